/*
 * The music screen's list button: shows the screen's playlist and plays the chosen item.
 */
package listeners;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.View;

import com.app.eiqqzhuzhu34aj.R;
import com.app.music.notification.NotificationPlaylist;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.util.List;

import app.music.player.DialogKeyListener;
import app.music.player.PlayerCallback;

public final class IndexClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Supplies the activity that hosts the dialog and the mode handed to DialogKeyListener.
     */
    public final PlayerCallback owner;

    public IndexClickListener(int kind, PlayerCallback owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Draws a drawable (imagedecode.ResourceLoaderWrapper's android.resource path) into a bitmap
     * from the pool, at the drawable's own size, or at width x height for a drawable without one.
     */
    public static Resource<Bitmap> wrap(BitmapPool pool, Drawable drawable, int width, int height) {
        // A drawable with no intrinsic size reports zero or less (-1 for a ColorDrawable) and
        // takes the requested size instead: a 48x48 icon asked for at 200x100 stays 48x48, while a
        // ColorDrawable becomes 200x100.
        int targetWidth = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : width;
        int targetHeight = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : height;
        Bitmap bitmap = pool.get(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Without bounds the drawable has an empty area and draws nothing onto the bitmap.
        drawable.setBounds(0, 0, targetWidth, targetHeight);
        drawable.draw(canvas);
        // Detaches the bitmap from the canvas before it is handed to the pool-backed resource.
        canvas.setBitmap(null);
        return BitmapResource.obtain(bitmap, pool);
    }

    @Override
    public final void onClick(View view) {
        List<MediaBrowserCompat.MediaItem> items = NotificationPlaylist.getInstance().mediaItems;
        // No screen has stored a playlist yet, so no dialog is shown.
        if (items == null) {
            return;
        }
        String[] titles = new String[items.size()];
        for (int i = 0; i < titles.length; i++) {
            // String.valueOf turns a missing title into the text "null" rather than throwing.
            titles[i] = String.valueOf(items.get(i).getDescription().getTitle());
        }
        // The item list captured here is the one that which indexes, so replacing the playlist
        // later does not shift the choice.
        new AlertDialog.Builder(owner.activity)
                .setTitle(R.string.list)
                .setItems(titles, (dialog, which) -> MediaControllerCompat.getMediaController(owner.activity)
                        .getTransportControls().playFromMediaId(items.get(which).getMediaId(), null))
                .setOnKeyListener(new DialogKeyListener(owner.mode))
                .show();
    }
}
