/*
 * Finishes media setup once the MediaBrowserCompat connection succeeds, for either player screen.
 * kind picks the screen: 0 for Music2Activity, anything else for MusicActivity. activity is cast to
 * match, so a mismatched pair throws ClassCastException. Each branch reads the browser's root id,
 * rejects an empty one, and passes it to unsubscribe and, with the subscription callback, to subscribe. It
 * then builds a MediaControllerCompat from the session token, attaches it to the activity and
 * NotificationController, and registers the screen's controller callback.
 */
package app.music.player;

import android.app.Activity;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.text.TextUtils;

import com.app.eiqqzhuzhu34aj.application.Application;
import com.app.eiqqzhuzhu34aj.base.BaseActivity;
import com.app.music.activity.MusicActivity;
import com.app.music.notification.NotificationController;
import com.app.music2.activity.Music2Activity;

public final class MusicConnectionCallback extends MediaBrowserCompat.ConnectionCallback {
  public final int kind;
  public final BaseActivity activity;

  @Override
  public final void onConnected() {
    switch (this.kind) {
      case 0:
        Music2Activity music2Activity = (Music2Activity) this.activity;
        String mediaId = Music2Activity.getMediaBrowser(music2Activity).getRoot();
        MediaBrowserCompat browser = Music2Activity.getMediaBrowser(music2Activity);
        if (TextUtils.isEmpty(mediaId)) {
          throw new IllegalArgumentException("parentId is empty");
        }
        // The empty check above runs before the root id is handed on, so unsubscribe and subscribe never
        // receive a blank id.
        browser.unsubscribe(mediaId);
        browser.subscribe(mediaId, Music2Activity.getSubscriptionCallback(music2Activity));
        // The session token is only read inside onConnected, after the browser has connected.
        MediaControllerCompat controller = new MediaControllerCompat(Application.appContext, browser.getSessionToken());
        MediaControllerCompat.setMediaController((Activity) music2Activity.context, controller);
        // The notification singleton gets the same controller instance, so the notification and
        // the screen act on one session.
        NotificationController.getInstance().mediaController = controller;
        controller.registerCallback(Music2Activity.getControllerCallback(music2Activity));
        // Returning here keeps the Music2Activity setup from running into the MusicActivity code
        // below.
        return;
      default:
    }
    // Reached for every kind other than 0.
    MusicActivity musicActivity = (MusicActivity) this.activity;
    String mediaId = MusicActivity.getMediaBrowser(musicActivity).getRoot();
    MediaBrowserCompat browser = MusicActivity.getMediaBrowser(musicActivity);
    if (TextUtils.isEmpty(mediaId)) {
      throw new IllegalArgumentException("parentId is empty");
    }
    browser.unsubscribe(mediaId);
    browser.subscribe(mediaId, MusicActivity.getSubscriptionCallback(musicActivity));
    MediaControllerCompat controller = new MediaControllerCompat(Application.appContext, browser.getSessionToken());
    MediaControllerCompat.setMediaController((Activity) musicActivity.context, controller);
    // The latest connection overwrites any controller already stored in the singleton.
    NotificationController.getInstance().mediaController = controller;
    controller.registerCallback(MusicActivity.getControllerCallback(musicActivity));
  }

  public MusicConnectionCallback(BaseActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }
}
