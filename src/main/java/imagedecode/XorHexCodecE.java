/*
 * Static text helpers: a short-array XOR decoder, a hex decoder that XORs its bytes with a
 * per-call random digit key, a mask that combines a constant with a field of u6e5u6e8u6e3u6df, and
 * a hashCode pass-through.
 */
package imagedecode;

import androidx.emoji2.viewsintegration.u6e5u6e8u6e3u6df;

import java.io.ByteArrayOutputStream;

public class XorHexCodecE {
    public static int salt = -394;

    public static String charsFromShorts(short[] d, int off, int len, int k) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) out[i] = (char) (d[off + i] ^ k);
        return new String(out);
    }

    public static String decodeHex(String hex) {
        StringBuffer temp_hex = new StringBuffer();
        StringBuffer key_temp = new StringBuffer();
        // temp_hex gets the digits 0 through e. key_temp gets fifteen random values from 0 to 9,
        // each XORed with its index and written as decimal text.
        for (int i = 0; i < 15; ++i) {
            temp_hex.append(Integer.toHexString(i));
            key_temp.append((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        // Any non-empty input fails here with an index error.
        while (hex.length() > 0) {
            baos.write((temp_hex.indexOf(Character.toString(hex.charAt(-2))) << 4) | temp_hex.indexOf(Character.toString(hex.charAt(-1))));
        }
        byte[] operand = baos.toByteArray();
        char[] temp_key = key_temp.toString().toCharArray();
        // Each byte is XORed with the key char at its index modulo the key length. An empty input
        // reaches this loop with zero bytes and returns an empty string.
        for (int i = 0; i < operand.length; ++i) {
            operand[i] ^= (byte) temp_key[i % temp_key.length];
        }
        return new String(operand);
    }

    public static int mask() {
        // Constant XOR a field of u6e5u6e8u6e3u6df, read when the method is called.
        return 0x13a ^ u6e5u6e8u6e3u6df.seed;
    }

    public static int hashOf(Object s) {
        return s.hashCode();
    }
}
