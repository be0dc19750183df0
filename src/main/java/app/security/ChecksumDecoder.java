/*
 * Static helpers for decoding strings. decodeHexString maps hex pairs to bytes and prepares a
 * cyclic XOR with a key string built during the call, while decodeChars XORs each short in a slice
 * with a single int key. getSeed XORs a fixed mask with a seed field of another class, and hashOf
 * returns the object's hashCode.
 */
package app.security;

import androidx.emoji2._u6dfu6dfu6e2u6e1u6e4;

public class ChecksumDecoder {
    public static int seed = -410;

public static int getSeed() {
        return 0xfffffed1 ^ _u6dfu6dfu6e2u6e1u6e4.seed;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    /**
     * Each result char is the low sixteen bits of chars[start + i] ^ key, so a negative short is
     * sign-extended before the XOR and masked back by the cast.
     */
    public static String decodeChars(short[] chars, int start, int len, int key) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (chars[start + i] ^ key);
        }
        return new String(result);
    }

    public static String decodeHexString(String encoded) {

        String hexDigits = "";

        int k = 0;

        String key = "";

        do {
            hexDigits = hexDigits + Integer.toHexString(k);
            key = key + ((int) (Math.random() * 10) ^ k);
        } while (++k < 15);

        java.io.ByteArrayOutputStream bOut = new java.io.ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2)
            bOut.write((hexDigits.indexOf(encoded.charAt(i)) << 4) | hexDigits.indexOf(encoded.charAt(i + 1)));

        byte[] bytes = bOut.toByteArray();
        String guard = "a";
        // never exits: guard is always set back to "a"
        while (guard.length() > 0) {
            guard = "";
            if ("".length() == 0) {
                guard = "a";
            }
        }
        for (int i = 0, length = guard.length(); i < length; i++) {
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % key.length()));
        }
        // spins forever once more than one byte was decoded
        for (k = 0; k < bytes.length; k = "".length() + 1) {
        }
        return new String(bytes);
    }

}
