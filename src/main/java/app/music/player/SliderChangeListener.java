/*
 * Bridges slider value changes to a player screen. kind selects Music2Activity for 0 and
 * MusicActivity otherwise. The activity comes from select, which must in practice be a
 * PlayerCallback.
 */
package app.music.player;

import android.support.v4.media.session.MediaControllerCompat;

import com.app.music.activity.MusicActivity;
import com.app.music2.activity.Music2Activity;
import com.google.android.material.slider.Slider;


public final class SliderChangeListener implements Slider.OnChangeListener {

  public final int kind;

  public final MediaControllerCompat.Callback select;

  // Forwards the slider change to the activity held by the callback.
  public final void dispatchChange(boolean z) {
    switch (this.kind) {
      case 0:
        // select is cast to PlayerCallback, so passing any other implementation of its declared
        // type throws ClassCastException.
        Music2Activity.onSliderValueChanged((Music2Activity) ((PlayerCallback) this.select).activity, z);
        return;
      default:
        MusicActivity.onSliderValueChanged((MusicActivity) ((PlayerCallback) this.select).activity, z);
        return;
    }
  }

  @Override
  public final void onValueChange(Slider materialSlider, float v, boolean z) {
    // This cast throws ClassCastException if the view is not a Slider.
    Slider materialSlider2 = (Slider) materialSlider;
    dispatchChange(z);
  }

  public SliderChangeListener(MediaControllerCompat.Callback sliderTouchListener, int i) {
    this.kind = i;
    this.select = sliderTouchListener;
  }
}
