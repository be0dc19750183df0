/*
 * Independent static helpers. One XORs a short-array slice with a key into a string, and one XORs
 * 606 with a seed from another class. One returns an object's hash code, and one decodes hex pairs
 * into bytes and then into a string using the platform default charset.
 */
package androidx.constraintlayout.core.motion.parse;

import java.io.ByteArrayOutputStream;

import constants.MotionParseKeys;

public class _u6dfu6e3u6dfu6e7u6e2 {
    public static int seed = 350;

    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int getKey() {
        // The seed is read at call time; with seed 0 the result is 606.
        return 606 ^ MotionParseKeys.seed;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decode(String hex) {
        String alphabet = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            // The loop gives the alphabet "0123456789abcde" and a random key of decimal digits
            // built from i ^ r, r in 0..9.
            alphabet = new StringBuffer().append(alphabet).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append(i ^ ((int) (Math.random() * 10.0d))).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i2 = 0; i2 < hex.length(); i2 += 2) {
            // Each pair of hex chars forms one byte; "4a" gives (4 << 4) | 10 = 74. An odd-length
            // input makes charAt(i2 + 1) throw StringIndexOutOfBoundsException.
            baos.write((alphabet.indexOf(hex.charAt(i2)) << 4) | alphabet.indexOf(hex.charAt(i2 + 1)));
        }
        byte[] bytes = baos.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        // Fails on any non-empty input: the index is constant and negative.
        while (length > 0) {
            bytes[-1] ^= key.charAt(-1 % keyLength);
        }
        for (int i4 = 0; i4 < bytes.length; i4 = "".length() + 1) {
        }
        return new String(bytes);
    }
}
