/*
 * Picks one of three paths by sourceType. Path 0 delegates to another ModelLoader and wraps its
 * result with Resources in a DrawableResource. Path 1 loads android.resource URIs through a
 * UriLoader and hands the drawable to IndexClickListener.wrap. Any other value decodes an
 * InputStream with ImageDecoder. What wrapped and resources must hold depends on sourceType, and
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

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

import drawableload.ResourceHolder;
import drawableload.UriLoader;
import loader.ModelLoader;
import loader.Options;
import resource.Resource;
import tracker.StreamTracker;

public final class ResourceLoaderWrapper
        implements ModelLoader {
    /**
     * Holds a ModelLoader for path 0, a UriLoader for path 1, and an ImageDecoder for the stream
     * path.
     */
    public final Object wrapped;
    /**
     * Holds Resources for path 0, a ResourceContext for path 1, and an ArrayPool for the stream
     * path.
     */
    public final Object resources;
    public final int sourceType;

    /**
     * Fixes sourceType to 0, the delegating path.
     */
    public ResourceLoaderWrapper(Resources resources,
                                 ModelLoader wrapped) {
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
                ModelLoader wrapped = (ModelLoader) this.wrapped;
                return wrapped.handles(data, options);
            case 1:
                Uri uri = (Uri) data;
                // Only URIs whose scheme is android.resource are accepted. A URI with no scheme
                // gives null here, and equals(null) returns false.
                return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme());
            default:
                InputStream inputStream = (InputStream) data;
                ImageDecoder wrapped2w = (ImageDecoder) this.wrapped;
                // Throws NullPointerException if the decoder is null; otherwise every stream is
                // accepted.
                wrapped2w.getClass();
                return true;
        }

    }

    @Override
    public final Resource load(Object data, int width, int height, Options options)
            throws IOException {
        switch (sourceType) {
            case 0:
                ModelLoader wrapped = (ModelLoader) this.wrapped;
                Resource wrapResource = wrapped.load(data, width, height, options);
                // A null result from the delegate passes through as null instead of being wrapped.
                return wrapResource == null ? null
                        : new DrawableResource((Resources) resources, wrapResource);
            case 1:
                Uri uri = (Uri) data;

                UriLoader wrapped2 = (UriLoader) this.wrapped;
                Resource resource = wrapped2.loadUri(uri);
                // A null URI result also yields null. Otherwise the held object is cast to
                // Drawable and scaled to the requested width and height.
                return resource == null ? null
                        : IndexClickListener.wrap((bytepool.ResourceContext) resources, (Drawable) ((ResourceHolder) resource).get(), width, height);
            default:
                InputStream inputStream = (InputStream) data;

                RewindableStream bridge;
                boolean mustDiscardBridge;
                // A stream that is already a RewindableStream is used as is and is not released
                // here, because this method did not create it. Any other stream is wrapped using
                // the array pool in resources, and that wrapper is released after decoding.
                if (inputStream instanceof RewindableStream) {
                    bridge = (RewindableStream) inputStream;
                    mustDiscardBridge = false;
                } else {
                    bridge = new RewindableStream(inputStream, (bytepool.ArrayPool) resources);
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
                StreamTracker exceptionReporter =
                        new StreamTracker(14, bridge, r);
                try {
                    ImageDecoder wrapped22 = (ImageDecoder) this.wrapped;
                    return wrapped22.decode(
                            new BufferSource(poolReader, wrapped22.parsers, wrapped22.pool), width, height, options, exceptionReporter);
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
