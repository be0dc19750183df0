/*
 * Decodes encoded text two ways: hex pairs are parsed into bytes and XORed in cycle with a
 * per-call key string, and short values are XORed with a single int key. getSeed derives a value
 * from BinaryDecoder.seed with a fixed XOR mask.
 */
package app.decode2;

import app.util.BinaryDecoder;

public class HexPayloadDecoder {
    public static int seed = 343;
public static int getSeed() {
        return 0x1e2 ^ BinaryDecoder.seed;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decodeHexString(String encoded) {

        String hexDigits = "";

        int k = 0;

        String key = "";

        // After fifteen passes hexDigits reads 0 through e in lowercase, and key holds the decimal
        // text of each random digit XOR k, so its length varies between calls.
        do {
            hexDigits = hexDigits + Integer.toHexString(k);
            key = key + ((int) (Math.random() * 10) ^ k);
        } while (++k < 15);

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

}
