/*
 * Turns a model into one ImageDecoder.decode call, picking the branch from the sourceType fixed at
 * construction. handles accepts ByteBuffer models unconditionally and turns down a file descriptor
 * only when the size check below fails. load wraps the model in a BufferSource with the decoder's
 * parsers and pool and decodes in MODE_DEFAULT.
 */
package imagedecode;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.app.main.BufferSource;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * Hands a {@link ByteBuffer} (source type 0) or a {@link ParcelFileDescriptor} (any other
 * source type) to the given decoder.
 */

public final class ByteBufferLoader
        implements ResourceDecoder {
    /**
     * 0 selects the ByteBuffer path and any other value the file descriptor path. A model of the
     * other type makes the cast throw ClassCastException.
     */
    public final int sourceType;
    public final ImageDecoder decoder;

    public ByteBufferLoader(ImageDecoder decoder, int sourceType) {
        this.sourceType = sourceType;
        this.decoder = decoder;
    }

    @Override
    public final boolean handles(Object model, Options options) {
        switch (sourceType) {
            case 0:
                ByteBuffer source = (ByteBuffer) model;
                // A null decoder fails in handles rather than later in load.
                Objects.requireNonNull(decoder);
                return true;
            default:
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) model;
                String manufacturer = Build.MANUFACTURER;
                // Huawei and Honor devices do not take files larger than 512 MB.
                if ((("HUAWEI".equalsIgnoreCase(manufacturer) || "HONOR".equalsIgnoreCase(manufacturer))) && descriptor.getStatSize() > (1_024L * 1_024L * 512L)) {
                    return false;
                }
                Objects.requireNonNull(decoder);
                return true;
        }

    }

    @Override
    public final Resource decode(Object model, int width, int height, Options options)
            throws IOException {
        switch (sourceType) {
            case 0:
                ByteBuffer source = (ByteBuffer) model;
                // The ByteBuffer source also receives 22 and false, which the descriptor
                // constructor does not take.
                return decoder.decode(
                        new BufferSource(source, decoder.parsers, decoder.pool, 22, false), width, height, options, ImageDecoder.MODE_DEFAULT);
            default:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) model;
                // The descriptor path builds its source from the descriptor with the same parsers
                // and pool.
                return decoder.decode(
                        new BufferSource(parcelFileDescriptor, decoder.parsers, decoder.pool), width, height, options, ImageDecoder.MODE_DEFAULT);
        }
    }
}
