/*
 * XOR-based helpers. decodeShorts rebuilds chars from shorts with a key, and decode parses a hex
 * string into bytes. hashOf returns hashCode, and computeKey XORs Keys.seed with a constant whose
 * upper bits are all set, which flips its sign.
 */
package jp.dorsavex;

import java.io.ByteArrayOutputStream;

import keys.Keys;

public class DorsaVexUtils {

    /**
     * Each char is shorts[start + i] ^ key, truncated to 16 bits. For example, key 4 turns 0x6C
     * into 0x68, 'h'.
     */
    public static String decodeShorts(short[] shorts, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (shorts[start + i] ^ key);
        }
        return new String(chars);
    }

    public static int computeKey() {
        // Keys.seed is read on every call, so the key follows any change to it.
        return Keys.seed ^ 0xfffffdfc;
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
        // Two characters become one byte: src.indexOf of the first, shifted left by 4, ORed with
        // src.indexOf of the second. For example, "6b" gives 6 << 4 | 11 = 107.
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

    public static int seed = -464;
}
