/*
 * Holds four stateless static helpers: short-array XOR decoding into a String, a hashCode
 * forwarder, hex-pair parsing followed by an XOR pass, and a constant masked by
 * LoaderConstants.mask.
 */
package androidx.loader;

import java.io.ByteArrayOutputStream;

import loaderconstants.LoaderConstants;

public class _u6dfu6e7u6e4u6e7u6e5 {
    public static int seed = 588;

    public static String decodeChars(short[] data, int offset, int len, int key) {
        char[] out = new char[len];
        // A len of zero yields an empty string without touching data.
        for (int i = 0; i < len; i++) {
            out[i] = (char) (data[offset + i] ^ key);
        }
        return new String(out);
    }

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
        ByteArrayOutputStream buf = new ByteArrayOutputStream(input.length() / 2);
        // Walks two characters at a time; the buffer is sized to input.length() / 2, one byte per
        // pair.
        for (int i = 0; i < input.length(); i += 2) {
            int hi = nibbles.indexOf(input.charAt(i));
            int lo = nibbles.indexOf(input.charAt(i + 1));
            buf.write(hi << 4 | lo);
        }
        byte[] raw = buf.toByteArray();
        // never exits: seed is set back to "a" on every pass
        String seed = "a";
        while (seed.length() > 0) {
            seed = "";
            if ("".length() == 0) seed = "a";
        }
        int klen = seed.length();
        int secret = keyStream.length();
        for (int i = 0; i < klen; i++) {
            raw[i] ^= keyStream.charAt(i % secret);
        }
        for (int i = 0; i < raw.length; i = "".length() + 1) {
        }
        return new String(raw);
    }

    public static int getKey() {
        // 0xfffffd9a is negative as an int, so the result's high bits stay set unless mask's high
        // bits are set too.
        return 0xfffffd9a ^ LoaderConstants.mask;
    }
}
