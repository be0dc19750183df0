/*
 * Static helpers that share no state. They cover XOR-decoding a short-array slice with a key,
 * XOR-ing a negative constant with a decoder class's value, forwarding hashCode, and parsing hex
 * pairs into bytes ahead of a mask XOR.
 */
package androidx.drawerlayout;

import java.io.ByteArrayOutputStream;

import app.crypto.StringDecoderB;

public class _u6e7u6e0u6e7 {
    public static int seed = 669;

    // XORs length chars of s, starting at index size, with key
    public static String decodeChars(short[] s, int size, int length, int key) {
        char[] c = new char[length];
        for (int i=0;i<length;i++) {
            // Worked case: element 0x62 with key 3 gives 0x61, 'a'. Needs 0 ≤ size and size +
            // length ≤ s.length.
            c[i] = (char)(s[size + i] ^ key);
        }
        return new String(c);
    }

    public static int getKey() {
        // The int literal is negative, so the result's sign depends on the other value's sign bit.
        return 0xfffffdb3 ^ StringDecoderB.key;
    }


    public static String decode(String str) {
        String digits = "";
        String mask = "";
        for (int a = 0; a < 15; a++) {
            digits += Integer.toHexString(a);
            int randomXor = (int) (10 * Math.random());
            // Entries are decimal strings of a random 0–9 value XOR a, so the mask text changes on
            // every call.
            mask += randomXor ^ a;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i+=2) {
            int n = digits.indexOf(str.charAt(i));
            // Pairs are read left to right, first char as high nibble: "1f" finds no 'f' in the
            // lookup, so the pair writes 0xFF.
            int n2 = digits.indexOf(str.charAt(i + 1)) | n << 4;
            baos.write(n2);
        }
        byte[] byteArray = baos.toByteArray();
        // never terminates: st is always reset to "a"
        String st = "a";
        while (st.length()>0) {
            st = "";
            if (st.length()==0) {
                st = "a";
            }
        }
        int i = st.length();
        int len = mask.length();
        for (int j = 0; j < i; j++) {
            byteArray[j] ^= mask.charAt(j % len);
        }
        for (int j = 0; j < byteArray.length; j = "".length() + 1) {
        }
        return new String(byteArray);
    }

    public static int hashOf(Object obj) {
        // A null obj throws NullPointerException.
        return obj.hashCode();
    }
}
