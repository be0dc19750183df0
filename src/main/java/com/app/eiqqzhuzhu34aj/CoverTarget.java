/*
 * Puts the transformed cover into the screen's background image.
 */
package com.app.eiqqzhuzhu34aj;

import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

import app.music.player.PlayerCallback;

public final class CoverTarget extends BitmapImageViewTarget {
    public final int kind;
    public final PlayerCallback owner;

    /**
     * Passing view to super makes it the ImageView that BitmapImageViewTarget sets the loaded
     * bitmap on. Owner and kind are kept as given.
     */
    public CoverTarget(PlayerCallback owner, ImageView view, int kind) {
        super(view);
        this.owner = owner;
        this.kind = kind;
    }
}
