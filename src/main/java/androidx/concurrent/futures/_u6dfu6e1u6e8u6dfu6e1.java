/*
 * Static helpers: a short-array XOR into a string, a constant XORed with another class's seed, a
 * hash-code pass-through, and a hex-to-string routine. The hex routine builds a fresh random digit
 * key on every call, so the same input can give different output across calls.
 */
package androidx.concurrent.futures;

import java.io.ByteArrayOutputStream;

import app.decode.alpha.StringDecoderBeta;

public class _u6dfu6e1u6e8u6dfu6e1 {
    public static int seed = -846;

    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int getKey() {
        // With seed 0 the result is -759; the seed is read anew on each call.
        return -759 ^ StringDecoderBeta.seed;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decode(String hex) {
        String alphabet = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            alphabet = new StringBuffer().append(alphabet).append(Integer.toHexString(i)).toString();
            // Each part is i ^ r for r in 0..9, written in decimal; values run 0..15, so the key
            // holds 15 to 30 digit chars. For example, i = 12 and r = 3 append "15".
            key = new StringBuffer().append(key).append(i ^ ((int) (Math.random() * 10.0d))).toString();
        }
        // Never exits: the alphabet is never empty here.
        while (alphabet.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i3 = 0; i3 < hex.length(); i3 += 2) {
            baos.write((alphabet.indexOf(hex.charAt(i3)) << 4) | alphabet.indexOf(hex.charAt(i3 + 1)));
        }
        byte[] bytes = baos.toByteArray();
        // Each byte is XORed with a digit char, cycling through the key; for example 0x41 with '1'
        // (0x31) gives 0x70.
        for (int i4 = 0; i4 < bytes.length; i4++) {
            bytes[i4] = (byte) (bytes[i4] ^ key.charAt(i4 % key.length()));
        }
        return new String(bytes);
    }
}
