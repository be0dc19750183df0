/*
 * Decode callbacks for a stream that cannot be trusted: once the bounds are read the buffered
 * stream stops growing its mark, and a read error that PoolReader kept fails the decode, giving the
 * half-made bitmap back to the pool.
 */
package tracker;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;

import reader.ReaderPool;

public final class StreamTracker implements Downsampler.DecodeCallbacks {
    private final RecyclableBufferedInputStream stream;
    private final ReaderPool reader;

    /**
     * kind is the caller's fixed value and selects nothing here.
     */
    public StreamTracker(int kind, RecyclableBufferedInputStream stream, ReaderPool reader) {
        this.stream = stream;
        this.reader = reader;
    }

    @Override
    public void onObtainBounds() {
        stream.fixMarkLimit();
    }

    @Override
    public void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled) throws IOException {
        IOException exception = reader.exception;
        if (exception != null) {
            if (downsampled != null) {
                bitmapPool.put(downsampled);
            }
            throw exception;
        }
    }
}
