/*
 * Bridges slider value changes to a player screen. kind selects Music2Activity for 0 and
 * MusicActivity otherwise. The activity comes from callback, which must in practice be a
 * PlayerCallback.
 */
package app.music.player;

import android.support.v4.media.session.MediaControllerCompat;

import com.app.music.activity.MusicActivity;
import com.app.music2.activity.Music2Activity;
import com.google.android.material.slider.Slider;


public final class SliderChangeListener implements Slider.OnChangeListener {

  public final int kind;

  public final MediaControllerCompat.Callback callback;

  // Forwards the slider change to the activity held by the callback.
  public final void dispatchChange(boolean fromUser) {
    switch (this.kind) {
      case 0:
        // callback is cast to PlayerCallback, so passing any other implementation of its declared
        // type throws ClassCastException.
        Music2Activity.onSliderValueChanged((Music2Activity) ((PlayerCallback) this.callback).activity, fromUser);
        return;
      default:
        MusicActivity.onSliderValueChanged((MusicActivity) ((PlayerCallback) this.callback).activity, fromUser);
        return;
    }
  }

  @Override
  public final void onValueChange(Slider slider, float value, boolean fromUser) {
    dispatchChange(fromUser);
  }

  public SliderChangeListener(MediaControllerCompat.Callback callback, int kind) {
    this.kind = kind;
    this.callback = callback;
  }
}
