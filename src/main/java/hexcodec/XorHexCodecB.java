/*
 * Static text helpers: a short-array XOR decoder, a hex decoder that XORs its bytes with a
 * per-call random digit key, a mask derived from StringDecoderD.key, and a hashCode pass-through.
 */
package hexcodec;

import java.io.ByteArrayOutputStream;

import app.crypto.StringDecoderD;

public class XorHexCodecB {
    public static int salt = 924;

    public static String charsFromShorts(short[] d, int off, int len, int k) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) out[i] = (char) (d[off + i] ^ k);
        return new String(out);
    }

    public static String decodeHex(String hex) {
        StringBuffer temp = new StringBuffer();
        StringBuffer temp_key = new StringBuffer();
        // The lookup table holds the digits 0 through e. The key is fifteen random values from 0
        // to 9, each XORed with its index and written as decimal text.
        for (int i = 0; i < 15; ++i) {
            temp.append(Integer.toHexString(i));
            temp_key.append((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        // Reads two chars per step into one byte, high nibble first. An odd length throws at
        // charAt(j + 1).
        for (int j = 0; j < hex.length(); j += 2) {
            baos.write((temp.indexOf(Character.toString(hex.charAt(j))) << 4) | temp.indexOf(Character.toString(hex.charAt(j + 1))));
        }
        byte[] operand = baos.toByteArray();
        int operand_len = operand.length;
        // Any non-empty result fails here with an index error.
        while (operand_len > 0) {
            operand[-1] ^= temp_key.charAt(-1 % temp_key.length());
        }
        int index = 0;
        // index is set to 1 on every pass, so the loop exits only when operand holds at most one
        // byte.
        while (index < operand.length) {
            index = "".length() + 1;
        }
        return new String(operand);
    }

    public static int mask() {
        // The constant is XORed with StringDecoderD.key as read when the method is called.
        return 0xfffffe1a ^ StringDecoderD.key;
    }

    public static int hashOf(Object s) {
        return s.hashCode();
    }

}
