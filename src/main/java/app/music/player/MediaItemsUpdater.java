/*
 * Publishes a screen's static media item list to the NotificationPlaylist singleton when ﻝبـق is
 * called. kind 0 takes Music2Activity's list; any other value takes MusicActivity's.
 */
package app.music.player;

import android.support.v4.media.u641ufecdufea5ufed9_2;

import com.app.music.activity.MusicActivity;
import com.app.music.notification.NotificationPlaylist;
import com.app.music2.activity.Music2Activity;

public final class MediaItemsUpdater extends u641ufecdufea5ufed9_2 {
  public final int kind;

  @Override
  public final void ﻝبـق() {
    switch (this.kind) {
      case 0:
        // Whichever instance runs last decides the items the notification playlist holds.
        NotificationPlaylist.getInstance().mediaItems = Music2Activity.mediaItemList;
        return;
      default:
    }
    NotificationPlaylist.getInstance().mediaItems = MusicActivity.mediaItemList;
  }

  public MediaItemsUpdater(int i) {
    super();
    this.kind = i;
  }
}
