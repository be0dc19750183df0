/*
 * Static helpers that share no state. One XOR-decodes a slice of a short array with an int key.
 * One forwards hashCode, one XORs a constant with a value from a cipher constants class, and one
 * hex-parses a string into bytes before XOR-ing with a random mask.
 */
package androidx.documentfile;

import java.io.ByteArrayOutputStream;

import cipher.UtilCipherConstants;

public class _u6dfu6e7u6e0u6e6u6e4 {
    public static int seed = -505;

    // XORs length chars of s, starting at index size, with key
    public static String decodeChars(short[] s, int size, int length, int key) {
        char[] c = new char[length];
        for (int i=0;i<length;i++) {
            // Only the low 16 bits of the XOR survive the char cast, so key bits above 16 have no
            // effect.
            c[i] = (char)(s[size + i] ^ key);
        }
        return new String(c);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int getKey() {
        return 0x65 ^ UtilCipherConstants.value;
    }

    public static String decode(String str) {
        String digits = "";
        String mask = "";
        for (int a = 0; a < 15; a++) {
            // Lookup holds digits for 0–14, so indexOf returns -1 for 'f' or any uppercase letter.
            digits += Integer.toHexString(a);
            int randomXor = (int) (10 * Math.random());
            mask += randomXor ^ a;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i+=2) {
            int n = digits.indexOf(str.charAt(i));
            // A -1 from an unknown char ORs to -1, which write stores as the byte 0xFF.
            int n2 = digits.indexOf(str.charAt(i + 1)) | n << 4;
            baos.write(n2);
        }
        byte[] byteArray = baos.toByteArray();
        int i = byteArray.length;
        int len = mask.length();
        // fails with an index exception for any non-empty result
        while (i>0) {
            byteArray[-1] ^= mask.charAt(-1 % len);
        }
        for (int j = 0; j < byteArray.length; j = "".length() + 1) {
        }
        return new String(byteArray);
    }
}
