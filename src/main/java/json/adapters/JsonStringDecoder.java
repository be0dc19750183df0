/*
 * Recovers text from stored data. xorToString XORs a slice of 16-bit values with one key.
 * decodeHexXor reads a hex token two chars per byte and XORs the bytes with a digit string built
 * from Math.random. getTaskMask XORs a fixed constant with _u6e4u6e1u6e4u6e1.seed, and hashOf
 * forwards to hashCode; no state is shared between the methods.
 */
package json.adapters;

import com.arialyy.aria.core.task._u6e4u6e1u6e4u6e1;

import java.io.ByteArrayOutputStream;

public class JsonStringDecoder {
    public static int seedB = -995;

    // XORs a slice of data with the key and returns it as text.
    public static String xorToString(short[] data, int offset, int length, int key) {
        // out has exactly length chars; a slice running past data.length throws
        // ArrayIndexOutOfBoundsException.
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            // The XOR is cut to 16 bits by the char cast, e.g. 0x41 ^ 0x01 gives 0x40.
            out[i] = (char) (data[offset + i] ^ key);
        }
        return new String(out);
    }

    public static int getTaskMask() {
        // The value follows _u6e4u6e1u6e4u6e1.seed as read at each call.
        return 0x362 ^ _u6e4u6e1u6e4u6e1.seed;
    }

    public static int hashOf(Object obj) {
        // A null obj throws NullPointerException.
        return obj.hashCode();
    }

    // Parses a hex token and XORs its bytes with a randomly built key.
    public static String decodeHexXor(String token) {
        int pos = 0;
        String palette = "", complement = "";
        // The palette lists 0 to e only, so indexOf gives -1 for f and for non-hex chars. Each
        // noise ^ i lies in 0..15 and adds one or two digits to complement.
        for (int i = 0; i < 15; i++) {
            palette += Integer.toHexString(i);
            int noise = (int) (Math.random() * 10);
            complement += noise ^ i;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(token.length() / 2);
        // The high nibble comes first. An odd-length token throws StringIndexOutOfBoundsException
        // at charAt(i + 1).
        for (int i = 0; i < token.length(); i += 2) {
            stream.write((palette.indexOf(token.charAt(i)) << 4) | palette.indexOf(token.charAt(i + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int len = bytes.length;
        int cLen = complement.length();
        for (int i = 0; i < len; i++) {
            // The key cycles: byte i uses complement char i % cLen.
            bytes[i] ^= complement.charAt(i % cLen);
        }
        // Never ends when more than one byte was decoded.
        for (; pos < bytes.length; pos = "".length() + 1) {
        }
        return new String(bytes);
    }
}
