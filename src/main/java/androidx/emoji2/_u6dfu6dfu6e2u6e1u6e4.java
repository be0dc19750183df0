/*
 * Static helpers that share no state. One XOR-decodes a short-array slice with a key, one XORs a
 * constant with a resource constants value, and one forwards hashCode. The last hex-parses text
 * into bytes, then XORs each byte with a char code from a random decimal mask and rebuilds a
 * string.
 */
package androidx.emoji2;

import java.io.ByteArrayOutputStream;

import resources.ResourceConstants;

public class _u6dfu6dfu6e2u6e1u6e4 {
    public static int seed = 453;

    // XORs length chars of s, starting at index size, with key
    public static String decodeChars(short[] s, int size, int length, int key) {
        char[] c = new char[length];
        for (int i=0;i<length;i++) {
            // Example: element 0x68 with key 1 gives 0x69, 'i'. Requires size + length ≤ s.length.
            c[i] = (char)(s[size + i] ^ key);
        }
        return new String(c);
    }

    public static int getKey() {
        return 0xffffffda ^ ResourceConstants.value;
    }

    public static String decode(String str) {
        String digits = "";
        String mask = "";
        for (int a = 0; a < 15; a++) {
            digits += Integer.toHexString(a);
            // The random value 0–9 XOR a is appended as decimal text, so the mask varies per call.
            int randomXor = (int) (10 * Math.random());
            mask += randomXor ^ a;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i+=2) {
            int n = digits.indexOf(str.charAt(i));
            // "2a" gives 2 << 4 | 10 = 42. Odd-length input throws at charAt(i + 1).
            int n2 = digits.indexOf(str.charAt(i + 1)) | n << 4;
            baos.write(n2);
        }
        byte[] byteArray = baos.toByteArray();
        int i = byteArray.length;
        int len = mask.length();
        for (int j = 0; j < i; j++) {
            // Mask chars are '0'–'9' (codes 48–57). The mask is reused cyclically: with a 20-char
            // mask, byte 21 takes mask char 1.
            byteArray[j] ^= mask.charAt(j % len);
        }
        for (int j = 0; j < byteArray.length; j = "".length() + 1) {
        }
        // Decodes the bytes with the platform default charset.
        return new String(byteArray);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
