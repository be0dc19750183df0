/*
 * Puts a sliding view back at the translation it had before the slide once the animation ends:
 * axis 2 is TRANSLATION_X, 3 is TRANSLATION_Y.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class SlideListener extends AnimatorListenerAdapter {

    public final View view;
    public final int axis;
    public final float originalTranslation;

    public SlideListener(View view, int axis, float originalTranslation) {
        this.view = view;
        this.axis = axis;
        this.originalTranslation = originalTranslation;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.axis == 2) {
            this.view.setTranslationX(this.originalTranslation);
        } else {
            this.view.setTranslationY(this.originalTranslation);
        }
    }
}
