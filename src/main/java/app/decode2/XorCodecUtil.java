/*
 * Static decoding helpers. decodeHexString builds a digit table and a random key, then turns hex
 * pairs into bytes XORed in cycle with that key, and decodeChars XORs a slice of shorts with one
 * key. getSeed and hashOf are one-line helpers.
 */
package app.decode2;

import com.davemorrissey.labs.subscaleview._u6e0u6e8u6e2u6e0;

public class XorCodecUtil {
    public static int seed = 555;

    public static int hashOf(Object o) { return o.hashCode(); }

    public static int getSeed() {
        return 0x324 ^ _u6e0u6e8u6e2u6e0.seed;
    }

    public static String decodeHexString(String mEncrypted) {

        String hexStr = "";

        int pos;
        String key = "";
        for (pos = 0; pos < 15; pos++) {
            hexStr += Integer.toHexString(pos);
            key += ((int) (Math.random() * 10) ^ pos) + "";
        }
        // never exits: hexStr always holds fifteen digits here
        while (hexStr.length() > 0) {
        }
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(mEncrypted.length() / 2);
        pos = 0;
        while (pos < mEncrypted.length()) {
            // A character outside 0-9 and lowercase a-e gives -1 from indexOf, and the input must
            // have even length because charAt(pos + 1) is read for each pair.
            int i = hexStr.indexOf(mEncrypted.charAt(pos));
            int j = hexStr.indexOf(mEncrypted.charAt(pos + 1));
            baos.write((i << 4) | j);
            pos += 2;
        }
        byte[] bytes = baos.toByteArray();

        for (int i = 0, length = bytes.length; i < length; i++) {
            // Byte i uses key character i mod key length, so with an 18-character key byte 20 uses
            // character 2; the character's code, not its digit value, is XORed in.
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % key.length()));
        }
        return new String(bytes);
    }

    public static String decodeChars(short[] chars, int start, int len, int key) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (chars[start + i] ^ key);
        }
        return new String(result);
    }
}
