/*
 * Stand-in for the lrcview library's LrcView (not served here): shows the lyric lines of an LRC
 * text without their [mm:ss.xx] time tags.
 */
package me.wcy.lrcview;

import android.content.Context;
import android.widget.TextView;

public class LrcView extends TextView {
    public LrcView(Context context) {
        super(context);
    }

    public void setLrc(String lrc) {
        setText(lrc == null ? "" : lrc.replaceAll("\\[[^\\]]*\\]", ""));
    }
}
