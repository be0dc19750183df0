/*
 * Holds the media items that the last loaded screen listed.
 */
package com.app.music.notification;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

public final class NotificationPlaylist {
    private static final NotificationPlaylist instance = new NotificationPlaylist();

    public List<MediaBrowserCompat.MediaItem> mediaItems;

    public static NotificationPlaylist getInstance() {
        return instance;
    }
}
