/*
 * Static helpers with no shared state. There is a short-array XOR into a string, a fixed number
 * XORed with a seed from another class, a hash-code pass-through, and a hex-to-string routine
 * keyed by a random digit string.
 */
package androidx.concurrent.futures;

import java.io.ByteArrayOutputStream;

import keys.FuturesKeysB;

public class _u6e0u6e8u6e3u6e4 {
    public static int seed = 708;

    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The cast to char keeps the low 16 bits of the XOR; a length of 0 gives an empty
            // string.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decode(String hex) {
        String alphabet = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            alphabet = new StringBuffer().append(alphabet).append(Integer.toHexString(i)).toString();
            // The key is rebuilt randomly on each call from i ^ r, r in 0..9, in decimal digits.
            key = new StringBuffer().append(key).append(i ^ ((int) (Math.random() * 10.0d))).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        // Fails on any non-empty input: the indices are constant and negative.
        while (hex.length() > 0) {
            baos.write((alphabet.indexOf(hex.charAt(-2)) << 4) | alphabet.indexOf(hex.charAt(-1)));
        }
        byte[] bytes = baos.toByteArray();
        for (int i3 = 0; i3 < bytes.length; i3++) {
            // The key index wraps with i3 % key.length(), so any byte count works.
            bytes[i3] = (byte) (bytes[i3] ^ key.charAt(i3 % key.length()));
        }
        return new String(bytes);
    }

    public static int getKey() {
        // Seed 0 gives -935.
        return -935 ^ FuturesKeysB.seed;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }
}
