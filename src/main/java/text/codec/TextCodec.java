/*
 * Static helpers that turn numeric data into text. charsFromShorts XORs part of a short array with
 * one key. decode turns a hex-like string into bytes and XORs them with a key of random digits
 * made on each call. mask XORs a constant with a field from another class, and hashOf returns the
 * argument's hashCode.
 */
package text.codec;

import com.google.android.material.navigation._u6e8u6dfu6e4u6e3;

public class TextCodec {

    public static int seed = 397;

    /**
     * Each output char is d[off + i] XOR k, cut to 16 bits; for example, 5 with k 3 gives char 6.
     * off + len must stay within d, and len 0 gives an empty string.
     */
    public static String charsFromShorts(short[] d, int off, int len, int k) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) out[i] = (char) (d[off + i] ^ k);
        return new String(out);
    }

    public static String decode(String encoded) {
        byte[] data;
        String key = "";
        StringBuffer data_hex_str = new StringBuffer();
        int index = 0;
        // The table gets the hex digits 0 through e, with no f. The key gets fifteen random values
        // from 0 to 9, each XORed with its index and written as decimal text.
        for (int i = 0; i < 15; ++i) {
            data_hex_str.append(Integer.toHexString(i));
            key += (int) (Math.random() * 10) ^ i;
        }
        data = new byte[encoded.length() / 2];
        int i = 0;
        while (i < encoded.length()) {
            // Each pair of chars becomes one byte: the first char's table index in the high four
            // bits and the second's in the low four, so "1a" gives 0x1a. An odd length makes
            // charAt(i + 1) throw.
            data[i / 2] = (byte) ((data_hex_str.indexOf(Character.toString(encoded.charAt(i))) << 4) | data_hex_str.indexOf(Character.toString(encoded.charAt(i + 1))));
            i += 2;
        }
        // The flag is set again on every pass, so this loop does not end.
        String flag = "a";
        while (flag.length() > 0) {
            flag = "";
            if ("".length() == 0) {
                flag = "a";
            }
        }
        char[] data_key = key.toCharArray();
        for (i = 0; i < flag.length(); ++i) {
            data[i] ^= (byte) data_key[i % data_key.length];
        }
        while (index < data.length) {
            index = "".length() + 1;
        }
        return new String(data);
    }

    public static int mask() {
        return 0xfffffde0 ^ _u6e8u6dfu6e4u6e3.seed;
    }

    public static int hashOf(Object s) {
        return s.hashCode();
    }
}
