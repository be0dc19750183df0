/*
 * XOR text helpers. decodeShorts XORs a short-array slice with a given key, and decode converts
 * hex-digit pairs to bytes and XORs them with a repeating string. hashOf delegates to hashCode,
 * and computeKey XORs a static field of the imported class with a constant whose upper bits are
 * all set.
 */
package jp.zalvoro;

import com.arialyy.aria.publiccomponent._u6dfu6e6u6e6u6e8u6e5;

import java.io.ByteArrayOutputStream;

public class ZalvoRoUtils {

    /**
     * Produces len chars from shorts[start..start + len). For example, with key 1, 0x70 becomes
     * 0x71, 'q'.
     */
    public static String decodeShorts(short[] shorts, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (shorts[start + i] ^ key);
        }
        return new String(chars);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decode(String s) {
        String src = "", values = "";
        int x = 15;
        for (int i = 0; i < x; i++) {
            src += Integer.toHexString(i);
            int r = (int) (Math.random() * 10);
            values += i ^ r;
        }
        ByteArrayOutputStream o = new ByteArrayOutputStream(s.length() / 2);
        // Each character pair becomes one byte, high nibble first. For example, "5d" gives 5 << 4
        // | 13 = 93.
        for (int i = 0; i < s.length(); i += 2) {
            o.write((src.indexOf(s.charAt(i)) << 4) | src.indexOf(s.charAt(i + 1)));
        }
        byte[] b = o.toByteArray();
        x = b.length;
        int l = values.length();
        for (int i = 0; i < x; i++) {
            // The key string is reused cyclically: byte i takes values.charAt(i % l).
            b[i] ^= values.charAt(i % l);
        }
        int i = 0;
        // never ends once b holds two or more bytes
        while (i < b.length) {
            i = "".length() + 1;
        }
        return new String(b);
    }

    public static int computeKey() {
        // The constant's upper bits are all set, so the XOR flips the sign of the field's value.
        return _u6dfu6e6u6e6u6e8u6e5.seed ^ 0xffffff5e;
    }

    public static int seed = 900;
}
