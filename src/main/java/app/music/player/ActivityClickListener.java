/*
 * Sends button clicks to one of three static Music2Activity handlers chosen by kind. 0 and 1 map
 * to the first and second handlers. Every other value, including negatives, goes to the third.
 */
package app.music.player;

import android.view.View;

import com.app.music2.activity.Music2Activity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final Music2Activity activity;

    public ActivityClickListener(Music2Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Music2Activity.onFirstButtonClick(this.activity, view);
                return;
            case 1:
                Music2Activity.onSecondButtonClick(this.activity, view);
                return;
            default:
                Music2Activity.onThirdButtonClick(this.activity, view);
                return;
        }
    }
}
