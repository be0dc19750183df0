/*
 * Picks one of three paths by sourceType. Path 0 delegates to another ResourceDecoder and wraps
 * its result with Resources in a LazyBitmapDrawableResource. Path 1 loads android.resource URIs
 * through a ResourceDrawableDecoder and hands the drawable to IndexClickListener.wrap. Any other
 * value decodes an InputStream with ImageDecoder. What wrapped and resources must hold depends on sourceType, and
 * each branch casts them, so mismatched objects throw ClassCastException.
 */
package imagedecode;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import reader.PoolReader;
import reader.ReaderPool;

import com.app.main.BufferSource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Objects;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import listeners.IndexClickListener;
import tracker.StreamTracker;

public final class ResourceLoaderWrapper
        implements ResourceDecoder {
    /**
     * Holds a ResourceDecoder for path 0, a ResourceDrawableDecoder for path 1, and an
     * ImageDecoder for the stream path.
     */
    public final Object wrapped;
    /**
     * Holds Resources for path 0, a BitmapPool for path 1, and an ArrayPool for the stream
     * path.
     */
    public final Object resources;
    public final int sourceType;

    /**
     * Fixes sourceType to 0, the delegating path.
     */
    public ResourceLoaderWrapper(Resources resources,
                                 ResourceDecoder wrapped) {
        this.sourceType = 0;
        this.resources = resources;
        this.wrapped = wrapped;
    }

    public ResourceLoaderWrapper(int sourceType, Object wrapped, Object resources) {
        this.sourceType = sourceType;
        this.wrapped = wrapped;
        this.resources = resources;
    }

    @Override
    public final boolean handles(Object data, Options options) throws IOException {
        switch (sourceType) {
            case 0:
                ResourceDecoder wrapped = (ResourceDecoder) this.wrapped;
                return wrapped.handles(data, options);
            case 1:
                Uri uri = (Uri) data;
                // Only URIs whose scheme is android.resource are accepted. A URI with no scheme
                // gives null here, and equals(null) returns false.
                return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme());
            default:
                InputStream inputStream = (InputStream) data;
                // Throws NullPointerException if the decoder is null; otherwise every stream is
                // accepted.
                Objects.requireNonNull((ImageDecoder) this.wrapped);
                return true;
        }

    }

    @Override
    public final Resource decode(Object data, int width, int height, Options options)
            throws IOException {
        switch (sourceType) {
            case 0:
                ResourceDecoder wrapped = (ResourceDecoder) this.wrapped;
                Resource wrapResource = wrapped.decode(data, width, height, options);
                // A null result from the delegate passes through as null instead of being wrapped.
                return wrapResource == null ? null
                        : LazyBitmapDrawableResource.obtain((Resources) resources, wrapResource);
            case 1:
                Uri uri = (Uri) data;

                ResourceDrawableDecoder drawableDecoder = (ResourceDrawableDecoder) this.wrapped;
                Resource resource = drawableDecoder.decode(uri, width, height, options);
                // A null URI result also yields null. Otherwise the held object is cast to
                // Drawable and drawn into a pooled bitmap (see IndexClickListener.wrap).
                return resource == null ? null
                        : IndexClickListener.wrap((BitmapPool) resources, (Drawable) resource.get(), width, height);
            default:
                InputStream inputStream = (InputStream) data;

                RecyclableBufferedInputStream bridge;
                boolean mustDiscardBridge;
                // A stream that is already a RecyclableBufferedInputStream is used as is and is not
                // released here, because this method did not create it. Any other stream is wrapped using
                // the array pool in resources, and that wrapper is released after decoding.
                if (inputStream instanceof RecyclableBufferedInputStream) {
                    bridge = (RecyclableBufferedInputStream) inputStream;
                    mustDiscardBridge = false;
                } else {
                    bridge = new RecyclableBufferedInputStream(inputStream, (ArrayPool) resources);
                    mustDiscardBridge = true;
                }

                ArrayDeque<ReaderPool> readerPool = ReaderPool.POOL;
                ReaderPool r;
                // ReaderPool.POOL is a shared ArrayDeque, which is not thread-safe, so poll runs
                // under a lock on it. An empty pool returns null, and a new ReaderPool is made.
                synchronized (readerPool) {
                    r = readerPool.poll();
                }
                if (r == null) {
                    r = new ReaderPool();
                }
                // The reader must point at the bridge before PoolReader and StreamTracker are
                // built from it.
                r.stream = bridge;

                PoolReader poolReader = new PoolReader(r);
                // The tracker is passed to decode in the place where ByteBufferLoader passes
                // MODE_DEFAULT.
                StreamTracker tracker =
                        new StreamTracker(14, bridge, r);
                try {
                    ImageDecoder decoder = (ImageDecoder) this.wrapped;
                    return decoder.decode(
                            new BufferSource(poolReader, decoder.parsers, decoder.pool), width, height, options, tracker);
                } finally {
                    // Runs whether decode returns or throws. r.reset() is always called, and the
                    // bridge is released only when this method created it.
                    r.reset();
                    if (mustDiscardBridge) {
                        bridge.release();
                    }
                }
        }
    }
}
