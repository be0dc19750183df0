/*
 * Holds the controller of the playing media session, set by the music service.
 */
package com.app.music.notification;

import android.support.v4.media.session.MediaControllerCompat;

public final class PlaybackHolder {
    private static final PlaybackHolder instance = new PlaybackHolder();

    public MediaControllerCompat controller;

    public static PlaybackHolder getInstance() {
        return instance;
    }
}
