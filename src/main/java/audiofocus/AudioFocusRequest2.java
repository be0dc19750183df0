/*
 * A granted focus request and the player it serves.
 */
package audiofocus;

import android.media.AudioFocusRequest;

public final class AudioFocusRequest2 {
    public final AudioFocusRequest request;
    public final AudioFocusListener listener;

    public AudioFocusRequest2(AudioFocusRequest request, AudioFocusListener listener) {
        this.request = request;
        this.listener = listener;
    }
}
