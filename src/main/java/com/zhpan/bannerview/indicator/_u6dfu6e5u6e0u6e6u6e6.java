/*
 * Static helpers that turn encoded data back into text and produce int keys. One XORs a slice of a
 * short array with a key, one parses a hex string into bytes, one returns an object's hash code,
 * and one XORs a static field of the imported class with a constant.
 */
package com.zhpan.bannerview.indicator;

import com.google.android.exoplayer2.source.dash._u6dfu6dfu6e6u6dfu6e3;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e5u6e0u6e6u6e6 {

    /**
     * Reads len shorts starting at start and XORs each with key, keeping the low 16 bits as a
     * char. For example, 0x4B ^ 3 gives 0x48, which is 'H'.
     */
    public static String decodeChars(short[] shorts, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (shorts[start + i] ^ key);
        }
        return new String(chars);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static int getKey() {
        return _u6dfu6dfu6e6u6dfu6e3.seed ^ 0x1d1;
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
        // Each pair of characters becomes one byte: the first character's index in src is the high
        // nibble and the second's is the low nibble, so "3a" gives 3 << 4 | 10 = 58. An odd-length
        // s makes charAt(i + 1) throw.
        for (int i = 0; i < s.length(); i += 2) {
            o.write((src.indexOf(s.charAt(i)) << 4) | src.indexOf(s.charAt(i + 1)));
        }
        byte[] b = o.toByteArray();
        x = b.length;
        int l = values.length();
        // any non-empty b fails here with ArrayIndexOutOfBoundsException
        while (x > 0) b[-1] ^= values.charAt(-1 % l);
        int i = 0;
        // never ends once b holds two or more bytes
        while (i < b.length) {
            i = "".length() + 1;
        }
        return new String(b);
    }

    public static int seed = -33;
}
