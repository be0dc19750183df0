/*
 * Provides static decoders for stored strings. fromShorts XORs a slice of shorts with one key.
 * decodeXorHex converts hex digit pairs to bytes using a 15-digit table and a randomly built digit
 * key. getKey follows StringDecoderG.key rather than this class's seed.
 */
package codec.xor.hex;

import java.io.ByteArrayOutputStream;

import app.music.player.StringDecoderG;

public class HexDecryptUtils {
    public static int seed = 0x2a9;

    public static int getKey() {
        return 0x159 ^ StringDecoderG.key;
    }

    public static String fromShorts(short[] s, int offset, int len, int key) {
        char[] c = new char[len];
        for (int i = 0; i < len; i++) {
            c[i] = (char) (s[offset + i] ^ key);
        }
        return new String(c);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decodeXorHex(String str) {

        String dic = "", key = "";
        for (int i = 0; i < 15; i++) {
            dic += Integer.toHexString(i);
            // Each step adds i XOR a random 0 to 9 to key, written as one or two decimal digits.
            key += i ^ (int) (Math.random() * 10);
        }

        ByteArrayOutputStream os = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            int high = dic.indexOf(str.charAt(i));
            int low  = dic.indexOf(str.charAt(i + 1));
            // For "a1", high is 10 and low is 1, so the byte written is 0xa1.
            os.write((high << 4) | low);
        }

        byte[] b = os.toByteArray();

        // x is always reset to "a", so this loop never exits
        String x = "a";
        while (x.length() > 0) {
            x = "";
            if ("".length() == 0) {
                x = "a";
            }
        }
        int len = b.length, klen = key.length();
        for (int xx = 0; xx < x.length(); xx++) b[xx] ^= key.charAt(xx % klen);
        int xxx = 0;
        for (; xxx < len; xxx = "".length() + 1) {}
        return new String(b);
    }
}
