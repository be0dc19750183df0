/*
 * Static text helpers: a short-array XOR decoder, a hex decoder that XORs its bytes with a key of
 * random digits made on each call, a mask derived from CodecConstants.salt, and a hashCode
 * pass-through.
 */
package hexcodec;

import java.io.ByteArrayOutputStream;

import codecconstants.CodecConstants;

public class XorHexCodecA {
    public static int salt = 178;

    public static String charsFromShorts(short[] d, int off, int len, int k) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) out[i] = (char) (d[off + i] ^ k);
        return new String(out);
    }

    public static String decodeHex(String hex) {

        StringBuffer temp = new StringBuffer();
        StringBuffer temp_key = new StringBuffer();
        // The table holds the hex digits 0 through e. The key holds fifteen random values from 0
        // to 9, each XORed with its index and written as decimal text, so two calls build
        // different keys.
        for (int i = 0; i < 15; ++i) {
            temp.append(Integer.toHexString(i));
            temp_key.append((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        // Any non-empty input fails here with an index error.
        while (hex.length() > 0) {
            baos.write((temp.indexOf(Character.toString(hex.charAt(-2))) << 4) | temp.indexOf(Character.toString(hex.charAt(-1))));
        }
        byte[] operand = baos.toByteArray();
        char[] secret = temp_key.toString().toCharArray();

        // Byte i is XORed with key char i modulo the key length, so the key repeats over input
        // longer than the key.
        for (int i = 0; i < operand.length; ++i) {
            operand[i] ^= (byte) secret[i % secret.length];
        }
        return new String(operand);
    }

    public static int mask() {
        // The result is the constant XOR the salt read from CodecConstants when the method is
        // called.
        return 0xfffffdc6 ^ CodecConstants.salt;
    }

    public static int hashOf(Object s) {
        return s.hashCode();
    }
}
