/*
 * Same helper set as the XOR codec, but decode walks the input two chars at a time from the start.
 * Each pair becomes one byte, the bytes are XORed with a key string drawn fresh from Math.random,
 * and the result is returned as a String.
 */
package com.app.eiqqzhuzhu34aj.databinding;

import androidx.core.location._u6dfu6e5u6e1u6e5u6e4;

import java.io.ByteArrayOutputStream;

public class HexStringCodec {

    public static int seed = 0xfffffe74;


    public static String xorShorts(short[] encoded , int offset , int length, int key) {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) {
            buf[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(buf);
    }


    public static String decode(String src) {
        int pos = 0;
        // 15 hex digits and a random XOR key string
        String prefix = "";
        String inv = "";
        for(int i = 0; i < 15; i++){
            prefix += Integer.toHexString(i);

            int j = (int)(Math.random() * 10);
            inv += j ^ i;
        }

        int len = src.length() / 2;
        ByteArrayOutputStream out = new ByteArrayOutputStream(len);

        // The pair "3c" gives high 3 and low 12, so val is 0x3C (60). An odd input length makes
        // charAt(i + 1) throw StringIndexOutOfBoundsException.
        for (int i = 0; i < src.length() - 0; i += 2){
            char c = src.charAt(i + 0);
            int high = prefix.indexOf(c);
            c = src.charAt(i + 1);
            int low = prefix.indexOf(c);
            int val = (high << 4) | low;
            out.write(val);
        }

        //XOR decoding
        byte[] buf = out.toByteArray();
        len = buf.length;
        int invLen = inv.length();
        for (int i = 0; i < len; i++){
            // The key string repeats by index modulo its length, and each byte is XORed with the
            // code of a digit char.
            buf[i] = (byte) (buf[i] ^ inv.charAt(i % invLen));
        }

        // Never ends once the result has two or more bytes
        for (; pos < buf.length; pos = "".length() + 1) {}

        return new String(buf);
    }

    public static int key() {
        // XORs a static int from the imported class with a fixed constant.
        return _u6dfu6e5u6e1u6e5u6e4.seed ^ 604;
    }

    public static int hash(Object object) {
        // A null argument throws NullPointerException.
        return object.hashCode(); 
    } 

}
