/*
 * Static helpers decode input: decodeChars XORs each short of a slice with a key into a char, and
 * decode builds a hex alphabet, reads pairs of characters as bytes and makes a String from them.
 * constantValue and hashOf each return one int.
 */
package app.text.table;

import androidx.customview.widget._u6dfu6e4u6e0u6e0u6e2;

public class TableDecoder {
    public static int seed = -0x129;

    /**
     * Example: data {0x48, 0x6f}, start 0, length 2, key 0x20 gives "hO".
     */
    public static String decodeChars(short[] data, int start, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (data[start + i] ^ key);
        }
        return new String(result);
    }

    public static int constantValue() {
        // XORing the result with the same field again gives back the literal 0xfffffd3a.
        return 0xfffffd3a ^ _u6dfu6e4u6e0u6e0u6e2.seed;
    }

    public static int hashOf(Object obj) {
        // Throws NullPointerException for a null obj.
        return obj.hashCode();
    }

    public static String decode(String encoded) {
        String keyChars = "";
        String result = "";
        for (int i = 0x0; i < 0xf; i++) {
            // The alphabet gains one lowercase hex digit per pass, for the values 0 to 14.
            result = result + Integer.toHexString(i);
            keyChars = keyChars + (i ^ (int) (Math.random() * 10));
        }
        java.io.ByteArrayOutputStream byteArrayOutputStream = new java.io.ByteArrayOutputStream(encoded.length() / 0x2);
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
        return new String(encryptedBytes);
    }
}
