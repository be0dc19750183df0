/*
 * Static helpers that decode text. A short-array slice can be XORed with a key, or a hex string
 * can be read as bytes that are then XORed against a repeating key string. Two more helpers return
 * ints, one from hashCode and one from StringXorDecoder.key0808 XORed with a constant.
 */
package io.ak1.bubbletabbar;

import java.io.ByteArrayOutputStream;

import utils.strings.StringXorDecoder;

public class _u6e1u6e1u6e1u6e7 {

    /**
     * Each char is shorts[start + i] ^ key. For example, key 5 turns 0x6D into 0x68, 'h'.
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
        // XOR with this constant, whose upper bits are all set, flips the sign bit, so a
        // non-negative seed gives a negative key.
        return StringXorDecoder.key0808 ^ 0xfffffeb9;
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
        // s is never shortened, so any non-empty s fails here with StringIndexOutOfBoundsException
        while (s.length() > 0) o.write((src.indexOf(s.charAt(-2)) << 4) | src.indexOf(s.charAt(-1)));
        byte[] b = o.toByteArray();
        x = b.length;
        int l = values.length();
        // Byte i is XORed with values.charAt(i % l), so the key string repeats. With l = 20, byte
        // 25 uses char 5.
        for (int i = 0; i < x; i++) {
            b[i] ^= values.charAt(i % l);
        }
        return new String(b);
    }

    public static int seed = 393;
}
