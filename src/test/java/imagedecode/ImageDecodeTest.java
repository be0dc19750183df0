/*
 * Decodes a PNG made here through ByteBufferLoader and ResourceLoaderWrapper, and checks their
 * handles rules.
 */
package imagedecode;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.app.eiqqzhuzhu34aj.R;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;

import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/**
 * Robolectric supplies the Android classes used here (Bitmap, ParcelFileDescriptor, Uri, Build) on
 * the JVM, and ShadowBuild lets a test change the reported manufacturer.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageDecodeTest {
    /**
     * One empty Options instance is passed to every decode and handles call in these tests.
     */
    private final Options options = new Options();
    /**
     * Shared decoder built from an empty list, an LruArrayPool and a BitmapPoolAdapter; each
     * ByteBufferLoader and stream wrapper below reuses it.
     */
    private final ImageDecoder decoder = new ImageDecoder(new ArrayList<>(), new LruArrayPool(), new BitmapPoolAdapter());

    private static byte[] png() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // ImageIO encodes a blank 7x5 ARGB image, so every decode path is expected to report width
        // 7 and height 5.
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_ARGB), "png", out);
        return out.toByteArray();
    }

    private static File file(long length) throws IOException {
        File file = Files.createTempFile("image", ".png").toFile();
        // Temp files are removed when the JVM exits, since the size test creates two files of
        // about 512 MiB each.
        file.deleteOnExit();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.write(png());
            // Padding only grows the file: file(0) holds just the PNG bytes, while file((512L <<
            // 20) + 1) keeps the PNG at the front and extends the length to 536870913 bytes.
            out.setLength(Math.max(length, out.length()));
        }
        return file;
    }

    private static ParcelFileDescriptor open(File file) throws IOException {
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    private static void assertSize(Bitmap bitmap, int width, int height) {
        assertEquals(width, bitmap.getWidth());
        assertEquals(height, bitmap.getHeight());
    }

    @Test
    public void decodesBufferDescriptorAndStream() throws IOException {
        // In these tests the int argument selects the input kind: 0 takes a ByteBuffer and 1 a
        // ParcelFileDescriptor, while ResourceLoaderWrapper with 2 takes an InputStream.
        // Requesting 100x100 for a 7x5 image still yields 7x5.
        assertSize((Bitmap) new ByteBufferLoader(decoder, 0).decode(ByteBuffer.wrap(png()), 100, 100, options).get(), 7, 5);
        assertSize((Bitmap) new ByteBufferLoader(decoder, 1).decode(open(file(0)), 100, 100, options).get(), 7, 5);
        ResourceLoaderWrapper stream = new ResourceLoaderWrapper(2, decoder, new LruArrayPool());
        assertSize((Bitmap) stream.decode(new ByteArrayInputStream(png()), 100, 100, options).get(), 7, 5);
        // Path 0 wraps the delegate's bitmap in a BitmapDrawable.
        ResourceLoaderWrapper drawables = new ResourceLoaderWrapper(
                RuntimeEnvironment.getApplication().getResources(), new ByteBufferLoader(decoder, 0));
        assertSize(((BitmapDrawable) drawables.decode(ByteBuffer.wrap(png()), 100, 100, options).get()).getBitmap(), 7, 5);
    }

    @Test
    public void streamReadErrorFailsTheDecode() {
        IOException failure = new IOException("broken");
        InputStream broken = new InputStream() {
            @Override
            public int read() throws IOException {
                throw failure;
            }
        };
        try {
            // Decode must let the exact IOException from read() escape; assertSame checks
            // identity, and fail() runs only if decode returns normally.
            new ResourceLoaderWrapper(2, decoder, new LruArrayPool()).decode(broken, 100, 100, options);
            fail();
        } catch (IOException e) {
            assertSame(failure, e);
        }
    }

    @Test
    public void androidResourceUriGivesTheDrawablesImage() throws IOException {
        ResourceLoaderWrapper loader = new ResourceLoaderWrapper(1,
                new ResourceDrawableDecoder(RuntimeEnvironment.getApplication()), new BitmapPoolAdapter());
        // The URI joins the app package with the drawable's numeric resource id.
        Uri uri = Uri.parse("android.resource://com.app.eiqqzhuzhu34aj/" + R.drawable.abc_ic_ab_back_material);
        assertTrue(loader.handles(uri, options));
        // Only the android.resource scheme is accepted; a file URI and a scheme-less path are both
        // refused.
        assertFalse(loader.handles(Uri.parse("file:///x.png"), options));
        assertFalse(loader.handles(Uri.parse("x.png"), options));
        // A 24dp vector at mdpi.
        assertSize((Bitmap) loader.decode(uri, 100, 100, options).get(), 24, 24);
    }

    @Test
    public void descriptorsOver512MbAreRefusedOnHuaweiAndHonorOnly() throws IOException {
        ByteBufferLoader loader = new ByteBufferLoader(decoder, 1);
        // Left open: closing a descriptor needs java.io opened to Robolectric on Java 17.
        ParcelFileDescriptor large = open(file((512L << 20) + 1));
        ParcelFileDescriptor limit = open(file(512L << 20));
        // With the default manufacturer the oversized descriptor is still accepted.
        assertTrue(loader.handles(large, options));
        ShadowBuild.setManufacturer("Honor");
        assertFalse(loader.handles(large, options));
        ShadowBuild.setManufacturer("HUAWEI");
        assertFalse(loader.handles(large, options));
        // On HUAWEI a descriptor of exactly 536870912 bytes passes, so only lengths strictly above
        // the limit are refused.
        assertTrue(loader.handles(limit, options));
        // The ByteBuffer loader accepts its input even while the manufacturer is still HUAWEI.
        assertTrue(new ByteBufferLoader(decoder, 0).handles(ByteBuffer.wrap(png()), options));
    }
}
