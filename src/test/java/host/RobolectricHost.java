/*
 * The host's part of running the app under Robolectric, not app code: the device's MediaStore
 * audio rows, media info for Robolectric's MediaPlayer, the binding of the app's MusicService, and
 * the system's media session service, which Robolectric leaves out: transport controls reach the
 * session's callback, and the session's metadata and playback state reach every controller.
 * Tests and the start command run with @Config(shadows = {RobolectricHost.Session.class,
 * RobolectricHost.Controller.class, RobolectricHost.Controls.class}).
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.media.MediaBrowserServiceCompat;

import com.app.eiqqzhuzhu34aj.service.MusicService;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaSession;
import org.robolectric.shadows.util.DataSource;

/**
 * Its static state is shared by all shadows in one run: start resets the rows and controllers,
 * while the callback and handler stay until the next setCallback replaces them.
 */
public final class RobolectricHost {
    /**
     * Set by Session.setCallback; before any callback is set both are null, so a transport call
     * would fail in Controls.send.
     */
    static MediaSession.Callback sessionCallback;
    static Handler sessionHandler;
    /**
     * Every controller built since the last start; Session pushes metadata and playback state to
     * each one.
     */
    static final List<MediaController> controllers = new ArrayList<>();

    /** Registers the files as the device's audio (title and artist from the file name, durations
     * 185 s, 215 s, ...) and binds the app's service. */
    public static MusicService start(List<File> files) {
        MediaRows.rows.clear();
        controllers.clear();
        // Durations begin at 185000 ms and grow by 30000 per file in list order: 185 s, 215 s, 245
        // s and so on.
        int duration = 185000;
        for (File file : files) {
            // Strips only the last extension: "First Song.mp3" becomes "First Song" and "a.b.mp3"
            // becomes "a.b"; a name without a dot is kept whole.
            String name = file.getName().replaceFirst("\\.[^.]*$", "");
            // Row values are positional (path, title, artist, duration), and the cursor labels
            // them with whatever columns the query asks for, so the app's projection must list
            // them in this order.
            MediaRows.rows.add(new Object[]{file.getPath(), name, "Artist of " + name, duration});
            // Registers this path's duration with the MediaPlayer shadow, with no preparation
            // delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(duration, 0));
            duration += 30000;
        }
        // Registers MediaRows under the MediaStore authority, so the app's MediaStore queries
        // reach it.
        Robolectric.setupContentProvider(MediaRows.class, MediaStore.AUTHORITY);
        MusicService service = Robolectric.setupService(MusicService.class);
        // Any bindService to MusicService gets the binder this instance returns for the
        // media-browser action, so every browser connects to this one service.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MusicService.class),
                service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
        return service;
    }

    public static void idle() {
        // Runs every task due on the main looper, including transport calls posted by
        // Controls.send.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device's media store: one row per audio file. */
    public static class MediaRows extends ContentProvider {
        static final List<Object[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // The cursor takes the requested columns, while uri, selection, args and order are
            // ignored, so every query returns every row.
            MatrixCursor cursor = new MatrixCursor(columns);
            // Rows come back by title, the one order the app asks for.
            rows.stream().sorted(Comparator.comparing(row -> (String) row[1])).forEach(cursor::addRow);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Read-only provider: the type and every write are no-ops.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Implements(MediaSession.class)
    public static class Session extends ShadowMediaSession {
        @Implementation
        protected void setCallback(MediaSession.Callback callback, Handler handler) {
            sessionCallback = callback;
            // A null handler falls back to the main looper, so callbacks run when idle() is
            // called.
            sessionHandler = handler == null ? new Handler(Looper.getMainLooper()) : handler;
        }

        @Implementation
        protected void setMetadata(MediaMetadata metadata) {
            // Iterates over a copy, so a controller built during a callback cannot break the loop
            // with a ConcurrentModificationException.
            for (MediaController controller : new ArrayList<>(controllers)) {
                shadowOf(controller).executeOnMetadataChanged(metadata);
            }
        }

        @Implementation
        protected void setPlaybackState(PlaybackState state) {
            // Same copy-then-notify pattern as setMetadata, for playback state.
            for (MediaController controller : new ArrayList<>(controllers)) {
                shadowOf(controller).executeOnPlaybackStateChanged(state);
            }
        }
    }

    @Implements(MediaController.class)
    public static class Controller extends ShadowMediaController {
        @RealObject
        MediaController real;

        @Override
        @Implementation
        protected void __constructor__(Context context, MediaSession.Token token) {
            // Each constructed controller registers itself so it receives later session updates.
            super.__constructor__(context, token);
            controllers.add(real);
        }
    }

    @Implements(MediaController.TransportControls.class)
    public static class Controls {
        static void send(Consumer<MediaSession.Callback> call) {
            // Posts rather than calls, so the session callback runs on its handler at the next
            // idle, as a real session would.
            sessionHandler.post(() -> call.accept(sessionCallback));
        }

        @Implementation
        protected void play() {
            send(MediaSession.Callback::onPlay);
        }

        @Implementation
        protected void pause() {
            send(MediaSession.Callback::onPause);
        }

        @Implementation
        protected void skipToNext() {
            send(MediaSession.Callback::onSkipToNext);
        }

        @Implementation
        protected void skipToPrevious() {
            send(MediaSession.Callback::onSkipToPrevious);
        }

        @Implementation
        protected void seekTo(long position) {
            // The position is captured now and passed to onSeekTo when the post runs.
            send(callback -> callback.onSeekTo(position));
        }

        @Implementation
        protected void playFromMediaId(String mediaId, Bundle extras) {
            // The media id and extras are captured and handed unchanged to onPlayFromMediaId.
            send(callback -> callback.onPlayFromMediaId(mediaId, extras));
        }
    }
}
