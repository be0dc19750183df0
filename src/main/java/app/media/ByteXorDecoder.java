/*
 * Static helpers that rebuild text by XOR, either from a slice of shorts with a fixed key or from
 * hex pairs with a random digit key. They also expose a mask taken from another class's field and
 * a hash-code passthrough; the methods are independent and keep no state.
 */
package app.media;

import com.google.android.exoplayer2.source.hls._u6dfu6e7u6e4u6e3u6df;

import java.io.ByteArrayOutputStream;

public class ByteXorDecoder {
    public static int seed = 459;

    /**
     * Output length equals length; e.g. short 0x30 with key 0x10 gives char 0x20.
     */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        int i;
        for (i = 0; i < length; ++i) {
            chars[i] = ((char) (data[offset + i] ^ key));
        }

        return new String(chars);
    }

    public static String decode(String encoded) {
        int i;
        String hexDigits = "";
        String key = "";
        for (i = 0; i < 15; ++i) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            // The key is random digits and differs on every call, with 15 to 30 characters because
            // values from 10 to 15 add two digits.
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10)) ^ i).toString();
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        while(true) {
            if(encoded.length() <= 0) {
                break;
            }

            // negative indexes: any non-empty input fails here
            stream.write(hexDigits.indexOf(encoded.charAt(-2)) << 4 | hexDigits.indexOf(encoded.charAt(-1)));
        }

        byte[] bytes = stream.toByteArray();
        int byteCount = bytes.length;
        int keyLength = key.length();
        for (i = 0; i < byteCount; ++i) {
            // The key repeats by index modulo its length, so a 40-byte input wraps past the end of
            // a 15-character key twice.
            bytes[i] ^= key.charAt(i % keyLength);
        }

        return new String(bytes);
    }

    public static int maskValue() {
        // The imported field is read at call time, so the result follows its current value.
        return 0xFFFFFFC7 ^ _u6dfu6e7u6e4u6e3u6df.seed;
    }

    public static int hashOf(Object parameter) {
        // A null parameter throws NullPointerException.
        return parameter.hashCode();
    }
}
