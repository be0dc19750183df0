/*
 * A Runnable that carries an int value, a kind selector and a target, and dispatches on run. Kind
 * 0 reports the value to a ResourcesCompat.FontCallback as a failure reason, and kind 1 passes it to
 * MovieSearchActivity.handlePosted. Any other kind treats the value as an audio focus change for
 * the target's focus manager. A target that does not match its kind's type fails the cast with
 * ClassCastException.
 */
package androidx.core.content.res;

import com.app.movie.activity.MovieSearchActivity;

import logging.LogHelper;
import ufee9ufeb9u630u638.AudioFocusHolder;
import ufee9ufeb9u630u638.AudioFocusListener;
import ufee9ufeb9u630u638.AudioFocusRequest2;
import ufee9ufeb9u630u638.u628ufe99u630u646;

public final class ufeddu628u640u642_2 implements Runnable {
    public final int ثيغه;
    public final int ﺙلﺩج;
    public final Object ﻝجﻭق;

    /**
     * The argument order differs from the field order: the first argument is the value and the
     * second is the selector.
     */
    public ufeddu628u640u642_2(int focusChange, int kind, Object target) {
        this.ثيغه = kind;
        this.ﻝجﻭق = target;
        this.ﺙلﺩج = focusChange;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.ثيغه) {
            case 0:
                ((ResourcesCompat.FontCallback) this.ﻝجﻭق).onFontRetrievalFailed(this.ﺙلﺩج);
                return;
            case 1:
                MovieSearchActivity.handlePosted((MovieSearchActivity) this.ﻝجﻭق, this.ﺙلﺩج);
                return;
            default:
                u628ufe99u630u646 audioFocusManager = ((AudioFocusHolder) this.ﻝجﻭق).focusManager;
                // getClass() makes a null focusManager throw NullPointerException here, before any
                // branch runs.
                audioFocusManager.getClass();
                int i = this.ﺙلﺩج;
                // -3 and -2 match Android's transient focus-loss codes; -3 only calls ﺯﺵتﻝ(3) and
                // makes no listener call.
                if (i == -3 || i == -2) {
                    if (i != -2) {
                        audioFocusManager.ﺯﺵتﻝ(3);
                    } else {
                        AudioFocusRequest2 audioFocusRequest22 = audioFocusManager.بﺙذن;
                        if (audioFocusRequest22 != null) {
                            AudioFocusListener audioFocusListener = audioFocusRequest22.listener;
                            boolean playing = audioFocusListener.isPlaying();
                            // The listener gets 2 while playing and 1 otherwise; for example,
                            // playing gives updatePlayback(0, 2, true).
                            audioFocusListener.updatePlayback(0, playing ? 2 : 1, playing);
                        }
                        audioFocusManager.ﺯﺵتﻝ(2);
                    }
                } else if (i == -1) {
                    AudioFocusRequest2 audioFocusRequest23 = audioFocusManager.بﺙذن;
                    if (audioFocusRequest23 != null) {
                        AudioFocusListener audioFocusListener2 = audioFocusRequest23.listener;
                        boolean playing2 = audioFocusListener2.isPlaying();
                        audioFocusListener2.updatePlayback(-1, !playing2 ? 1 : 2, playing2);
                    }
                    audioFocusManager.ﻝبـق();
                } else if (i != 1) {
                    LogHelper.logWithValue(i, "Unknown focus change type: ", "AudioFocusManager");
                } else {
                    // For gain, ﺯﺵتﻝ(1) runs before the listener call, the reverse of the order in
                    // the loss branches.
                    audioFocusManager.ﺯﺵتﻝ(1);
                    AudioFocusRequest2 audioFocusRequest24 = audioFocusManager.بﺙذن;
                    if (audioFocusRequest24 != null) {
                        AudioFocusListener audioFocusListener3 = audioFocusRequest24.listener;
                        audioFocusListener3.updatePlayback(1, 1, audioFocusListener3.isPlaying());
                    }
                }
                return;
        }
    }
}
