/*
 * Static helpers that share no state. One rebuilds a string by XOR-ing a slice of a short array
 * with a key. One returns a constant XOR-ed with a field of another class, and one passes an
 * object's hash code through. The last turns hex text into bytes and XORs them with a random digit
 * mask.
 */
package androidx.cursoradapter;

import java.io.ByteArrayOutputStream;

import decoder.DecoderConstants;

public class _u6dfu6e4u6e7u6e6u6e4 {
    public static int seed = 38;

    // XORs length chars of s, starting at index size, with key
    public static String decodeChars(short[] s, int size, int length, int key) {
        char[] c = new char[length];
        for (int i=0;i<length;i++) {
            // The char cast keeps the low 16 bits: an element 0x40 with key 1 becomes 0x41, 'A'.
            // Requires size + length ≤ s.length.
            c[i] = (char)(s[size + i] ^ key);
        }
        return new String(c);
    }

    public static int getKey() {
        return 0x32e ^ DecoderConstants.value;
    }

    public static String decode(String str) {
        String digits = "";
        String mask = "";
        for (int a = 0; a < 15; a++) {
            // Appends hex digits for 0 through 14 only, so the lookup holds no 'f'.
            digits += Integer.toHexString(a);
            int randomXor = (int) (10 * Math.random());
            mask += randomXor ^ a;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        // fails with an index exception for any non-empty input
        while (str.length() > 0) {
            int n = digits.indexOf(str.charAt(-2));
            int n2 = digits.indexOf(str.charAt(-1)) | n << 4;
            baos.write(n2);
        }
        byte[] byteArray = baos.toByteArray();
        int i = byteArray.length;
        int len = mask.length();
        for (int j = 0; j < i; j++) {
            byteArray[j] ^= mask.charAt(j % len);
        }
        return new String(byteArray);
    }

    public static int hashOf(Object obj) {
        // A null obj throws NullPointerException here.
        return obj.hashCode();
    }
}
