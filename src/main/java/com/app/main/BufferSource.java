/*
 * The data of one image for ImageDecoder: a ByteBuffer, a ParcelFileDescriptor or an InputStream,
 * each read with the matching BitmapFactory call.
 */
package com.app.main;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class BufferSource {
    private final ByteBuffer buffer;
    private final ParcelFileDescriptor descriptor;
    private final InputStream stream;

    /**
     * The parsers and pool are taken for header parsing, which the BitmapFactory decode does not
     * do; kind and flag are the ByteBuffer caller's fixed values and select nothing here.
     */
    public BufferSource(ByteBuffer buffer, List<ImageHeaderParser> parsers, ArrayPool pool, int kind, boolean flag) {
        this.buffer = buffer;
        this.descriptor = null;
        this.stream = null;
    }

    public BufferSource(ParcelFileDescriptor descriptor, List<ImageHeaderParser> parsers, ArrayPool pool) {
        this.buffer = null;
        this.descriptor = descriptor;
        this.stream = null;
    }

    public BufferSource(InputStream stream, List<ImageHeaderParser> parsers, ArrayPool pool) {
        this.buffer = null;
        this.descriptor = null;
        this.stream = stream;
    }

    /**
     * Returns null when the data is not an image BitmapFactory can read.
     */
    public Bitmap decodeBitmap() {
        if (buffer != null) {
            return BitmapFactory.decodeStream(ByteBufferUtil.toStream(buffer));
        }
        if (descriptor != null) {
            return BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor());
        }
        return BitmapFactory.decodeStream(stream);
    }
}
