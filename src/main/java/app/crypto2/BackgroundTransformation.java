/*
 * Turns a cover into a screen background: blurred by scaling down and up, then darkened so text
 * on it stays readable.
 */
package app.crypto2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class BackgroundTransformation extends BitmapTransformation {
    private static final String ID = "app.crypto2.BackgroundTransformation";

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Scaling each side down by eight and filtering back up blurs the cover. For example, a
        // 400x300 source gives a 50x37 copy. Math.max keeps a side under 8 pixels from becoming 0,
        // and Bitmap rejects a zero size with an exception.
        Bitmap small = Bitmap.createScaledBitmap(toTransform, Math.max(1, width / 8), Math.max(1, height / 8), true);
        // The output has the source's own size, not outWidth by outHeight.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(small, null, new Rect(0, 0, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));
        // Black at alpha 0x80 over the whole canvas darkens every pixel by about half.
        canvas.drawColor(0x80000000);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The cache key, equals and hashCode all rest on the fixed ID, so Glide treats every
        // instance as the same transformation and can reuse cached results across instances.
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BackgroundTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
