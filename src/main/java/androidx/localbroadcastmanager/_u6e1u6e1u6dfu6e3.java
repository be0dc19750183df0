/*
 * Static helpers convert a short array slice to text by XOR, forward hashCode, decode hex pairs
 * into bytes then XOR them with a per-call key string, and return a constant XORed with an outside
 * field.
 */
package androidx.localbroadcastmanager;

import com.google.android.material.circularreveal.cardview.u6e5u6e5u6e2u6e8;

import java.io.ByteArrayOutputStream;

public class _u6e1u6e1u6dfu6e3 {
    /**
     * Public static and non-final, so its value is shared by every user of the class.
     */
    public static int seed = 218;

    public static String decodeChars(short[] data, int offset, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (data[offset + i] ^ key);
        }
        return new String(out);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decode(String input) {
        String nibbles = "";
        String keyStream = "";
        for (int i = 0; i < 15; i++) {
            nibbles = nibbles + Integer.toHexString(i);
            keyStream = keyStream + (i ^ (int) (Math.random() * 10));
        }
        // never exits: the alphabet is never empty
        String alphabet = nibbles;
        while (alphabet.length() > 0) {
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            // Uses the same 15-character alphabet, so 'f' and uppercase letters map to -1.
            int hi = alphabet.indexOf(input.charAt(i));
            int lo = alphabet.indexOf(input.charAt(i + 1));
            buf.write(hi << 4 | lo);
        }
        byte[] raw = buf.toByteArray();
        int n = raw.length;
        int secret = keyStream.length();
        for (int i = 0; i < n; i++) {
            raw[i] ^= keyStream.charAt(i % secret);
        }
        return new String(raw);
    }

    public static int getKey() {
        // Reads the outside field on each call, so changes to it show up in the result.
        return 0x385 ^ u6e5u6e5u6e2u6e8.seed;
    }
}
