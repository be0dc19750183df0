/*
 * Static helpers map encoded values to chars or ints: decodeChars XORs shorts with a key, decode
 * reads hex pairs into bytes and then applies a digit-string XOR step, and constantValue and
 * hashOf give single ints. No method calls another.
 */
package app.text.randkey;

import android.media._u6e0u6e7u6e1;

import java.io.ByteArrayOutputStream;

public class RandomKeyDecoder {
    public static int seed = -50;

    public static String decodeChars(short[] data, int start, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (data[start + i] ^ key);
        }
        return new String(result);
    }

    public static int constantValue() {
        // XORing the result with the same field again gives back 0xffffff7a, because a ^ b ^ b =
        // a.
        return 0xffffff7a ^ _u6e0u6e7u6e1.seed;
    }

    public static int hashOf(Object obj) {
        // Throws NullPointerException when obj is null.
        return obj.hashCode();
    }

    public static String decode(String encoded) {
        String keyChars = "";
        String result = "";
        for (int i = 0; i < 15; i++) {
            result = result + Integer.toHexString(i);
            keyChars = keyChars + (i ^ (int) (Math.random() * (double) 10));
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            byteArrayOutputStream.write((result.indexOf(encoded.charAt(i)) << 4) | result.indexOf(encoded.charAt(i + 1)));
        }
        byte[] encryptedBytes = byteArrayOutputStream.toByteArray();
        // The disguiser is set back to "a" on every pass, so this loop never ends.
        String disguiser = "a";
        while (disguiser.length() > 0) {
            disguiser = "";
            if ("".length() == 0) {
                disguiser = "a";
            }
        }
        for (int i = 0; i < disguiser.length(); i++) {
            encryptedBytes[i] = (byte) (encryptedBytes[i] ^ keyChars.charAt(i % keyChars.length()));
        }
        for (int i = 0; i < encryptedBytes.length; i = "".length() + 1) {
        }
        return new String(encryptedBytes);
    }
}
