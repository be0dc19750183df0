/*
 * Static helpers with no shared state. There is a short-array XOR into a string, a number XORed
 * with another class's seed, and a hash-code pass-through. The last is a hex routine whose bytes
 * are XORed with a random digit key made per call.
 */
package androidx.constraintlayout.core.motion.parse;

import java.io.ByteArrayOutputStream;

import values.MotionParseKeysB;

public class _u6e2u6e5u6e5u6e2 {
    public static int seed = 331;

    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int getKey() {
        // With seed 0 the result is 207.
        return 207 ^ MotionParseKeysB.seed;
    }

    public static int hashOf(Object o) {
        // A null argument throws NullPointerException.
        return o.hashCode();
    }

    public static String decode(String hex) {
        String alphabet = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            alphabet = new StringBuffer().append(alphabet).append(Integer.toHexString(i)).toString();
            // i ^ r with r in 0..9 lies in 0..15, so each part is one or two digits.
            key = new StringBuffer().append(key).append(i ^ ((int) (Math.random() * 10.0d))).toString();
        }
        // Never exits: the alphabet is never empty here.
        while (alphabet.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i3 = 0; i3 < hex.length(); i3 += 2) {
            baos.write((alphabet.indexOf(hex.charAt(i3)) << 4) | alphabet.indexOf(hex.charAt(i3 + 1)));
        }
        byte[] bytes = baos.toByteArray();
        for (int i4 = 0; i4 < bytes.length; i4++) {
            // The key index cycles, so byte i4 meets key char i4 % key.length(); for example 0x41
            // with '2' (0x32) gives 0x73.
            bytes[i4] = (byte) (bytes[i4] ^ key.charAt(i4 % key.length()));
        }
        return new String(bytes);
    }
}
