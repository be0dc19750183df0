/*
 * Robolectric tests of the two player screens and the music service, run through the host's
 * shadows. Before each test, two one-byte files, Alpha and Beta, become the device's audio, Alpha
 * has a lyric file, and the service is bound. open builds a screen and click taps a view, and both
 * then idle the main looper, so the host's posted transport calls and the session updates they
 * trigger have arrived before any assertion. state reads the playback state that the session last
 * pushed to the activity's media controller.
 */
package app.music.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioManager;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.widget.EditText;
import android.widget.PopupMenu;


import com.app.eiqqzhuzhu34aj.R;
import com.app.eiqqzhuzhu34aj.base.BaseActivity;
import com.app.music.activity.MusicActivity;
import com.app.music.notification.NotificationPlaylist;
import com.app.music2.activity.Music2Activity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import host.RobolectricHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RobolectricHost.Session.class, RobolectricHost.Controller.class, RobolectricHost.Controls.class})
public class PlayerScreensTest {

    // Runs before each test, and start clears the previous rows and controllers, so no test sees
    // another's tracks or controllers.
    @Before
    public void files() throws Exception {
        File dir = Files.createTempDirectory("music").toFile();
        File first = new File(dir, "Alpha.mp3");
        File second = new File(dir, "Beta.mp3");
        // One byte is enough because durations come from the host, which gives the first file 185
        // s and the second 215 s.
        Files.write(first.toPath(), new byte[1]);
        Files.write(second.toPath(), new byte[1]);
        // Sits beside Alpha.mp3 with one line, "Hello", at 1 s.
        Files.write(new File(dir, "Alpha.lrc").toPath(), "[00:01.00]Hello".getBytes());
        RobolectricHost.start(Arrays.asList(first, second));
    }

    static <T extends BaseActivity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        RobolectricHost.idle();
        return activity;
    }

    static void click(android.view.View view) {
        view.performClick();
        RobolectricHost.idle();
    }

    // Only valid after open, since the controller is attached to the activity when the screen
    // connects to the service.
    static int state(BaseActivity activity) {
        return MediaControllerCompat.getMediaController(activity).getPlaybackState().getState();
    }

    @Test
    public void musicScreenShowsPlaysSkipsAndPicksFromTheList() {
        MusicActivity activity = open(MusicActivity.class);
        assertEquals("Alpha", activity.binding.songName.getText().toString());
        assertEquals("Artist of Alpha", activity.binding.singerName.getText().toString());
        // "03:05" is Alpha's 185000 ms: 185 s is 3 min 5 s.
        assertEquals("03:05", activity.binding.max.getText().toString());
        assertEquals("Hello", activity.lrcFragment.lrcView.getText().toString());
        // Both rows end up in the notification playlist singleton.
        assertEquals(2, NotificationPlaylist.getInstance().mediaItems.size());

        click(activity.binding.playFab);
        assertEquals(PlaybackStateCompat.STATE_PLAYING, state(activity));
        // While playing, the play button shows the pause icon, and it switches back to the play
        // icon after the pause below.
        assertEquals(R.drawable.ic_pause, shadowOf(activity.binding.playFab.getDrawable()).getCreatedFromResId());
        click(activity.binding.nextButton);
        assertEquals("Beta", activity.binding.songName.getText().toString());
        click(activity.binding.prevButton);
        assertEquals("Alpha", activity.binding.songName.getText().toString());
        click(activity.binding.playFab);
        assertEquals(PlaybackStateCompat.STATE_PAUSED, state(activity));
        assertEquals(R.drawable.ic_play, shadowOf(activity.binding.playFab.getDrawable()).getCreatedFromResId());

        click(activity.binding.listButton);
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 is Beta because the host returns rows sorted by title; item clicks bypass
        // click(), so the looper is idled by hand.
        shadowOf(list.getListView()).performItemClick(1);
        RobolectricHost.idle();
        assertEquals("Beta", activity.binding.songName.getText().toString());
        assertEquals(PlaybackStateCompat.STATE_PLAYING, state(activity));
    }

    @Test
    public void music2ScreenSeeksToTypedSecondsAndOpensThePlayer() {
        Music2Activity activity = open(Music2Activity.class);
        assertEquals("Alpha", activity.binding.songName.getText().toString());
        click(activity.binding.switchButton);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called directly with the first item, which the following check
        // shows starts playback.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        RobolectricHost.idle();
        assertEquals(PlaybackStateCompat.STATE_PLAYING, state(activity));
        click(activity.binding.sheetPlayButton);
        assertEquals(PlaybackStateCompat.STATE_PAUSED, state(activity));

        click(activity.binding.editButton);
        BottomSheetDialog edit = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.seconds)).setText("30");
        click(edit.findViewById(R.id.confirm));
        assertTrue(MediaControllerCompat.getMediaController(activity).getPlaybackState().getPosition() >= 30000);
        assertFalse(edit.isShowing());

        click(activity.binding.sheetButton);
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        // The first child of the bottom sheet's content holds the sheet's buttons; the first
        // button opens MusicActivity, checked through the next started intent.
        android.view.ViewGroup buttons = (android.view.ViewGroup) ((android.view.ViewGroup) sheet.findViewById(R.id.design_bottom_sheet)).getChildAt(0);
        click(buttons.getChildAt(0));
        assertEquals(MusicActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.binding.backButton);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void serviceFollowsAudioFocusAndPostsItsNotification() {
        MusicActivity activity = open(MusicActivity.class);
        click(activity.binding.playFab);
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Playing posts a notification whose title is the current track, Alpha.
        assertEquals("Alpha", shadowOf(notifications).getAllNotifications().get(0).extras.getString("android.title"));

        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // The listener comes from the last audio focus request, which the service made when play
        // was tapped.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(audio).getLastAudioFocusRequest().listener;
        // Transient loss pauses, a gain resumes, and a full loss pauses again, each checked after
        // an idle.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        RobolectricHost.idle();
        assertEquals(PlaybackStateCompat.STATE_PAUSED, state(activity));
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        RobolectricHost.idle();
        assertEquals(PlaybackStateCompat.STATE_PLAYING, state(activity));
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        RobolectricHost.idle();
        assertEquals(PlaybackStateCompat.STATE_PAUSED, state(activity));
    }
}
