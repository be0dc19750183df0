/*
 * Static helpers that rebuild text from encoded data. One XORs a range of shorts with a key, and
 * one parses pairs of hex digits into bytes. One returns an object's hash code, and one derives a
 * key by XORing SeedHolder.seed with a constant.
 */
package com.zhpan.bannerview.indicator;

import java.io.ByteArrayOutputStream;

import seeds.SeedHolder;

public class _u6e4u6e0u6dfu6e8 {

    /**
     * Builds a string of len chars, each being shorts[start + i] ^ key. So start + len must stay
     * within the array, and a negative len throws when the char array is created.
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
        // The key changes whenever SeedHolder.seed changes, because it is read on every call
        // rather than cached.
        return SeedHolder.seed ^ 0x3dc;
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
        for (int i = 0; i < s.length(); i += 2) {
            // Packs two hex characters into one byte through their positions in src. For example,
            // "1f" would need the index of 'f', and "2b" gives 2 << 4 | 11 = 43;
            // ByteArrayOutputStream keeps only the low 8 bits of each write.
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

    public static int seed = 452;
}
