/*
 * Receives audio focus changes and hands them to the focus manager on the main thread.
 */
package audiofocus;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.res.PostedValueRunnable;

public final class AudioFocusHolder implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusManager focusManager;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AudioFocusHolder(AudioFocusManager focusManager) {
        this.focusManager = focusManager;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        handler.post(new PostedValueRunnable(focusChange, 2, this));
    }
}
