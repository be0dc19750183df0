/*
 * Decodes strings from static data. fromShorts rebuilds chars by XORing each short in a slice with
 * a key. decodeXorHex parses two hex digits per byte and XORs the bytes with a digit key. getKey
 * combines a constant with a field of another class, and nothing else is shared.
 */
package codec.xor.secondary;

import androidx.core.content.res._u6dfu6dfu6e4u6e4u6e1;

import java.io.ByteArrayOutputStream;

public class XorShortDecoder {
    public static int seed = 0xfffffd53;

    public static int getKey() {
        return 0xfffffdf2 ^ _u6dfu6dfu6e4u6e4u6e1.seed;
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
        int i = 0;
        String dic = "", key = "";
        for (i = 0; i < 15; i++) {
            dic += Integer.toHexString(i);
            // Each step appends i XOR a random 0 to 9 as one or two decimal digits, so key changes
            // on every call.
            key += i ^ (int) (Math.random() * 10);
        }
        // dic is never empty, so this loop never exits
        while (dic.length() > 0) {}
        ByteArrayOutputStream os = new ByteArrayOutputStream(str.length() / 2);
        for (i = 0; i < str.length(); i += 2) {
            int high = dic.indexOf(str.charAt(i));
            int low  = dic.indexOf(str.charAt(i + 1));
            os.write((high << 4) | low);
        }
        byte[] b = os.toByteArray();
        int len = b.length, klen = key.length();
        i = 0;
        for (; i < len; i++) b[i] ^= key.charAt(i % klen);
        return new String(b);
    }
}
