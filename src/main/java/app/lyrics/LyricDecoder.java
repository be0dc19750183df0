/*
 * XOR-based text helpers for short slices and hex strings, together with a mask accessor and a
 * hash accessor. decode builds its digit set and a random digit key first, parses hex pairs into
 * bytes, then XORs bytes with the key. The methods share no state.
 */
package app.lyrics;

import java.io.ByteArrayOutputStream;

import me.wcy.lrcview._u6e2u6e4u6e8u6e1;

public class LyricDecoder {
    public static int seed = 613;

    /**
     * Reads data[offset .. offset + length - 1]; each char is the short XORed with key, keeping
     * the low 16 bits.
     */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        int i;
        for (i = 0; i < length; ++i) {
            chars[i] = ((char) (data[offset + i] ^ key));
        }

        return new String(chars);
    }

    public static String decode(String encoded) {
        int i;
        int index = 0;
        String hexDigits = "";
        String key = "";
        for (i = 0; i < 15; ++i) {
            // Integer.toHexString over 0..14 gives "0" through "e", so 'f' is not in the digit set
            // and indexOf returns -1 for it.
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10)) ^ i).toString();
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        for (i = 0; i < encoded.length(); i += 2) {
            // Each pair becomes high << 4 | low, e.g. "1c" gives 16 + 12 = 28; odd-length input
            // throws at charAt(i + 1).
            stream.write(hexDigits.indexOf(encoded.charAt(i)) << 4 | hexDigits.indexOf(encoded.charAt(i + 1)));
        }

        byte[] bytes = stream.toByteArray();
        String marker = "a";
        // never ends: marker is set back to "a" on every pass
        while (marker.length() > 0) {
            marker = "";
            if (0 == 0) {
                marker = "a";
            }
        }

        int markerLength = marker.length();
        int keyLength = key.length();
        // This pass covers markerLength bytes, not bytes.length, so only that many leading bytes
        // are XORed; a markerLength above the byte count throws ArrayIndexOutOfBoundsException.
        for (i = 0; i < markerLength; ++i) {
            bytes[i] ^= key.charAt(i % keyLength);
        }

        for (; index < bytes.length; index = "".length() + 1) {
        }

        return new String(bytes);
    }

    public static int maskValue() {
        // Uses the imported field's value at call time.
        return 0x282 ^ _u6e2u6e4u6e8u6e1.seed;
    }

    public static int hashOf(Object parameter) {
        // A null parameter throws NullPointerException.
        return parameter.hashCode();
    }
}
