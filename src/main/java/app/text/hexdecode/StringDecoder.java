/*
 * Static helpers that turn encoded input into text or an int. decodeChars XORs a slice of a short
 * array with one key, decode parses a hex string into bytes before an XOR pass, and constantValue
 * and hashOf each return one int; the methods share no state.
 */
package app.text.hexdecode;

import com.scwang.smart.refresh.header._u6dfu6e3u6e4u6e3u6e8;

public class StringDecoder {
    public static int seed = 28;

    /**
     * Reads data[start] through data[start + length - 1], so that range must lie inside data. Each
     * value XOR key becomes one char, e.g. 0x61 ^ 3 gives 'b'.
     */
    public static String decodeChars(short[] data, int start, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (data[start + i] ^ key);
        }
        return new String(result);
    }

    public static int constantValue() {
        return 0x8e ^ _u6dfu6e3u6e4u6e3u6e8.seed;
    }

    public static String decode(String encoded) {
        String keyChars = "";
        String result = "";
        for (int i = 0x0; i < 0xf; i++) {
            result = result + Integer.toHexString(i);
            keyChars = keyChars + (i ^ (int) (Math.random() * 10));
        }
        java.io.ByteArrayOutputStream byteArrayOutputStream = new java.io.ByteArrayOutputStream(encoded.length() / 0x2);
        for (int i = 0x0; i < encoded.length(); i += 0x2) {
            // Each pair of characters gives one byte, high nibble first: "4a" gives (4 << 4) | 10
            // = 74.
            byteArrayOutputStream.write(((result.indexOf(encoded.charAt(i)) << 0x4) | result
                    .indexOf(encoded.charAt(i + 0x1))));
        }
        byte[] encryptedBytes = byteArrayOutputStream.toByteArray();
        // The marker is set back to "a" on every pass, so this loop never ends.
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        for (int i = 0x0; i < marker.length(); i++) {
            encryptedBytes[i] ^= keyChars.charAt(i % keyChars.length());
        }
        for (int i = 0x0; i < encryptedBytes.length; i = "".length() + 1) {
        }
        return new String(encryptedBytes);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
