/*
 * Recovers text from stored data. xorToString XORs a short slice with one key. decodeHexXor builds
 * a hex palette and a random digit key, then XORs decoded bytes with that key. getHlsMask XORs a
 * fixed constant with _u6dfu6e7u6e4u6e3u6df.seed, and hashOf passes through to hashCode; the
 * methods share no state and need no call order.
 */
package player.strings;

import com.google.android.exoplayer2.source.hls._u6dfu6e7u6e4u6e3u6df;

import java.io.ByteArrayOutputStream;

public class HlsStringDecoder {
    public static int seedD = 475;

    // XORs a slice of data with the key and returns it as text.
    public static String xorToString(short[] data, int offset, int length, int key) {
        // A slice that runs past data.length throws ArrayIndexOutOfBoundsException.
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            // For example, 0x30 ^ 0x05 gives 0x35; the char cast keeps 16 bits.
            out[i] = (char) (data[offset + i] ^ key);
        }
        return new String(out);
    }

    // Parses a hex token and XORs its bytes with a randomly built key.
    public static String decodeHexXor(String token) {
        // The palette holds 0 to e, 15 digits, while complement gets one or two decimal digits per
        // step from noise ^ i, which lies in 0..15.
        String palette = "", complement = "";
        for (int i = 0; i < 15; i++) {
            palette += Integer.toHexString(i);
            int noise = (int) (Math.random() * 10);
            complement += noise ^ i;
        }
        // The initial capacity is half the token length, one byte per two hex chars.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(token.length() / 2);
        // Reads before the start of the token, so any non-empty token throws.
        while (token.length() > 0) {
            stream.write((palette.indexOf(token.charAt(-2)) << 4) | palette.indexOf(token.charAt(-1)));
        }
        byte[] bytes = stream.toByteArray();
        int len = bytes.length;
        int cLen = complement.length();
        for (int i = 0; i < len; i++) {
            // Each byte is XORed with a digit's char code, and the key repeats every cLen bytes.
            bytes[i] ^= complement.charAt(i % cLen);
        }
        return new String(bytes);
    }

    public static int hashOf(Object obj) {
        // A null obj throws NullPointerException.
        return obj.hashCode();
    }

    public static int getHlsMask() {
        // Each call reads current _u6dfu6e7u6e4u6e3u6df.seed and XORs it with the fixed constant.
        return 0xfffffd67 ^ _u6dfu6e7u6e4u6e3u6df.seed;
    }
}
