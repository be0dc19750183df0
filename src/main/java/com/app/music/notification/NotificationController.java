/*
 * Holds the media controller of the screen that connected last, for the media notification.
 */
package com.app.music.notification;

import android.support.v4.media.session.MediaControllerCompat;

public final class NotificationController {
    private static final NotificationController instance = new NotificationController();

    public MediaControllerCompat mediaController;

    public static NotificationController getInstance() {
        return instance;
    }
}
