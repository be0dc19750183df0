/*
 * A Runnable that carries an int value, a kind selector and a target, and dispatches on run. Kind
 * 0 reports the value to a ResourcesCompat.FontCallback as a failure reason, and kind 1 passes it to
 * MovieSearchActivity.handlePosted. Any other kind treats the value as an audio focus change for
 * the target's focus manager. A target that does not match its kind's type fails the cast with
 * ClassCastException.
 */
package androidx.core.content.res;

import android.media.AudioManager;

import com.app.movie.activity.MovieSearchActivity;

import logging.LogHelper;
import audiofocus.AudioFocusHolder;
import audiofocus.AudioFocusRequest2;
import audiofocus.AudioFocusManager;

public final class PostedValueRunnable implements Runnable {
    public final int kind;
    public final int value;
    public final Object target;

    /**
     * The argument order differs from the field order: the first argument is the value and the
     * second is the selector.
     */
    public PostedValueRunnable(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ResourcesCompat.FontCallback) this.target).onFontRetrievalFailed(this.value);
                return;
            case 1:
                MovieSearchActivity.handlePosted((MovieSearchActivity) this.target, this.value);
                return;
            default:
                AudioFocusManager focusManager = ((AudioFocusHolder) this.target).focusManager;
                // A transient loss that allows ducking only ducks and makes no listener call.
                if (this.value == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK || this.value == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    if (this.value != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                        focusManager.setState(3);
                    } else {
                        AudioFocusRequest2 request = focusManager.focusRequest;
                        if (request != null) {
                            boolean playing = request.listener.isPlaying();
                            // The listener gets 2 while playing and 1 otherwise; for example,
                            // playing gives updatePlayback(0, 2, true).
                            request.listener.updatePlayback(0, playing ? 2 : 1, playing);
                        }
                        focusManager.setState(2);
                    }
                } else if (this.value == AudioManager.AUDIOFOCUS_LOSS) {
                    AudioFocusRequest2 request = focusManager.focusRequest;
                    if (request != null) {
                        boolean playing = request.listener.isPlaying();
                        request.listener.updatePlayback(-1, !playing ? 1 : 2, playing);
                    }
                    focusManager.abandon();
                } else if (this.value != AudioManager.AUDIOFOCUS_GAIN) {
                    LogHelper.logWithValue(this.value, "Unknown focus change type: ", "AudioFocusManager");
                } else {
                    // For gain, setState(1) runs before the listener call, the reverse of the
                    // order in the loss branches.
                    focusManager.setState(1);
                    AudioFocusRequest2 request = focusManager.focusRequest;
                    if (request != null) {
                        request.listener.updatePlayback(1, 1, request.listener.isPlaying());
                    }
                }
                return;
        }
    }
}
