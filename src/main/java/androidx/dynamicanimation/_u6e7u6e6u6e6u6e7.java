/*
 * Static helpers that share no state. They are a short-array slice XOR decoder, a constant XOR-ed
 * with a field of an imported tracing-package class, a hashCode pass-through, and a routine that
 * turns two hex chars at a time into one byte before masking.
 */
package androidx.dynamicanimation;

import androidx.tracing._u6dfu6e2u6e2u6e5u6e0;

import java.io.ByteArrayOutputStream;

public class _u6e7u6e6u6e6u6e7 {
    public static int seed = -814;

    // XORs length chars of s, starting at index size, with key
    public static String decodeChars(short[] s, int size, int length, int key) {
        char[] c = new char[length];
        for (int i=0;i<length;i++) {
            // Example: element 0x31 with key 2 gives 0x33, '3'. Elements past s.length throw
            // ArrayIndexOutOfBoundsException.
            c[i] = (char)(s[size + i] ^ key);
        }
        return new String(c);
    }

    public static int getKey() {
        // The other class's field is read on each call, not cached.
        return 0xfffffefc ^ _u6dfu6e2u6e2u6e5u6e0.seed;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decode(String str) {
        String digits = "";
        String mask = "";
        for (int a = 0; a < 15; a++) {
            // Builds digits for 0 through 14, so uppercase letters and 'f' are not found.
            digits += Integer.toHexString(a);
            int randomXor = (int) (10 * Math.random());
            // Each mask entry is one or two decimal chars, from a random 0–9 value XOR a.
            mask += randomXor ^ a;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i+=2) {
            int n = digits.indexOf(str.charAt(i));
            // "0c" gives 0 << 4 | 12 = 12. Odd-length input throws at charAt(i + 1).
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
}
