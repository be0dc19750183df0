/*
 * Seeks to the seekbar's value when the user lets go of it.
 */
package com.app.eiqqzhuzhu34aj;

import android.support.v4.media.session.MediaControllerCompat;

import com.google.android.material.slider.Slider;

import app.music.player.PlayerCallback;

public final class SeekListener implements Slider.OnSliderTouchListener {
    public final int kind;
    public final PlayerCallback owner;

    public SeekListener(int kind, PlayerCallback owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onStartTrackingTouch(Slider slider) {
    }

    /**
     * Seeking only on release sends one seek per drag, not one per value change while the thumb
     * moves.
     */
    @Override
    public void onStopTrackingTouch(Slider slider) {
        // The result is null when no controller has been set on the owner's activity, and then the
        // seek is dropped.
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(owner.activity);
        if (controller != null) {
            // The slider holds milliseconds, as BaseActivity.updateProgress writes them. The
            // fraction is truncated here, and MusicService casts the value to int for MediaPlayer.
            controller.getTransportControls().seekTo((long) slider.getValue());
        }
    }
}
