/*
 * The player that audio focus changes pause, resume or duck.
 */
package ufee9ufeb9u630u638;

public interface AudioFocusListener {
    boolean isPlaying();

    void updatePlayback(int command, int reason, boolean playWhenReady);
}
