/*
 * Receives audio focus changes and hands them to the focus manager on the main thread.
 */
package ufee9ufeb9u630u638;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.res.ufeddu628u640u642_2;

public final class AudioFocusHolder implements AudioManager.OnAudioFocusChangeListener {
    public final u628ufe99u630u646 focusManager;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AudioFocusHolder(u628ufe99u630u646 focusManager) {
        this.focusManager = focusManager;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        handler.post(new ufeddu628u640u642_2(focusChange, 2, this));
    }
}
