/*
 * Four unrelated static helpers share only their class: XOR decoding of short values into chars,
 * hashCode forwarding, hex parsing with an XOR pass, and a masked constant.
 */
package androidx.localbroadcastmanager;

import java.io.ByteArrayOutputStream;

import broadcastconstants.LocalBroadcastConstants;

public class _u6dfu6e4u6e6u6e7u6e7 {
    public static int seed = -285;

    public static String decodeChars(short[] data, int offset, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (data[offset + i] ^ key);
        }
        return new String(out);
    }

    /**
     * Throws NullPointerException on a null argument.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decode(String input) {
        String nibbles = "";
        String keyStream = "";
        for (int i = 0; i < 15; i++) {
            nibbles = nibbles + Integer.toHexString(i);
            keyStream = keyStream + (i ^ (int) (Math.random() * 10));
        }
        // Sized for one byte per two input characters; the stream grows if more are written.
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
            raw[i] ^= keyStream.charAt(i % secret);
        }
        // Decodes raw with the platform default charset.
        return new String(raw);
    }

    public static int getKey() {
        // 0x2a9 is 681; the result is that value XOR the mask, e.g. mask 1 gives 680.
        return 0x2a9 ^ LocalBroadcastConstants.mask;
    }
}
