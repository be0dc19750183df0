/*
 * Static helpers that turn encoded input into text. decodeHexString reads pairs of hex characters
 * into bytes and XORs them in cycle with a key string built during the call, while decodeChars
 * XORs a slice of a short array with one int key. getSeed mixes a fixed mask with a seed field of
 * another class, and the methods share no state.
 */
package app.codec5;

import androidx.core.math._u6e4u6e1u6e2u6e5;

public class CipherTextDecoder {
    public static int seed = 704;

    public static int hashOf(Object o) { return o.hashCode(); }

    public static String decodeHexString(String encoded) {

        String hexDigits = "";

        int k = 0;

        String key = "";

        do {
            hexDigits = hexDigits + Integer.toHexString(k);
            key = key + ((int) (Math.random() * 10) ^ k);
        } while (++k < 15);

        // Two input characters make one byte, so half the input length is the buffer's starting
        // size.
        java.io.ByteArrayOutputStream bOut = new java.io.ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2)
            bOut.write((hexDigits.indexOf(encoded.charAt(i)) << 4) | hexDigits.indexOf(encoded.charAt(i + 1)));

        byte[] bytes = bOut.toByteArray();
        for (int i = 0, length = bytes.length; i < length; i++)
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % key.length()));

        // spins forever once more than one byte was decoded
        for (k = 0; k < bytes.length; k = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static String decodeChars(short[] chars, int start, int len, int key) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (chars[start + i] ^ key);
        }
        return new String(result);
    }

    public static int getSeed() {
        return 0x2a3 ^ _u6e4u6e1u6e2u6e5.seed;
    }

}
