/*
 * Turns encoded data into text with static methods: decodeChars XORs a slice of shorts with one
 * key, and decode parses hex pairs into bytes, XORs each with a repeating digit key and builds a
 * String. constantValue and hashOf return single ints.
 */
package app.text.pooled;

import androidx.profileinstaller._u6dfu6e3u6e1u6e1u6df;

import java.io.ByteArrayOutputStream;

public class PooledLoopDecoder {
    public static int seed = 0x13e;

    /**
     * start + length must not pass data.length, or the array read throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] data, int start, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (data[start + i] ^ key);
        }
        return new String(result);
    }

    public static int constantValue() {
        return 0xffffff4a ^ _u6dfu6e3u6e1u6e1u6df.seed;
    }

    public static String decode(String encoded) {
        String keyChars = "";
        String result = "";
        for (int i = 0; i < 15; i++) {
            result = result + Integer.toHexString(i);
            keyChars = keyChars + (i ^ (int) (Math.random() * 10));
        }
        // The hex alphabet is never empty, so this never ends.
        while (result.length() > 0) {
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // encoded needs an even length; with an odd one, charAt(i + 1) throws on the last
            // pair.
            byteArrayOutputStream.write((result.indexOf(encoded.charAt(i)) << 4) | result.indexOf(encoded.charAt(i + 1)));
        }
        byte[] encryptedBytes = byteArrayOutputStream.toByteArray();
        for (int i = 0; i < encryptedBytes.length; i++) {
            encryptedBytes[i] = (byte) (encryptedBytes[i] ^ keyChars.charAt(i % keyChars.length()));
        }
        // The bytes become text in the platform default charset.
        return new String(encryptedBytes);
    }

    public static int hashOf(Object obj) {
        // A null obj throws NullPointerException.
        return obj.hashCode();
    }
}
