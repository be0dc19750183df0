/*
 * The main player screen and the app's launcher.
 */
package com.app.music.activity;

import android.support.v4.media.MediaBrowserCompat;

import com.app.eiqqzhuzhu34aj.base.BaseActivity;

import java.util.List;

public class MusicActivity extends BaseActivity {
    /**
     * Static, so every MusicActivity instance shares the list passed to the latest setMediaItems
     * call; it stays null until that first call.
     */
    public static List<MediaBrowserCompat.MediaItem> mediaItemList;

    public MusicActivity() {
        super(1);
    }

    @Override
    protected void setMediaItems(List<MediaBrowserCompat.MediaItem> items) {
        mediaItemList = items;
    }
}
