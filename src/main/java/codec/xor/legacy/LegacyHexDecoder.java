/*
 * Recovers strings through static XOR helpers. fromShorts maps each short of a slice to a char
 * under one key. decodeXorHex decodes hex pairs to bytes masked by a generated digit key. getKey
 * derives a key from another class's field. The methods are independent of each other.
 */
package codec.xor.legacy;

import androidx.exifinterface._u6e4u6e7u6e7u6e0;

import java.io.ByteArrayOutputStream;

public class LegacyHexDecoder {
    public static int seed = 0xfffffe65;

    public static int getKey() {
        return 0x3cf ^ _u6e4u6e7u6e7u6e0.seed;
    }

    public static String fromShorts(short[] s, int offset, int len, int key) {
        char[] c = new char[len];
        for (int i = 0; i < len; i++) {
            // The cast keeps only the low 16 bits, and s must hold len shorts starting at offset.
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
            key += i ^ (int) (Math.random() * 10);
        }
        // dic is never empty, so this loop never exits
        while (dic.length() > 0) {}
        ByteArrayOutputStream os = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            int high = dic.indexOf(str.charAt(i));
            int low  = dic.indexOf(str.charAt(i + 1));
            os.write((high << 4) | low);
        }
        byte[] b = os.toByteArray();
        int len = b.length, klen = key.length();
        for (int i = 0; i < len; i++) b[i] ^= key.charAt(i % klen);
        // new String(b) decodes with the platform default charset.
        return new String(b);
    }
}
