/*
 * Robolectric tests of small app parts, each standing alone. One inflates the speed popup and
 * binds it to a layout that lacks its views. One checks the slide animator's translations for
 * different gravities and layout directions, and another checks that a stream drops only one final
 * carriage return. The last two check that decrypt returns "{}" on malformed input and that
 * PostedValueRunnable passes its value to either a font callback or an activity's result,
 * depending on its second argument.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.content.res.PostedValueRunnable;

import com.app.eiqqzhuzhu34aj.R;
import com.app.eiqqzhuzhu34aj.databinding.PopupSpeedBinding;
import com.app.movie.activity.MovieSearchActivity;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.animation.SlideVisibility;
import app.crypto3.SignedAesCrypto;
import app.notify.CharsetHolder;
import app.notify.TrailingCrStream;

@RunWith(RobolectricTestRunner.class)
public class SmallPartsTest {

    @Test
    public void speedPopupInflatesAndBindNamesTheMissingView() {
        // The popup is inflated with the app's theme applied.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        PopupSpeedBinding popup = PopupSpeedBinding.inflate(LayoutInflater.from(context));
        assertEquals("0.5x", popup.textview1.getText().toString());
        assertEquals("2.0x", popup.textview5.getText().toString());
        // An empty LinearLayout lacks every popup view, so bind throws, and its message ends with
        // the id name cardview1.
        NullPointerException missing = assertThrows(NullPointerException.class, () -> PopupSpeedBinding.bind(new LinearLayout(context)));
        assertTrue(missing.getMessage().endsWith("id/cardview1"));
    }

    @Test
    public void slideMovesByTheDistanceAndRestoresTheTranslation() {
        // setup takes the activity to resumed, so the views below have a real context and
        // resources.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View view = new View(activity);
        root.addView(view);
        activity.setContentView(root);
        // The expected shift is this dimension in pixels, resolved the same way the animator
        // resolves it.
        int distance = activity.getResources().getDimensionPixelSize(R.dimen.mtrl_transition_shared_axis_slide_distance);

        Animator disappear = new SlideVisibility(Gravity.LEFT).createDisappear(root, view);
        // Starting the animator and then setting fraction 1 jumps to its end: a LEFT disappear
        // leaves the view at minus the distance, and end() then resets the translation to 0.
        disappear.start();
        ((android.animation.ValueAnimator) disappear).setCurrentFraction(1f);
        assertEquals(-distance, view.getTranslationX(), 0.01);
        disappear.end();
        assertEquals(0, view.getTranslationX(), 0.01);

        ((android.animation.ValueAnimator) new SlideVisibility(Gravity.BOTTOM).createAppear(root, view)).setCurrentFraction(0f);
        // A BOTTOM appear starts at fraction 0 with the view shifted down by the whole distance.
        assertEquals(distance, view.getTranslationY(), 0.01);
        // Under right-to-left layout START resolves to the right side, so the appear starts
        // shifted right by the distance.
        root.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        ((android.animation.ValueAnimator) new SlideVisibility(Gravity.START).createAppear(root, view)).setCurrentFraction(0f);
        assertEquals(distance, view.getTranslationX(), 0.01);

        // 7 is not a direction the animator handles, and the exception message carries the
        // rejected value.
        IllegalArgumentException bad = assertThrows(IllegalArgumentException.class, () -> new SlideVisibility(7).createAppear(root, view));
        assertEquals("Invalid slide direction: 7", bad.getMessage());
    }

    @Test
    public void streamDropsOneFinalCarriageReturn() throws Exception {
        TrailingCrStream stream = new TrailingCrStream(new CharsetHolder(StandardCharsets.UTF_8), 8);
        stream.write("ok".getBytes());
        assertEquals("ok", stream.toString());
        // After "ok\r\r" is written only the last carriage return is dropped, so "ok\r" remains,
        // while "ok" with none stays unchanged.
        stream.write("\r\r".getBytes());
        assertEquals("ok\r", stream.toString());
    }

    @Test
    public void decryptTakesItsFailurePathOnBadOrTamperedInput() {
        // Input without colon-separated fields yields the empty JSON object.
        assertEquals("{}", SignedAesCrypto.decrypt("no fields"));
        Base64.Encoder base64 = Base64.getEncoder();
        // Three colon-separated base64 fields, of 12, 16 and 300 bytes, give the same "{}" as
        // input with no fields.
        String tampered = base64.encodeToString(new byte[12]) + ":" + base64.encodeToString(new byte[16]) + ":" + base64.encodeToString(new byte[300]);
        assertEquals("{}", SignedAesCrypto.decrypt(tampered));
    }

    @Test
    public void runnableKindsReachFontCallbackAndMovieSearch() {
        // A one-element array lets the anonymous callback write a result the test can read, since
        // a captured local must be effectively final.
        int[] reason = {0};
        ResourcesCompat.FontCallback callback = new ResourcesCompat.FontCallback() {
            @Override
            public void onFontRetrieved(Typeface typeface) {
            }

            @Override
            public void onFontRetrievalFailed(int failure) {
                reason[0] = failure;
            }
        };
        // With second argument 0 the value reaches onFontRetrievalFailed, so reason becomes -3.
        new PostedValueRunnable(-3, 0, callback).run();
        assertEquals(-3, reason[0]);

        // Built without setup, because only the result code it receives is checked.
        MovieSearchActivity movies = Robolectric.buildActivity(MovieSearchActivity.class).get();
        // With second argument 1 the value becomes the activity's result code.
        new PostedValueRunnable(5, 1, movies).run();
        assertEquals(5, shadowOf(movies).getResultCode());
    }
}
