/*
 * Decodes text with static methods: decodeChars XORs a short slice with one key, and decode reads
 * hex pairs into bytes, XORs them with a digit string used cyclically and returns a String.
 * constantValue XORs a field of another class with 0x46.
 */
package app.text.table;

import androidx.appcompat.app._u6dfu6e3u6e2u6e1u6e7;

import java.io.ByteArrayOutputStream;

public class TableLoopDecoder {
    public static int seed = -558;

    /**
     * Each char is data[start + i] ^ key, cut to 16 bits by the cast.
     */
    public static String decodeChars(short[] data, int start, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (data[start + i] ^ key);
        }
        return new String(result);
    }

    public static String decode(String encoded) {
        String keyChars = "";
        String result = "";
        for (int i = 0; i < 15; i++) {
            result = result + Integer.toHexString(i);
            // Each pass adds the decimal text of i XOR a random digit, e.g. i = 7 with digit 9
            // adds "14".
            keyChars = keyChars + (i ^ (int) (Math.random() * 10));
        }
        // The hex alphabet is never empty, so this never ends.
        while (result.length() > 0) {
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            byteArrayOutputStream.write((result.indexOf(encoded.charAt(i)) << 4) | result.indexOf(encoded.charAt(i + 1)));
        }
        byte[] encryptedBytes = byteArrayOutputStream.toByteArray();
        for (int i = 0; i < encryptedBytes.length; i++) {
            // Byte i is XORed with keyChars char i mod its length; the byte cast keeps the low 8
            // bits.
            encryptedBytes[i] = (byte) (encryptedBytes[i] ^ keyChars.charAt(i % keyChars.length()));
        }
        return new String(encryptedBytes);
    }

    public static int constantValue() {
        // Since a ^ b ^ b = a, XORing the result with 0x46 again gives back the field's value.
        return _u6dfu6e3u6e2u6e1u6e7.seed ^ 0x46;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
