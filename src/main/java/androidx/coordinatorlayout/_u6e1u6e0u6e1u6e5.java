/*
 * Static helpers that share no state. There is a short-array XOR into a string, and a
 * hex-to-string routine that builds a random digit key per call. There is also a number XORed with
 * a field of another class, and a hash-code pass-through.
 */
package androidx.coordinatorlayout;

import com.zhpan.bannerview.transform._u6dfu6e4u6e4;

import java.io.ByteArrayOutputStream;

public class _u6e1u6e0u6e1u6e5 {
    public static int seed = 176;

    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // A negative short is sign-extended before the XOR, and the cast to char keeps the low
            // 16 bits.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decode(String hex) {
        String alphabet = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            // The alphabet ends as "0123456789abcde", so 'f' and uppercase digits are not found.
            alphabet = new StringBuffer().append(alphabet).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append(i ^ ((int) (Math.random() * 10.0d))).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i2 = 0; i2 < hex.length(); i2 += 2) {
            // Each two chars make one byte: "4a" gives (4 << 4) | 10 = 74.
            // ByteArrayOutputStream.write keeps only the low 8 bits of the value.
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

    public static int getKey() {
        // The field is read on each call; with it at 0 the result is 251.
        return 251 ^ _u6dfu6e4u6e4.seed;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }
}
