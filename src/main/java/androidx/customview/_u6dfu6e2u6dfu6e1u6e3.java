/*
 * Static helpers with no shared state. One decodes a short-array slice by XOR with a key, and
 * another returns a constant XOR-ed with a static field of an imported manager class. A third
 * forwards an object's hash code. The fourth parses pairs of hex chars into bytes before a mask
 * step.
 */
package androidx.customview;

import com.arialyy.aria.core.manager._u6dfu6e5u6e2u6e5u6e1;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e2u6dfu6e1u6e3 {
    public static int seed = -341;

    // XORs length chars of s, starting at index size, with key
    public static String decodeChars(short[] s, int size, int length, int key) {
        char[] c = new char[length];
        for (int i=0;i<length;i++) {
            // A negative length throws NegativeArraySizeException; a slice past the array end
            // throws ArrayIndexOutOfBoundsException.
            c[i] = (char)(s[size + i] ^ key);
        }
        return new String(c);
    }

    public static int getKey() {
        // The field is read on each call, so the result tracks its current value.
        return 0x39a ^ _u6dfu6e5u6e2u6e5u6e1.seed;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decode(String str) {
        String digits = "";
        String mask = "";
        for (int a = 0; a < 15; a++) {
            digits += Integer.toHexString(a);
            int randomXor = (int) (10 * Math.random());
            // Each entry is the decimal text of a random 0–9 value XOR a, giving values 0 to 15.
            // The mask is one or two chars per entry and differs on every call.
            mask += randomXor ^ a;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i+=2) {
            int n = digits.indexOf(str.charAt(i));
            // High nibble first: "4a" gives 4 << 4 | 10 = 74. Odd-length input throws at charAt(i
            // + 1).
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
