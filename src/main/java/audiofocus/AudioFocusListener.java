/*
 * The player that audio focus changes pause, resume or duck.
 */
package audiofocus;

public interface AudioFocusListener {
    boolean isPlaying();

    void updatePlayback(int command, int reason, boolean playWhenReady);
}
