/*
 * The media browser service both player screens connect to: lists the device's audio files and
 * plays them through MediaPlayer under a media session, with audio focus and a media notification.
 */
package com.app.eiqqzhuzhu34aj.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.NotificationCompat;
import androidx.media.MediaBrowserServiceCompat;

import com.app.music.notification.PlaybackHolder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.notify.NotificationAudioCompat;
import audiofocus.AudioFocusListener;
import audiofocus.AudioFocusManager;

/**
 * The service implements AudioFocusListener so that its AudioFocusManager calls isPlaying and
 * updatePlayback back here when focus changes.
 */
public class MusicService extends MediaBrowserServiceCompat implements AudioFocusListener {
    private static final String ROOT = "root";
    /**
     * loadTracks rebuilds the list, and current indexes into it.
     */
    private final List<MediaBrowserCompat.MediaItem> tracks = new ArrayList<>();
    private final MediaPlayer player = new MediaPlayer();
    private MediaSessionCompat session;
    private AudioFocusManager focusManager;
    private NotificationChannel channel;
    /** The cover every track shows: MediaStore gives none here. */
    private final Bitmap icon = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
    /**
     * The value is -1 until load picks a track. play, onSeekTo and updateState check it before
     * using the player.
     */
    private int current = -1;
    /**
     * updatePlayback sets this on a transient focus loss, and play clears it. It decides whether a
     * later focus gain resumes playback.
     */
    private boolean pausedByFocusLoss;

    @Override
    public void onCreate() {
        super.onCreate();
        // Every pixel of the 64x64 icon gets one opaque colour.
        icon.eraseColor(0xFF3F51B5);
        session = new MediaSessionCompat(this, "MusicService");
        session.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPlay() {
                // With nothing loaded yet, play starts from the first track.
                if (current < 0) {
                    load(0);
                }
                play();
            }

            @Override
            public void onPause() {
                pause();
            }

            @Override
            public void onSkipToNext() {
                // load wraps the index, so next on the last track goes to index 0.
                load(current + 1);
                play();
            }

            @Override
            public void onSkipToPrevious() {
                // From index 0 this wraps to the last track.
                load(current - 1);
                play();
            }

            @Override
            public void onSeekTo(long pos) {
                // A seek with no track loaded is ignored. Otherwise the long position is cast to
                // int for MediaPlayer.
                if (current >= 0) {
                    player.seekTo((int) pos);
                }
            }

            @Override
            public void onPlayFromMediaId(String mediaId, Bundle extras) {
                // The list is rescanned before matching, and ids are file paths. An id that
                // matches no track does nothing.
                loadTracks();
                for (int i = 0; i < tracks.size(); i++) {
                    if (tracks.get(i).getMediaId().equals(mediaId)) {
                        load(i);
                        play();
                        return;
                    }
                }
            }
        });
        // The session is activated and its token published before any browser connects. The
        // session's controller is also handed to PlaybackHolder's shared instance.
        session.setActive(true);
        setSessionToken(session.getSessionToken());
        PlaybackHolder.getInstance().controller = session.getController();
        // The focus manager sets the volume of this same player, for example while ducked.
        focusManager = new AudioFocusManager((AudioManager) getSystemService(Context.AUDIO_SERVICE), player);
        // A new state after each seek records the new position and timestamp; the screens
        // extrapolate progress from these.
        player.setOnSeekCompleteListener(mp -> updateState(mp.isPlaying() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED));
        // At the end of a track the next one starts, and with wrapping the list loops.
        player.setOnCompletionListener(mp -> {
            load(current + 1);
            play();
        });
        // Sound is disabled before the channel is registered, because an app cannot change a
        // channel's sound after creating it.
        channel = NotificationAudioCompat.createMusicChannel();
        NotificationAudioCompat.disableSound(channel);
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        // The first state has position 0 because current is still -1.
        updateState(PlaybackStateCompat.STATE_NONE);
    }

    @Override
    public void onDestroy() {
        // The player and the session are released for good; neither can be used after this.
        player.release();
        session.release();
        super.onDestroy();
    }

    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        // Every client gets the same root, whatever its package or uid.
        return new BrowserRoot(ROOT, null);
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<MediaBrowserCompat.MediaItem>> result) {
        // The result is sent at once as a copy, so later rescans that clear tracks do not change
        // what the client got.
        loadTracks();
        result.sendResult(new ArrayList<>(tracks));
        if (current < 0) {
            // The screens show and bind their controls once a track is ready.
            load(0);
        }
    }

    /** Reads the audio files from MediaStore, by title; the file path is each item's id. */
    private void loadTracks() {
        // The list is cleared first, so an empty or null query leaves it empty.
        tracks.clear();
        String[] columns = {MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DURATION};
        // try-with-resources closes the cursor, and it accepts a null cursor, which the loop
        // condition also handles. Rows come sorted by title.
        try (Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns, null, null, MediaStore.Audio.Media.TITLE)) {
            while (cursor != null && cursor.moveToNext()) {
                Bundle extras = new Bundle();
                // Columns are read by position in the columns array: 0 is the path, 1 the title, 2
                // the artist and 3 the duration in milliseconds.
                extras.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, cursor.getLong(3));
                tracks.add(new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat.Builder()
                        .setMediaId(cursor.getString(0)).setTitle(cursor.getString(1))
                        .setSubtitle(cursor.getString(2)).setExtras(extras).build(),
                        MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
            }
        }
    }

    /** Prepares track index, wrapping around the list, and publishes its metadata. */
    private void load(int index) {
        // The list is scanned only when empty. If it is still empty after the scan, the method
        // returns and current is unchanged.
        if (tracks.isEmpty()) {
            loadTracks();
        }
        if (tracks.isEmpty()) {
            return;
        }
        // This gives a modulo that is never negative. With 5 tracks, -1 becomes (-1 + 5) % 5 = 4,
        // and 5 becomes (0 + 5) % 5 = 0.
        current = (index % tracks.size() + tracks.size()) % tracks.size();
        MediaDescriptionCompat track = tracks.get(current).getDescription();
        // MediaPlayer accepts setDataSource only in its idle state, so a used player must be reset
        // first.
        player.reset();
        try {
            player.setDataSource(track.getMediaId());
            // prepare blocks until the file is ready, so getDuration below reads the prepared
            // length.
            player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The metadata copies title and artist into both the display keys and the plain keys. The
        // lyrics go in as the description, and the duration comes from the prepared player.
        session.setMetadata(new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, track.getMediaId())
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, String.valueOf(track.getTitle()))
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, String.valueOf(track.getSubtitle()))
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, String.valueOf(track.getTitle()))
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, String.valueOf(track.getSubtitle()))
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, readLyrics(track.getMediaId()))
                .putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, icon)
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, player.getDuration())
                .build());
    }

    /** The text of the .lrc file beside the audio file, or null. */
    static String readLyrics(String path) {
        // The pattern drops only the last extension, since [^./] cannot cross a dot or a
        // directory: /music/a.b/song.mp3 becomes /music/a.b/song.lrc. A path with no extension
        // just gets .lrc added.
        File lrc = new File(path.replaceFirst("\\.[^./]*$", "") + ".lrc");
        try {
            // The bytes are decoded as UTF-8. A missing file or a read error gives null.
            return lrc.isFile() ? new String(Files.readAllBytes(lrc.toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }

    private void play() {
        // Playback needs a loaded track and granted focus. Otherwise the method returns quietly
        // and the state stays as it was.
        if (current < 0 || !focusManager.request(this)) {
            return;
        }
        // The flag is cleared so a later focus gain does not restart playback the user has since
        // changed.
        pausedByFocusLoss = false;
        player.start();
        updateState(PlaybackStateCompat.STATE_PLAYING);
        // The foreground notification always uses id 1 and is rebuilt each time from the current
        // metadata.
        startForeground(1, notification());
    }

    private void pause() {
        // MediaPlayer allows pause only in some states, so pause is called only while the player
        // is playing.
        if (player.isPlaying()) {
            player.pause();
        }
        updateState(PlaybackStateCompat.STATE_PAUSED);
        // false keeps the notification showing while the service leaves the foreground.
        stopForeground(false);
    }

    private void updateState(int state) {
        // Every state publishes the same set of actions.
        session.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_PLAY_PAUSE
                        | PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                        | PlaybackStateCompat.ACTION_SEEK_TO | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID)
                .setState(state, current < 0 ? 0 : player.getCurrentPosition(), 1.0f)
                .build());
    }

    private android.app.Notification notification() {
        // A track has always been loaded by the time play calls this, and load sets the metadata,
        // so metadata is not null here.
        MediaMetadataCompat metadata = session.getController().getMetadata();
        return new NotificationCompat.Builder(this, channel.getId())
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE))
                .setContentText(metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE))
                .setLargeIcon(metadata.getBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON))
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle().setMediaSession(session.getSessionToken()))
                .build();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    /** -1 and 0 pause (0 for a passing loss, resumed on 1), 1 resumes after a passing loss. */
    @Override
    public void updatePlayback(int command, int reason, boolean playWhenReady) {
        // A gain resumes only when a transient loss caused the pause. A manual pause leaves the
        // flag false.
        if (command == 1) {
            if (pausedByFocusLoss) {
                play();
            }
        } else if (playWhenReady) {
            pause();
            pausedByFocusLoss = command == 0;
        }
    }
}
