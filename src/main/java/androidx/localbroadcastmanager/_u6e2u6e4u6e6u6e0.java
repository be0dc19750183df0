/*
 * Static, stateless helpers: an XOR decoder over short values, a hex-to-byte routine followed by
 * an XOR pass, a hashCode pass-through, and a constant XORed with ConstantsHolder.mask.
 */
package androidx.localbroadcastmanager;

import java.io.ByteArrayOutputStream;

import holder.ConstantsHolder;

public class _u6e2u6e4u6e6u6e0 {
    public static int seed = 330;

    /**
     * The cast to char keeps the low 16 bits, so a key of -1 flips every bit, e.g. 0x0061 becomes
     * 0xff9e.
     */
    public static String decodeChars(short[] data, int offset, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (data[offset + i] ^ key);
        }
        return new String(out);
    }

    public static String decode(String input) {
        String nibbles = "";
        String keyStream = "";
        for (int i = 0; i < 15; i++) {
            nibbles = nibbles + Integer.toHexString(i);
            keyStream = keyStream + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream(input.length() / 2);
        // throws for any non-empty input: the indices are negative
        while (input.length() > 0) {
            int hi = nibbles.indexOf(input.charAt(-2));
            int lo = nibbles.indexOf(input.charAt(-1));
            buf.write(hi << 4 | lo);
        }
        byte[] raw = buf.toByteArray();
        int n = raw.length;
        int secret = keyStream.length();
        // Every byte is XORed in place, so raw is both input and output of this pass.
        for (int i = 0; i < n; i++) {
            raw[i] ^= keyStream.charAt(i % secret);
        }
        return new String(raw);
    }

    public static int hashOf(Object obj) {
        // Gives the object's own hashCode unchanged and throws on null.
        return obj.hashCode();
    }

    public static int getKey() {
        return 0x12a ^ ConstantsHolder.mask;
    }
}
