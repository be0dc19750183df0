/*
 * Supplies static helpers that XOR a short array slice into text, hash an object, turn hex text
 * into bytes with an XOR pass, and mask a field from another class.
 */
package androidx.localbroadcastmanager;

import com.arialyy.aria.core.task._u6e4u6e1u6e4u6e1;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e0u6e4u6e2u6e5 {
    public static int seed = 326;

    /**
     * Runs in O(len) and requires offset + len to stay within data.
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
            // (int)(Math.random() * 10) lies in 0..9, so each appended value is i with some of its
            // low four bits flipped.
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
        for (int i = 0; i < n; i++) {
            // The key wraps around, e.g. with a 20-character key byte 21 uses key char 1.
            raw[i] ^= keyStream.charAt(i % secret);
        }
        return new String(raw);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int getKey() {
        return 0xfffffc39 ^ _u6e4u6e1u6e4u6e1.seed;
    }
}
