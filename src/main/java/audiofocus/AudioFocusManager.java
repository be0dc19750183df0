/*
 * The audio focus manager: requests focus for a player, keeps the focus state (1 gained, 2 lost
 * for a while, 3 ducked) and lowers the player's volume while ducked.
 */
package audiofocus;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;

import app.notify.NotificationAudioCompat;

public final class AudioFocusManager {
    public AudioFocusRequest2 focusRequest;
    public int state;
    private final AudioManager audioManager;
    private final MediaPlayer player;

    public AudioFocusManager(AudioManager audioManager, MediaPlayer player) {
        this.audioManager = audioManager;
        this.player = player;
    }

    /** Asks for focus for listener; true when it is granted. */
    public boolean request(AudioFocusListener listener) {
        if (focusRequest == null) {
            focusRequest = new AudioFocusRequest2(NotificationAudioCompat.newFocusRequestBuilderForType(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
                    .setOnAudioFocusChangeListener(new AudioFocusHolder(this))
                    .build(), listener);
        }
        boolean granted = audioManager.requestAudioFocus(focusRequest.request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        if (granted) {
            setState(1);
        }
        return granted;
    }

    public void setState(int state) {
        this.state = state;
        float volume = state == 3 ? 0.2f : 1.0f;
        player.setVolume(volume, volume);
    }

    /** Gives focus up after a permanent loss. */
    public void abandon() {
        if (focusRequest != null) {
            NotificationAudioCompat.abandonAudioFocus(audioManager, focusRequest.request);
        }
        state = 0;
    }
}
