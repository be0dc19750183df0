/*
 * The audio focus manager: requests focus for a player, keeps the focus state (1 gained, 2 lost
 * for a while, 3 ducked) and lowers the player's volume while ducked.
 */
package ufee9ufeb9u630u638;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;

import app.notify.NotificationAudioCompat;

public final class u628ufe99u630u646 {
    public AudioFocusRequest2 بﺙذن;
    public int state;
    private final AudioManager audioManager;
    private final MediaPlayer player;

    public u628ufe99u630u646(AudioManager audioManager, MediaPlayer player) {
        this.audioManager = audioManager;
        this.player = player;
    }

    /** Asks for focus for listener; true when it is granted. */
    public boolean request(AudioFocusListener listener) {
        if (بﺙذن == null) {
            بﺙذن = new AudioFocusRequest2(NotificationAudioCompat.newFocusRequestBuilderForType(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
                    .setOnAudioFocusChangeListener(new AudioFocusHolder(this))
                    .build(), listener);
        }
        boolean granted = audioManager.requestAudioFocus(بﺙذن.request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        if (granted) {
            ﺯﺵتﻝ(1);
        }
        return granted;
    }

    public void ﺯﺵتﻝ(int state) {
        this.state = state;
        float volume = state == 3 ? 0.2f : 1.0f;
        player.setVolume(volume, volume);
    }

    /** Gives focus up after a permanent loss. */
    public void ﻝبـق() {
        if (بﺙذن != null) {
            NotificationAudioCompat.abandonAudioFocus(audioManager, بﺙذن.request);
        }
        state = 0;
    }
}
