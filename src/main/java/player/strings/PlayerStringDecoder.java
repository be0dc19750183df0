/*
 * Gives back text from stored data. xorToString XORs a slice of short values with a single key.
 * decodeHexXor turns a hex token into bytes and XORs them with random decimal digits. getMediaMask
 * combines a fixed constant with _u6e0u6e7u6e1.seed, and hashOf calls hashCode; the methods hold
 * no shared state.
 */
package player.strings;

import android.media._u6e0u6e7u6e1;

import java.io.ByteArrayOutputStream;

public class PlayerStringDecoder {
    public static int seedC = 506;

    // XORs a slice of data with the key and returns it as text.
    public static String xorToString(short[] data, int offset, int length, int key) {
        // The result is exactly length chars taken from data[offset] onward; too short an array
        // throws ArrayIndexOutOfBoundsException.
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            // The char cast keeps the low 16 bits of the XOR.
            out[i] = (char) (data[offset + i] ^ key);
        }
        return new String(out);
    }

    public static int getMediaMask() {
        // Reads _u6e0u6e7u6e1.seed at every call, so the mask changes whenever that value does.
        return 0x10 ^ _u6e0u6e7u6e1.seed;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    // Parses a hex token and XORs its bytes with a randomly built key.
    public static String decodeHexXor(String token) {
        int pos = 0;
        String palette = "", complement = "";
        for (int i = 0; i < 15; i++) {
            // Only hex digits 0 to e go in, so f maps to index -1.
            palette += Integer.toHexString(i);
            int noise = (int) (Math.random() * 10);
            // noise ^ i ranges 0 to 15, adding one or two digits each time, so complement ends up
            // 15 to 30 chars long.
            complement += noise ^ i;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(token.length() / 2);
        for (int i = 0; i < token.length(); i += 2) {
            // Two chars make one byte, high nibble first; if the token has odd length, charAt(i +
            // 1) throws.
            stream.write((palette.indexOf(token.charAt(i)) << 4) | palette.indexOf(token.charAt(i + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int len = bytes.length;
        int cLen = complement.length();
        for (int i = 0; i < len; i++) {
            // Byte i is XORed with complement's char at i % cLen, whose codes are the digits 48 to
            // 57.
            bytes[i] ^= complement.charAt(i % cLen);
        }
        // Never ends when more than one byte was decoded.
        for (; pos < bytes.length; pos = "".length() + 1) {
        }
        return new String(bytes);
    }
}
