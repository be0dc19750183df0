/*
 * Static text helpers: a short-array XOR decoder, a hex decoder that XORs its decoded bytes with a
 * key of random digits built on each call, a mask that combines a constant with a field of
 * _u6dfu6e2u6dfu6e1u6e3, and a hashCode pass-through.
 */
package hexcodec;

import androidx.customview._u6dfu6e2u6dfu6e1u6e3;

import java.io.ByteArrayOutputStream;

public class XorHexCodecC {
    public static int salt = -426;

    public static String charsFromShorts(short[] d, int off, int len, int k) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) out[i] = (char) (d[off + i] ^ k);
        return new String(out);
    }

    public static String decodeHex(String hex) {
        StringBuffer temp_hex_len = new StringBuffer();
        StringBuffer temp_decode = new StringBuffer();
        // temp_hex_len gets the table of hex digits 0 through e. temp_decode gets fifteen random
        // values from 0 to 9, each XORed with its index and written as decimal text.
        for (int i = 0; i < 15; ++i) {
            temp_hex_len.append(Integer.toHexString(i));
            temp_decode.append((int) (Math.random() * 10) ^ i);
        }
        // The buffer is never empty here, so this loop does not end.
        while (temp_hex_len.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        // Each pair of chars becomes one byte through their table indexes, high nibble first, so
        // "2b" gives 0x2b. An odd length throws at charAt(i + 1).
        for (int i = 0; i < hex.length(); i += 2) {
            baos.write((temp_hex_len.indexOf(Character.toString(hex.charAt(i))) << 4) | temp_hex_len.indexOf(Character.toString(hex.charAt(i + 1))));
        }
        byte[] operand = baos.toByteArray();
        char[] op_char = temp_decode.toString().toCharArray();
        // Byte i is XORed with key char i modulo the key length.
        for (int i = 0; i < operand.length; ++i) {
            operand[i] ^= (byte) op_char[i % op_char.length];
        }
        return new String(operand);
    }

    public static int mask() {
        return 0x29f ^ _u6dfu6e2u6dfu6e1u6e3.seed;
    }

    public static int hashOf(Object s) {
        return s.hashCode();
    }
}
