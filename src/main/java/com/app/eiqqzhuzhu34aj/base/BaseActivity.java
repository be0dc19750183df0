/*
 * The player screen both activities share: the activity_music views, the cover and lyrics
 * fragments, a media browser connected to MusicService while the screen is started, and the
 * runnable that moves the seekbar and progress with playback. kind is 0 for Music2Activity and 1
 * for MusicActivity, and picks how the player classes treat the screen.
 */
package com.app.eiqqzhuzhu34aj.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;

import com.app.eiqqzhuzhu34aj.R;
import com.app.eiqqzhuzhu34aj.databinding.ActivityMusicBinding;
import com.app.eiqqzhuzhu34aj.fragment.ImageFragment;
import com.app.eiqqzhuzhu34aj.fragment.LrcFragment;
import com.app.eiqqzhuzhu34aj.service.MusicService;

import java.util.List;

import app.music.player.MediaItemsUpdater;
import app.music.player.MusicConnectionCallback;
import app.music.player.PlayerCallback;

public abstract class BaseActivity extends FragmentActivity {
    public Context context;
    public ActivityMusicBinding binding;
    public ImageFragment imageFragment;
    public LrcFragment lrcFragment;
    private final int kind;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The method reference creates one fixed Runnable per activity. removeCallbacks matches by
     * identity, so every cancel must pass this same object.
     */
    private final Runnable progressRunnable = this::updateProgress;
    private MediaBrowserCompat mediaBrowser;
    private PlayerCallback controllerCallback;
    /**
     * The callback runs each time the browser delivers the root's children. It stores the list
     * through setMediaItems first, so the list is in place before MediaItemsUpdater runs for this
     * screen's kind.
     */
    private final MediaBrowserCompat.SubscriptionCallback subscriptionCallback = new MediaBrowserCompat.SubscriptionCallback() {
        @Override
        public void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> children) {
            setMediaItems(children);
            new MediaItemsUpdater(kind).run();
        }
    };

    protected BaseActivity(int kind) {
        this.kind = kind;
    }

    /** Stores the loaded items in the screen's static list. */
    protected abstract void setMediaItems(List<MediaBrowserCompat.MediaItem> items);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivityMusicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        imageFragment = new ImageFragment();
        lrcFragment = new LrcFragment();
        // commitNow runs the transaction before it returns, so both fragments are added before the
        // browser and callbacks below are built.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.imageContainer, imageFragment)
                .replace(R.id.lrcContainer, lrcFragment)
                .commitNow();
        // The browser is only built here, and connect waits until onStart. onCreate always runs
        // before onStart, so the browser exists by the time connect is called.
        controllerCallback = new PlayerCallback(this, kind);
        mediaBrowser = new MediaBrowserCompat(this, new ComponentName(this, MusicService.class),
                new MusicConnectionCallback(this, kind), null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each connect pairs with the disconnect in onStop, so the service connection lasts only
        // while the screen is started.
        mediaBrowser.connect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The pending tick is cancelled first, so progress updates stop touching the views once
        // the screen is stopped.
        handler.removeCallbacks(progressRunnable);
        // The controller is null if the browser never connected. Otherwise controllerCallback is
        // unregistered so it gets no calls after stop.
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);
        if (controller != null) {
            controller.unregisterCallback(controllerCallback);
        }
        mediaBrowser.disconnect();
    }

    /** Shows the playback position and runs again a second later. */
    private void updateProgress() {
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);
        PlaybackStateCompat state = controller == null ? null : controller.getPlaybackState();
        // With no controller or no state, the method returns without reposting, so ticks stop
        // until something posts the runnable again.
        if (state == null) {
            return;
        }
        long position = state.getPosition();
        if (state.getState() == PlaybackStateCompat.STATE_PLAYING) {
            // The state's position holds only as of its last update, so while playing, the elapsed
            // time since then, times the speed, is added. Example: 10000 ms recorded 1500 ms ago
            // at speed 1.0 gives 11500.
            position += (long) ((SystemClock.elapsedRealtime() - state.getLastPositionUpdateTime()) * state.getPlaybackSpeed());
        }
        // Clamping to 0 and to valueTo keeps the value inside the slider's range; Material's
        // Slider throws when its value is outside it. valueTo is a float, so Math.min compares as
        // float here.
        position = Math.max(0, position);
        binding.seekbar.setValue(Math.min(position, binding.seekbar.getValueTo()));
        // The cast to int keeps positions below Integer.MAX_VALUE milliseconds, about 24.8 days,
        // exact.
        binding.progressCircular.setProgress((int) position);
        // Removing before posting keeps at most one tick queued, even when updateProgress is
        // entered while another tick is pending.
        handler.removeCallbacks(progressRunnable);
        handler.postDelayed(progressRunnable, 1000);
    }

    /**
     * These static accessors let the player classes reach the private handler, runnable, browser
     * and callbacks of a given screen.
     */
    public static Handler getHandler(BaseActivity activity) {
        return activity.handler;
    }

    public static Runnable getProgressRunnable(BaseActivity activity) {
        return activity.progressRunnable;
    }

    public static MediaBrowserCompat getMediaBrowser(BaseActivity activity) {
        return activity.mediaBrowser;
    }

    public static MediaBrowserCompat.SubscriptionCallback getSubscriptionCallback(BaseActivity activity) {
        return activity.subscriptionCallback;
    }

    public static PlayerCallback getControllerCallback(BaseActivity activity) {
        return activity.controllerCallback;
    }

    /** While the user drags the seekbar, playback stops moving it. */
    public static void onSliderValueChanged(BaseActivity activity, boolean fromUser) {
        // setValue from updateProgress reports fromUser false, so only a user drag cancels the
        // tick. Other code must post the runnable again for updates to resume.
        if (fromUser) {
            activity.handler.removeCallbacks(activity.progressRunnable);
        }
    }

    /** Back closes the dialog. */
    public static boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only ACTION_UP dismisses, so one back press closes the dialog once. The ACTION_DOWN of
        // the same press returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismiss();
            return true;
        }
        return false;
    }
}
