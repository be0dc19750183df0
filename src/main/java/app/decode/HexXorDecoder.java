/*
 * Static helpers that turn numeric or hex input into characters by XOR, plus accessors for a hash
 * code and a mask value. The methods share no state and can be called in any order; the XOR key in
 * decodeHex is random digits rebuilt on each call.
 */
package app.decode;

import java.io.ByteArrayOutputStream;

import app.decode3.ByteDecoder;

public class HexXorDecoder {

    public static int seed = 0xD6;

    /**
     * Reads data[offset] through data[offset + length - 1], so that range must lie inside the
     * array; each short is sign-extended, XORed with key and cut to 16 bits, e.g. 0x41 with key
     * 0x01 gives char 0x40.
     */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        int i;
        for(i = 0; i < length; ++i) {
            chars[i] = ((char)(data[offset + i] ^ key));
        }

        return new String(chars);
    }


    public static int hashOf(Object parameter){
        // A null parameter throws NullPointerException.
        return parameter.hashCode();
    }

    public static int maskValue() {
        // The result is computed from ByteDecoder.mask at the moment of the call, so it changes
        // whenever that field is reassigned.
        return 582 ^ ByteDecoder.mask;
    }



    /*
     * Hex-decodes the input over the digits "0".."e" and XORs the bytes with a key
     * of random digits. A non-empty result fails on a negative array index.
     */
    public static String decodeHex (String encoded) {
        int i;
        int index = 0;
        String hexDigits = "";
        String key = "";
        for (i = 0; i < 15; ++i) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            // Each pass appends the decimal form of a random 0..9 XORed with i, which can reach
            // 15, so the key holds 15 to 30 digit characters; e.g. a random 3 at i = 12 appends
            // "15".
            key = new StringBuffer().append(key).append(((int)(Math.random() * 10)) ^ i).toString();
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        for (i = 0; i < encoded.length(); i += 2) {
            // Two characters form one byte, high digit first: "4a" gives 4 << 4 | 10 = 74; an
            // odd-length input throws at charAt(i + 1).
            stream.write((hexDigits.indexOf(encoded.charAt(i)) << 4) | hexDigits.indexOf(encoded.charAt(i + 1)));
        }

        byte[] bytes = stream.toByteArray();
        int byteCount = bytes.length;
        int keyLength = key.length();
        while(byteCount > 0) {
            bytes[-1] ^= key.charAt(-1 % keyLength);
        }

        for (; index < bytes.length; index = "".length() + 1) {
        }

        return new String(bytes);
    }


}
