/*
 * Formatting and the song menu shared by the player screens.
 */
package com.app.eiqqzhuzhu34aj.utils;

import android.app.Activity;
import android.content.Context;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.View;
import android.widget.PopupMenu;

import com.app.eiqqzhuzhu34aj.R;

import java.util.Locale;

public final class MusicUtils {
    private MusicUtils() {
    }

    /** Milliseconds as minutes and seconds, e.g. 215000 as "03:35". */
    public static String formatTime(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** A menu at anchor whose item plays the track with mediaId. */
    public static void showMenu(Context context, String mediaId, View anchor) {
        PopupMenu menu = new PopupMenu(context, anchor);
        menu.getMenu().add(R.string.play);
        menu.setOnMenuItemClickListener(item -> {
            MediaControllerCompat controller = MediaControllerCompat.getMediaController((Activity) context);
            if (controller != null) {
                controller.getTransportControls().playFromMediaId(mediaId, null);
            }
            return true;
        });
        menu.show();
    }
}
