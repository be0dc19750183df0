/*
 * Character helpers: one XORs a range of shorts into a String, and one hex-parses text and XORs
 * the bytes with random digits. A mask accessor and a hash accessor complete the class, and none
 * of the methods keep state between calls.
 */
package app.animation;

import java.io.ByteArrayOutputStream;

import app.decode3.ByteDecoder;

public class ShortXorDecoder {
    public static int seed = 604;

    /**
     * Reads length shorts starting at offset; e.g. with key 0x20, a short of 0x61 becomes char
     * 0x41.
     */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        int i;
        for (i = 0; i < length; ++i) {
            chars[i] = ((char) (data[offset + i] ^ key));
        }

        return new String(chars);
    }

    public static int maskValue() {
        // Computed from ByteDecoder.mask on each call, not cached.
        return 0xFFFFFFBE ^ ByteDecoder.mask;
    }

    public static String decode(String encoded) {
        int i;
        String hexDigits = "";
        String key = "";
        for (i = 0; i < 15; ++i) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            // The appended number is random 0..9 XOR i, so entries of 10 or more add two
            // characters and the key length varies between calls.
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10)) ^ i).toString();
        }

        // never ends: hexDigits always holds 15 characters here
        while (hexDigits.length() > 0) {
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        for (i = 0; i < encoded.length(); i += 2) {
            // Written values keep only their low 8 bits; input must have even length or charAt(i +
            // 1) throws.
            stream.write(hexDigits.indexOf(encoded.charAt(i)) << 4 | hexDigits.indexOf(encoded.charAt(i + 1)));
        }

        byte[] bytes = stream.toByteArray();
        int byteCount = bytes.length;
        int keyLength = key.length();
        for (i = 0; i < byteCount; ++i) {
            bytes[i] ^= key.charAt(i % keyLength);
        }

        return new String(bytes);
    }

    public static int hashOf(Object parameter) {
        return parameter.hashCode();
    }
}
