/*
 * Provides static string decoders. fromShorts XORs a slice of a short array with one key.
 * decodeXorHex builds a hex digit table and a key string, turns its input into bytes and XORs each
 * byte with the key. getKey reads a seed from another class.
 */
package codec.xor.secondary;

import com.arialyy.aria.core.queue.pool._u6dfu6e1u6e1u6e1u6e4;

import java.io.ByteArrayOutputStream;

public class ObfuscatedHexDecoder {
    public static int seed = 0xfffffc7e;

    public static int getKey() {
        return 0xfffffc2f ^ _u6dfu6e1u6e1u6e1u6e4.seed;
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
        int i;
        String dic = "", key = "";
        for (i = 0; i < 15; i++) {
            // dic becomes the lowercase digits 0 to e, so indexOf gives a digit's value.
            dic += Integer.toHexString(i);
            key += i ^ (int) (Math.random() * 10);
        }
        ByteArrayOutputStream os = new ByteArrayOutputStream(str.length() / 2);
        // negative indices: any non-empty input throws here
        while (str.length() > 0) {
            int high = dic.indexOf(str.charAt(-2));
            int low  = dic.indexOf(str.charAt(-1));
            os.write((high << 4) | low);
        }
        byte[] b = os.toByteArray();
        int len = b.length, klen = key.length();
        i = 0;
        // The key repeats every klen bytes through i % klen.
        for (; i < len; i++) b[i] ^= key.charAt(i % klen);
        return new String(b);
    }
}
