/*
 * Static helpers that turn encoded data into strings. xorShorts XORs a slice of shorts with a key,
 * decode reads hex pairs and XORs them with a key string built by Math.random on every call, key
 * combines an imported static int with a constant, and hash returns an object's hash code.
 */
package com.app.eiqqzhuzhu34aj.databinding;

import androidx.constraintlayout.core.motion.parse._u6e2u6e5u6e5u6e2;

import java.io.ByteArrayOutputStream;

public class XorStringCodec {

    public static int seed = 0xfffffd0a;


    /**
     * Each char is the low 16 bits of encoded[offset + i] ^ key; for example, 0x61 with key 0x20
     * gives 0x41, 'A'. An offset plus length past the array end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String xorShorts(short[] encoded , int offset , int length, int key) {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) {
            buf[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(buf);
    }


    public static String decode(String src) {
        // 15 hex digits and a random XOR key string
        String prefix = "";
        String inv = "";
        for(int i = 0; i < 15; i++){
            prefix += Integer.toHexString(i);

            int j = (int)(Math.random() * 10);
            // j ^ i ranges from 0 to 15 and is appended in decimal, so inv ends up 15 to 30 digit
            // chars long.
            inv += j ^ i;
        }

        int len = src.length() / 2;
        ByteArrayOutputStream out = new ByteArrayOutputStream(len);

        // Reads at negative indices, so any non-empty input throws
        while (src.length() > 0){
            char c = src.charAt(-2);
            int high = prefix.indexOf(c);
            c = src.charAt(-1);
            int low = prefix.indexOf(c);
            int val = (high << 4) | low;
            out.write(val);
        }

        //XOR decoding
        byte[] buf = out.toByteArray();
        len = buf.length;
        int invLen = inv.length();
        for (int i = 0; i < len; i++){
            buf[i] = (byte) (buf[i] ^ inv.charAt(i % invLen));
        }

        return new String(buf);
    }

    public static int key() {
        return _u6e2u6e5u6e5u6e2.seed ^ 838;
    }

    public static int hash(Object object) {
        // A null argument throws NullPointerException.
        return object.hashCode(); 
    } 

}
