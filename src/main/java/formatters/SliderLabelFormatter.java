/*
 * Shows the seekbar's value, in milliseconds, as a time.
 */
package formatters;

import com.app.eiqqzhuzhu34aj.utils.MusicUtils;
import com.google.android.material.slider.LabelFormatter;

public final class SliderLabelFormatter implements LabelFormatter {
    public final int kind;

    public SliderLabelFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public String getFormattedValue(float value) {
        return MusicUtils.formatTime((int) value);
    }
}
