/*
 * The movie search screen, as far as this tree calls it: a value posted to it on the main thread
 * becomes its result code.
 */
package com.app.movie.activity;

import android.app.Activity;

public class MovieSearchActivity extends Activity {

    public static void handlePosted(MovieSearchActivity activity, int value) {
        activity.setResult(value);
    }
}
