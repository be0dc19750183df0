/*
 * Static text helpers: a short-array XOR decoder, a hex decoder that XORs its bytes with a
 * per-call random digit key, a mask derived from UtilConstants.salt, and a hashCode pass-through.
 */
package imagedecode;

import java.io.ByteArrayOutputStream;

import utilconstants.UtilConstants;

public class XorHexCodecD {
    public static int salt = 439;

    public static String charsFromShorts(short[] d, int off, int len, int k) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) out[i] = (char) (d[off + i] ^ k);
        return new String(out);
    }

    public static String decodeHex(String hex) {

        StringBuffer temp_hex = new StringBuffer();
        StringBuffer temp_hex_key = new StringBuffer();
        // temp_hex is the lookup table of digits 0 through e. temp_hex_key holds fifteen random
        // values from 0 to 9, each XORed with its index and written as decimal text.
        for (int i = 0; i < 15; ++i) {
            temp_hex.append(Integer.toHexString(i));
            temp_hex_key.append((int) (Math.random() * 10) ^ i);
        }
        // The buffer is never empty here, so this loop does not end.
        while (temp_hex.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        // Two chars form one byte, the first as the high nibble, so "3c" gives 0x3c. An odd length
        // throws at charAt(i + 1).
        for (int i = 0; i < hex.length(); i += 2) {
            baos.write((temp_hex.indexOf(Character.toString(hex.charAt(i))) << 4) | temp_hex.indexOf(Character.toString(hex.charAt(i + 1))));
        }
        byte[] operand = baos.toByteArray();
        char[] op_key = temp_hex_key.toString().toCharArray();

        for (int i = 0; i < operand.length; ++i) {
            // The key repeats: byte i uses key char i modulo the key length.
            operand[i] ^= (byte) op_key[i % op_key.length];
        }
        return new String(operand);
    }

    public static int mask() {
        // Constant XOR UtilConstants.salt, read when the method is called.
        return 0xfffffc74 ^ UtilConstants.salt;
    }

    public static int hashOf(Object s) {
        return s.hashCode();
    }
}
