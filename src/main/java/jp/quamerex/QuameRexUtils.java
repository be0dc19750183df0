/*
 * Static XOR-based text helpers. decodeShorts maps shorts to chars with a key, and decode turns
 * hex pairs into bytes and XORs them with a cycling key string. hashOf returns hashCode, and
 * computeKey XORs LegacyHexDecoder.seed with a constant.
 */
package jp.quamerex;

import java.io.ByteArrayOutputStream;

import codec.xor.legacy.LegacyHexDecoder;

public class QuameRexUtils {

    /**
     * Each output char is the input short XORed with key and cast to char. For example, 0x61 ^ 2
     * gives 0x63, 'c'.
     */
    public static String decodeShorts(short[] shorts, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (shorts[start + i] ^ key);
        }
        return new String(chars);
    }

    public static String decode(String s) {
        String src = "", values = "";
        int x = 15;
        for (int i = 0; i < x; i++) {
            src += Integer.toHexString(i);
            int r = (int) (Math.random() * 10);
            values += i ^ r;
        }
        // src is never empty, so this loop never ends
        while (src.length() > 0) {}
        ByteArrayOutputStream o = new ByteArrayOutputStream(s.length() / 2);
        // Two characters form one byte through their indices in src. For example, "7e" gives 7 <<
        // 4 | 14 = 126; an odd-length s throws on charAt(i + 1).
        for (int i = 0; i < s.length(); i += 2) {
            o.write((src.indexOf(s.charAt(i)) << 4) | src.indexOf(s.charAt(i + 1)));
        }
        byte[] b = o.toByteArray();
        x = b.length;
        int l = values.length();
        // XORs byte i with values.charAt(i % l) so that the key repeats over the whole array.
        for (int i = 0; i < x; i++) {
            b[i] ^= values.charAt(i % l);
        }
        return new String(b);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static int computeKey() {
        // The result follows LegacyHexDecoder.seed, which is read on each call.
        return LegacyHexDecoder.seed ^ 0x2c3;
    }

    public static int seed = -160;
}
