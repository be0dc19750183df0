/*
 * Decodes input into strings or ints with static methods: decodeChars XORs each short in a slice
 * with one key, and decode builds a hex alphabet, reads character pairs as bytes and turns the
 * bytes into a String.
 */
package app.text.shortarray;

import androidx.core.content.res._u6dfu6dfu6e4u6e4u6e1;

import java.io.ByteArrayOutputStream;

public class ShortArrayDecoder {
    /**
     * Public and non-final, so any class may change it.
     */
    public static int seed = -0x8;

    public static String decodeChars(short[] data, int start, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (data[start + i] ^ key);
        }
        return new String(result);
    }

    public static int constantValue() {
        return 0xfffffd14 ^ _u6dfu6dfu6e4u6e4u6e1.seed;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decode(String encoded) {
        String keyChars = "";
        String result = "";
        // Builds the alphabet "0123456789abcde"; the parse loop maps each input char to its index
        // in it.
        for (int i = 0x0; i < 0xf; i++) {
            result = result + Integer.toHexString(i);
            keyChars = keyChars + (i ^ (int) (Math.random() * 10));
        }
        // Sized for one byte per two input chars.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 0x2);
        for (int i = 0x0; i < encoded.length(); i += 0x2) {
            byteArrayOutputStream.write(((result.indexOf(encoded.charAt(i)) << 0x4) | result
                    .indexOf(encoded.charAt(i + 0x1))));
        }
        byte[] encryptedBytes = byteArrayOutputStream.toByteArray();
        // Any non-empty input fails here on the index -1.
        int length = encryptedBytes.length;
        while (length > 0) {
            encryptedBytes[-0x1] ^= keyChars.charAt(-0x1 % keyChars.length());
        }
        for (int i = 0x0; i < encryptedBytes.length; i = "".length() + 1) {
        }
        // new String uses the platform default charset to turn the bytes into text.
        return new String(encryptedBytes);
    }
}
