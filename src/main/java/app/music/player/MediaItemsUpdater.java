/*
 * Publishes a screen's static media item list to the NotificationPlaylist singleton when run is
 * called. kind 0 takes Music2Activity's list; any other value takes MusicActivity's.
 */
package app.music.player;

import com.app.music.activity.MusicActivity;
import com.app.music.notification.NotificationPlaylist;
import com.app.music2.activity.Music2Activity;

public final class MediaItemsUpdater implements Runnable {
  public final int kind;

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        // Whichever instance runs last decides the items the notification playlist holds.
        NotificationPlaylist.getInstance().mediaItems = Music2Activity.mediaItemList;
        return;
      default:
    }
    NotificationPlaylist.getInstance().mediaItems = MusicActivity.mediaItemList;
  }

  public MediaItemsUpdater(int kind) {
    this.kind = kind;
  }
}
