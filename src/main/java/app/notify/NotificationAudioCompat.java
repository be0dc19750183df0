/*
 * Static helpers each wrap one Android framework call: building notification channels and
 * switching off their sound, lights and vibration, releasing or rebuilding audio focus requests,
 * clipping a canvas, and resetting colour-space fields of bitmap decode options. None of them
 * keeps state; each helper that takes arguments changes or builds only the objects it is given. A
 * channel from createMusicChannel or createChannel is the object the disable and description
 * helpers expect.
 */
package app.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public abstract class NotificationAudioCompat {

    /**
     * High importance lets this channel's notifications make sound and pop up unless disableSound
     * is applied to it.
     */
    public static NotificationChannel createMusicChannel() {
        return new NotificationChannel(
                "MUSIC_NOTIFICATION_ID", "音乐播放", NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * Id and display name come from the caller; low importance shows notifications without sound
     * or pop-up.
     */
    public static NotificationChannel createChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
    }

    /**
     * A null sound Uri with null attributes removes the channel's sound entirely.
     */
    public static void disableSound(NotificationChannel channel) {
        channel.setSound(null, null);
    }

    public static void disableLights(NotificationChannel channel) {
        channel.enableLights(false);
    }

    public static void disableVibration(NotificationChannel channel) {
        channel.enableVibration(false);
    }

    public static void setChannelDescription(NotificationChannel channel) {
        channel.setDescription("适用于音乐播放媒体");
    }

    public static void abandonAudioFocus(AudioManager audioManager,
                                         AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    /**
     * Starts from a copy of an existing request's settings, so one setting can be changed before
     * building a new request.
     */
    public static AudioFocusRequest.Builder newFocusRequestBuilder(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    /**
     * focusGain is one of the AudioManager focus gain constants.
     */
    public static AudioFocusRequest.Builder newFocusRequestBuilderForType(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    /**
     * Later drawing on the canvas skips the area inside rect until the clip is restored.
     */
    public static void clipOutRect(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    /**
     * Clearing out fields filled by an earlier decode keeps a reused Options object from reporting
     * stale results.
     */
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    /**
     * A null colour space leaves the decoder to pick its default.
     */
    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace inPreferredColorSpace) {
        options.inPreferredColorSpace = inPreferredColorSpace;
    }

    public static void doNothing() {}

    public static void doNothingTwo() {}
}
