/*
 * Builds the slide half of a visibility transition: the configured edge picks an axis and a sign,
 * and the view moves by one fixed slide distance relative to its current translation. Both factory
 * methods measure the distance and read the current translation first, then hand them to a
 * horizontal or vertical helper that attaches a SlideListener with the starting translation.
 * Layout-relative edges check the scene root's layout direction each time an animator is built, so
 * the same instance follows later direction changes.
 */
package app.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.google.android.material.transition.VisibilityAnimatorProvider;

import com.app.eiqqzhuzhu34aj.R;

public final class SlideVisibility implements VisibilityAnimatorProvider {
    /**
     * Only the Gravity edges LEFT, RIGHT, TOP, BOTTOM, START and END are accepted, and that check
     * happens when an animator is requested, not in the constructor.
     */
    public final int slideEdge;

    public SlideVisibility (int slideEdge) {
        super();
        this.slideEdge = slideEdge;
    }

    public static ObjectAnimator createHorizontalSlide (View view, float from, float to, float originalTranslation) {
        // Animates TRANSLATION_X between two absolute values; the listener also gets
        // originalTranslation, the value read before the animation began.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.TRANSLATION_X, from, to));
        animator.addListener(new SlideListener(view, 2, originalTranslation));
        return animator;
    }


    public static ObjectAnimator createVerticalSlide (View view, float from, float to, float originalTranslation) {
        // Same shape as the horizontal helper, but on TRANSLATION_Y and passing 3 to the listener.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, from, to));
        animator.addListener(new SlideListener(view, 3, originalTranslation));
        return animator;
    }

    @Override
    public final Animator createDisappear (ViewGroup sceneRoot, View view) {
        // The distance comes from a dimension resource rounded to whole pixels, so it scales with
        // screen density.
        int slideDistance = view.getContext().getResources().getDimensionPixelSize(R.dimen.mtrl_transition_shared_axis_slide_distance);
        float translationX = view.getTranslationX();
        float translationY = view.getTranslationY();
        ObjectAnimator animator;
        // Disappearing starts at the current translation and ends one slide distance away; with 30
        // px and translationX 0, the left edge animates 0 to -30 and the right edge 0 to 30.
        switch(this.slideEdge) {
            case Gravity.LEFT: {
                animator = SlideVisibility.createHorizontalSlide(view, translationX, translationX - slideDistance, translationX);
                break;
            }
            case Gravity.RIGHT: {
                animator = SlideVisibility.createHorizontalSlide(view, translationX, slideDistance + translationX, translationX);
                break;
            }
            case Gravity.TOP: {
                // View Y grows downward, so the top edge moves the view down and the bottom edge
                // moves it up.
                animator = SlideVisibility.createVerticalSlide(view, translationY, slideDistance + translationY, translationY);
                break;
            }
            case Gravity.BOTTOM: {
                animator = SlideVisibility.createVerticalSlide(view, translationY, translationY - slideDistance, translationY);
                break;
            }
            case Gravity.START: {
                // Under right-to-left layout the view moves left, otherwise right, and the end edge
                // below is the mirrored case.
                animator = SlideVisibility.createHorizontalSlide(view, translationX, ViewCompat.getLayoutDirection(sceneRoot) == ViewCompat.LAYOUT_DIRECTION_RTL ? translationX - slideDistance : slideDistance + translationX, translationX);
                break;
            }
            case Gravity.END: {
                animator = SlideVisibility.createHorizontalSlide(view, translationX, ViewCompat.getLayoutDirection(sceneRoot) == ViewCompat.LAYOUT_DIRECTION_RTL ? slideDistance + translationX : translationX - slideDistance, translationX);
                break;
            }
            default: {
                // Any other edge value throws IllegalArgumentException, so a bad constructor
                // argument shows up only when a transition runs.
                throw new IllegalArgumentException("Invalid slide direction: " + this.slideEdge);
            }
        }

        return animator;
    }

    @Override
    public final Animator createAppear (ViewGroup sceneRoot, View view) {
        int slideDistance = view.getContext().getResources().getDimensionPixelSize(R.dimen.mtrl_transition_shared_axis_slide_distance);
        float translationX = view.getTranslationX();
        float translationY = view.getTranslationY();
        ObjectAnimator animator;
        // Appearing starts one slide distance away on the opposite side and ends at the current
        // translation, so the view travels the same way as when it disappears: with 30 px and
        // translationX 0, the left edge runs 30 to 0, while its disappear runs 0 to -30.
        switch(this.slideEdge) {
            case Gravity.LEFT: {
                animator = SlideVisibility.createHorizontalSlide(view, slideDistance + translationX, translationX, translationX);
                break;
            }
            case Gravity.RIGHT: {
                animator = SlideVisibility.createHorizontalSlide(view, translationX - slideDistance, translationX, translationX);
                break;
            }
            case Gravity.TOP: {
                animator = SlideVisibility.createVerticalSlide(view, translationY - slideDistance, translationY, translationY);
                break;
            }
            case Gravity.BOTTOM: {
                animator = SlideVisibility.createVerticalSlide(view, slideDistance + translationY, translationY, translationY);
                break;
            }
            case Gravity.START: {
                // Under right-to-left layout the start is +distance, otherwise -distance, which
                // matches the direction used by the disappear case for the same edge.
                animator = SlideVisibility.createHorizontalSlide(view, ViewCompat.getLayoutDirection(sceneRoot) == ViewCompat.LAYOUT_DIRECTION_RTL ? slideDistance + translationX : translationX - slideDistance, translationX, translationX);
                break;
            }
            case Gravity.END: {
                animator = SlideVisibility.createHorizontalSlide(view, ViewCompat.getLayoutDirection(sceneRoot) == ViewCompat.LAYOUT_DIRECTION_RTL ? translationX - slideDistance : slideDistance + translationX, translationX, translationX);
                break;
            }
            default: {
                throw new IllegalArgumentException("Invalid slide direction: " + this.slideEdge);
            }
        }

        return animator;
    }
}
