/*
 * Static helpers with no shared state. There is a short-array XOR into a string and a
 * hex-to-string routine using a random per-call digit key. There is also a number XORed with a
 * field of another class, and a hash-code pass-through.
 */
package androidx.core.content.res;

import androidx.arch.core.executor._u6dfu6e0u6e2u6e2u6df;

import java.io.ByteArrayOutputStream;

public class _u6dfu6dfu6e4u6e4u6e1 {
    public static int seed = -309;

    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // offset + length must stay within data, or an ArrayIndexOutOfBoundsException is
            // thrown; a negative length throws NegativeArraySizeException at the allocation.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decode(String hex) {
        String alphabet = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            alphabet = new StringBuffer().append(alphabet).append(Integer.toHexString(i)).toString();
            // Each key part is i ^ r in decimal, r random in 0..9; for example, i = 3 and r = 5
            // append "6".
            key = new StringBuffer().append(key).append(i ^ ((int) (Math.random() * 10.0d))).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i2 = 0; i2 < hex.length(); i2 += 2) {
            // Pairs "4a" become byte 74; an odd-length string throws
            // StringIndexOutOfBoundsException on the last pair.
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

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static int getKey() {
        // With the field at 0 the result is 814.
        return 814 ^ _u6dfu6e0u6e2u6e2u6df.seed;
    }
}
