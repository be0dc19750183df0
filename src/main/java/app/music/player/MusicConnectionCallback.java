/*
 * Finishes media setup once the MediaBrowserCompat connection succeeds, for either player screen.
 * kind picks the screen: 0 for Music2Activity, anything else for MusicActivity. select is cast to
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
  public final BaseActivity select;

  @Override
  public final void onConnected() {
    switch (this.kind) {
      case 0:
        Music2Activity activty = (Music2Activity) this.select;
        String mediaId = Music2Activity.getMediaBrowser(activty).getRoot();
        MediaBrowserCompat controller = Music2Activity.getMediaBrowser(activty);
        if (TextUtils.isEmpty(mediaId)) {
          throw new IllegalArgumentException("parentId is empty");
        }
        // The empty check above runs before the root id is handed on, so unsubscribe and subscribe never
        // receive a blank id.
        controller.unsubscribe(mediaId);
        Music2Activity.getMediaBrowser(activty).subscribe(mediaId, Music2Activity.getSubscriptionCallback(activty));
        // The session token is only read inside onConnected, after the browser has connected.
        MediaControllerCompat controllerCallback = new MediaControllerCompat(Application.appContext, Music2Activity.getMediaBrowser(activty).getSessionToken());
        MediaControllerCompat.setMediaController((Activity) activty.context, controllerCallback);
        // The notification singleton gets the same controller instance, so the notification and
        // the screen act on one session.
        NotificationController.getInstance().mediaController = controllerCallback;
        controllerCallback.registerCallback(Music2Activity.getControllerCallback(activty));
        // Returning here keeps the Music2Activity setup from running into the MusicActivity code
        // below.
        return;
      default:
    }
    // Reached for every kind other than 0.
    MusicActivity activity = (MusicActivity) this.select;
    String mediaId2 = MusicActivity.getMediaBrowser(activity).getRoot();
    MediaBrowserCompat mediaBrowserHelper = MusicActivity.getMediaBrowser(activity);
    if (TextUtils.isEmpty(mediaId2)) {
      throw new IllegalArgumentException("parentId is empty");
    }
    mediaBrowserHelper.unsubscribe(mediaId2);
    MusicActivity.getMediaBrowser(activity).subscribe(mediaId2, MusicActivity.getSubscriptionCallback(activity));
    MediaControllerCompat controllerCallback = new MediaControllerCompat(Application.appContext, MusicActivity.getMediaBrowser(activity).getSessionToken());
    MediaControllerCompat.setMediaController((Activity) activity.context, controllerCallback);
    // The latest connection overwrites any controller already stored in the singleton.
    NotificationController.getInstance().mediaController = controllerCallback;
    controllerCallback.registerCallback(MusicActivity.getControllerCallback(activity));
  }

  public MusicConnectionCallback(BaseActivity activity, int i) {
    this.kind = i;
    this.select = activity;
  }
}
