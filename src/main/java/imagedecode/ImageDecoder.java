/*
 * Decodes the image a BufferSource holds into a pooled Bitmap resource with BitmapFactory, at the
 * image's own size. parsers and pool are the ones the loaders hand on to each BufferSource; the
 * callbacks hear of the finished decode and may reject it.
 */
package imagedecode;

import android.graphics.Bitmap;

import com.app.main.BufferSource;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;
import java.util.ArrayList;

public final class ImageDecoder {
    /**
     * Callbacks for a source that can be trusted: nothing to check.
     */
    public static final Downsampler.DecodeCallbacks MODE_DEFAULT = new Downsampler.DecodeCallbacks() {
        @Override
        public void onObtainBounds() {
        }

        @Override
        public void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled) {
        }
    };

    public final ArrayList<ImageHeaderParser> parsers;
    public final ArrayPool pool;
    public final BitmapPool bitmapPool;

    public ImageDecoder(ArrayList<ImageHeaderParser> parsers, ArrayPool pool, BitmapPool bitmapPool) {
        this.parsers = parsers;
        this.pool = pool;
        this.bitmapPool = bitmapPool;
    }

    /**
     * Returns null when BitmapFactory cannot read the data.
     */
    public Resource<Bitmap> decode(BufferSource source, int width, int height, Options options,
                                   Downsampler.DecodeCallbacks callbacks) throws IOException {
        Bitmap bitmap = source.decodeBitmap();
        callbacks.onDecodeComplete(bitmapPool, bitmap);
        return BitmapResource.obtain(bitmap, bitmapPool);
    }
}
