/*
 * Static XOR helpers: one maps a slice of shorts to characters, one hex-parses a string and XORs
 * its bytes with a random digit key, and two return a hash code and a mask. No state is shared
 * between the methods.
 */
package app.decode;

import java.io.ByteArrayOutputStream;

import jp.co.cyberagent.android.gpuimage._u6e2u6dfu6e7u6e8;

public class XorDecoder {
    public static int seed = -333;

    /**
     * Each output char is data[offset + i] ^ key truncated to 16 bits; a negative length throws
     * NegativeArraySizeException.
     */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        int i;
        for (i = 0; i < length; ++i) {
            chars[i] = ((char) (data[offset + i] ^ key));
        }

        return new String(chars);
    }


    public static int hashOf(Object parameter){
        return parameter.hashCode();
    }

    public static int maskValue () {
        // The imported field is read on every call, so the result follows its current value.
        return (0xFFFFFEC7 ^ _u6e2u6dfu6e7u6e8.seed);
    }

    public static String decode(String encoded) {
        int i;
        String hexDigits = "";
        String key = "";
        for (i = 0; i < 15; ++i) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10)) ^ i).toString();
        }

        // never ends: hexDigits always holds 15 characters here
        while (hexDigits.length() > 0) {
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        for (i = 0; i < encoded.length(); i += 2) {
            // A character missing from hexDigits, such as 'f' or any uppercase letter, makes
            // indexOf return -1; the written low byte is then 0xFF, or 0xF0 ORed with the low
            // digit.
            stream.write(hexDigits.indexOf(encoded.charAt(i)) << 4 | hexDigits.indexOf(encoded.charAt(i + 1)));
        }

        byte[] bytes = stream.toByteArray();
        int byteCount = bytes.length;
        int keyLength = key.length();
        for (i = 0; i < byteCount; ++i) {
            // Key characters are the digits '0' to '9', so each byte is XORed with a value from
            // 0x30 to 0x39, cycling through the key by index.
            bytes[i] ^= key.charAt(i % keyLength);
        }

        // The bytes are read with the platform default charset.
        return new String(bytes);
    }

}
