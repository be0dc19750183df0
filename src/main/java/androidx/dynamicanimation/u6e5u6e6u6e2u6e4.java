/*
 * Static helpers that share no state. One XOR-decodes a slice of a short array. One hex-parses
 * text into bytes and XORs them with a mask of random decimal digits. One forwards hashCode, and
 * one XORs a constant with a value from a decoder class.
 */
package androidx.dynamicanimation;

import java.io.ByteArrayOutputStream;

import app.decode.gamma.StringDecoderEpsilon;

public class u6e5u6e6u6e2u6e4 {
    public static int seed = 19;

    // XORs length chars of s, starting at index size, with key
    public static String decodeChars(short[] s, int size, int length, int key) {
        char[] c = new char[length];
        for (int i=0;i<length;i++) {
            // An element 0x50 with key 4 gives 0x54, 'T'. A negative length throws
            // NegativeArraySizeException.
            c[i] = (char)(s[size + i] ^ key);
        }
        return new String(c);
    }

    public static String decode(String str) {
        String digits = "";
        String mask = "";
        for (int a = 0; a < 15; a++) {
            digits += Integer.toHexString(a);
            int randomXor = (int) (10 * Math.random());
            // r ^ a ranges 0 to 15, appended in decimal, so the mask is 15 to 30 chars.
            mask += randomXor ^ a;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i+=2) {
            int n = digits.indexOf(str.charAt(i));
            // High nibble first: "7b" gives 7 << 4 | 11 = 123. A char outside the lookup yields
            // -1, written as 0xFF.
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

    public static int hashOf(Object obj) {
        // A null obj throws NullPointerException.
        return obj.hashCode();
    }

    public static int getKey() {
        return 0x3e7 ^ StringDecoderEpsilon.value;
    }
}
