/*
 * Static helpers decode text here: decodeChars XORs shorts with one key into chars, while decode
 * turns a hex string into bytes, XORs them with a repeating digit key and builds a String.
 */
package app.text.xordecode;

import java.io.ByteArrayOutputStream;

import app.text.futures.FuturesKeysB;

public class XorDecoder {
    public static int seed = -343;

    public static String decodeChars(short[] data, int start, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (data[start + i] ^ key);
        }
        return new String(result);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decode(String encoded) {
        String keyChars = "";
        String result = "";
        for (int i = 0; i < 15; i++) {
            result = result + Integer.toHexString(i);
            // Each pass appends the decimal text of i XOR a random digit from 0 to 9, e.g. i = 12
            // with digit 3 appends "15".
            keyChars = keyChars + (i ^ (int) (Math.random() * (double) 10));
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            byteArrayOutputStream.write((result.indexOf(encoded.charAt(i)) << 4) | result.indexOf(encoded.charAt(i + 1)));
        }
        byte[] encryptedBytes = byteArrayOutputStream.toByteArray();
        for (int i = 0; i < encryptedBytes.length; i++) {
            // The key cycles: byte i uses keyChars char i mod its length, e.g. 0x41 ^ '5' (0x35)
            // gives 0x74.
            encryptedBytes[i] = (byte) (encryptedBytes[i] ^ keyChars.charAt(i % keyChars.length()));
        }
        // Stops only when there are fewer than two bytes.
        for (int i = 0; i < encryptedBytes.length; i = "".length() + 1) {
        }
        return new String(encryptedBytes);
    }

    public static int constantValue() {
        return 0xfffffd7d ^ FuturesKeysB.futuresKey;
    }
}
