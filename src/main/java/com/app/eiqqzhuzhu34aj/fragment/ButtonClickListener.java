/*
 * The player buttons: 2, 3, 6 and 7 toggle play and pause, 4 and 8 skip to the next track, 5 and 9
 * to the previous one, on the controller of the screen that connected last.
 */
package com.app.eiqqzhuzhu34aj.fragment;

import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;

import com.app.music.notification.NotificationController;

public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;

    public ButtonClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MediaControllerCompat controller = NotificationController.getInstance().mediaController;
        if (controller == null) {
            return;
        }
        switch (kind) {
            case 4:
            case 8:
                controller.getTransportControls().skipToNext();
                return;
            case 5:
            case 9:
                controller.getTransportControls().skipToPrevious();
                return;
            default:
                PlaybackStateCompat state = controller.getPlaybackState();
                if (state != null && state.getState() == PlaybackStateCompat.STATE_PLAYING) {
                    controller.getTransportControls().pause();
                } else {
                    controller.getTransportControls().play();
                }
        }
    }
}
