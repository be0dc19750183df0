/*
 * Static helpers that share no state. One XORs a slice of a short array with a key into a string,
 * and one XORs a fixed number with a seed field of another class. One returns an object's hash
 * code, and one parses a hex string into bytes before a key pass. None calls another, so they can
 * be called in any order.
 */
package androidx.cardview;

import java.io.ByteArrayOutputStream;

import app.decode.HexXorDecoder;

public class _u6dfu6e7u6e5u6e4u6e6 {
    /**
     * Public and non-final, so any class can change it; it starts at 813.
     */
    public static int seed = 813;

    public static int getKey() {
        // The seed is read on every call, so a later change to it changes the result; with seed 0
        // the result is 714.
        return 714 ^ HexXorDecoder.seed;
    }

    /**
     * Each char is the low 16 bits of data[offset + i] ^ key, so a span running past the array end
     * throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decode(String hex) {
        String alphabet = "";
        String key = "";
        // The alphabet becomes "0123456789abcde", so indexOf gives -1 for 'f' or for uppercase
        // digits.
        for (int i = 0; i < 15; i++) {
            alphabet = new StringBuffer().append(alphabet).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append(i ^ ((int) (Math.random() * 10.0d))).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i2 = 0; i2 < hex.length(); i2 += 2) {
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
