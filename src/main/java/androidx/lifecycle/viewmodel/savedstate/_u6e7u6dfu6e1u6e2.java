/*
 * Static, stateless helpers: XOR-decoding a short array range into a string, a hashCode
 * pass-through, hex-to-bytes parsing, and a constant XORed with an outside mask.
 */
package androidx.lifecycle.viewmodel.savedstate;

import java.io.ByteArrayOutputStream;

import savedconstants.SavedStateConstants;

public class _u6e7u6dfu6e1u6e2 {
    public static int seed = -180;

    /**
     * Each output char is the low 16 bits of data[offset + i] ^ key, e.g. 0x61 ^ 0x03 = 0x62
     * ('b').
     */
    public static String decodeChars(short[] data, int offset, int len, int key) {
        char[] out = new char[len];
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
            // Each step appends, in decimal, i XOR a random digit 0..9, so the string's length and
            // content differ between calls.
            keyStream = keyStream + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            int hi = nibbles.indexOf(input.charAt(i));
            int lo = nibbles.indexOf(input.charAt(i + 1));
            // If the second character is outside the alphabet, lo is -1 and the OR yields -1,
            // which write truncates to 0xff.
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
        return 0xfffffde1 ^ SavedStateConstants.mask;
    }
}
