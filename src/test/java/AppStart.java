/*
 * Starts the app under Robolectric, its host here: `mvn -q test -Dtest=AppStart [-Dscreen=music2]
 * [-Dfiles=a.mp3,b.mp3]`. The host's part (host.RobolectricHost) gets the audio files: two made in
 * a temporary folder, the first with an .lrc beside it, when -Dfiles is not given. Then the launcher screen
 * (or Music2Activity) starts, connects, plays the first track, shows next, seek and pause, prints
 * the screen's texts and saves a screenshot to target/screen-<screen>.png.
 */
import static org.robolectric.Shadows.shadowOf;

import host.RobolectricHost;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;


import com.app.eiqqzhuzhu34aj.base.BaseActivity;
import com.app.music.activity.MusicActivity;
import com.app.music2.activity.Music2Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics mode lets the draw at the end paint real pixels, and the three host shadows
 * carry transport calls to the session and session updates back to the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {RobolectricHost.Session.class, RobolectricHost.Controller.class, RobolectricHost.Controls.class})
public class AppStart {

    // Prints what the screen shows: the seekbar value is cast to long, dropping any fraction, and
    // the play icon is named by the drawable resource the button's image was created from.
    static void print(String step, BaseActivity activity) {
        System.out.println(step + ": title=" + activity.binding.songName.getText()
                + " artist=" + activity.binding.singerName.getText()
                + " max=" + activity.binding.max.getText()
                + " position(ms)=" + (long) activity.binding.seekbar.getValue()
                + " play state icon=" + activity.getResources().getResourceEntryName(
                        shadowOf(activity.binding.playFab.getDrawable()).getCreatedFromResId()));
    }

    @Test
    public void start() throws Exception {
        List<File> files = new ArrayList<>();
        // An absent property gives the empty default, which selects the two generated files.
        String given = System.getProperty("files", "");
        if (given.isEmpty()) {
            File dir = Files.createTempDirectory("music").toFile();
            for (String name : new String[]{"First Song", "Second Song"}) {
                File file = new File(dir, name + ".mp3");
                // The files stay empty because the host registers each path's duration with the
                // MediaPlayer shadow.
                new FileOutputStream(file).close();
                files.add(file);
            }
            // The lyric file shares the first track's base name; its two lines are timed at 0 s
            // and 5 s.
            Files.write(new File(dir, "First Song.lrc").toPath(), "[00:00.00]First line\n[00:05.00]Second line\n".getBytes());
        } else {
            for (String path : given.split(",")) {
                // Paths are made absolute because the host uses getPath() both as the media-store
                // row and as the MediaPlayer key.
                files.add(new File(path).getAbsoluteFile());
            }
        }
        // Must run before the activity is built so the media store and the service binding exist
        // when the screen connects.
        RobolectricHost.start(files);
        String screen = System.getProperty("screen", "music");
        // Any value but "music2" gives MusicActivity; the raw value still names the screenshot
        // file.
        Class<? extends Activity> type = screen.equals("music2") ? Music2Activity.class : MusicActivity.class;
        // setup runs the lifecycle to resumed and visible attaches the window, so views get laid
        // out with sizes the seek touch and the screenshot need.
        BaseActivity activity = (BaseActivity) Robolectric.buildActivity(type).setup().visible().get();
        // Runs the main-looper work the connection and the posted transport calls left, so every
        // print follows an idle.
        RobolectricHost.idle();
        print("connected", activity);
        activity.binding.playFab.performClick();
        RobolectricHost.idle();
        print("play", activity);
        activity.binding.nextButton.performClick();
        RobolectricHost.idle();
        print("next", activity);
        View seekbar = activity.binding.seekbar;
        // A down then an up at one third of the bar's width and half its height taps a seek point;
        // both events use time 0.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            seekbar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, seekbar.getWidth() / 3f, seekbar.getHeight() / 2f, 0));
        }
        RobolectricHost.idle();
        print("seek to a third", activity);
        activity.binding.playFab.performClick();
        RobolectricHost.idle();
        print("pause", activity);
        View root = activity.getWindow().getDecorView();
        // Sized from the laid-out decor view; a zero width or height would make createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File png = new File("target/screen-" + screen + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
