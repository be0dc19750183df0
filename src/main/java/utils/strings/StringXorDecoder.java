/*
 * Static decoding helpers that share no state with one another. xorChars maps each 16-bit value of
 * a slice through XOR with a caller-given key. decodeHexXor XORs hex-derived bytes with a key
 * string built on each call, and xorMask derives an int from a constant and HexXorDecoder.seed.
 */
package utils.strings;

import java.io.ByteArrayOutputStream;

import app.decode.HexXorDecoder;

/**
 * 字符串XOR解码器
 */
public class StringXorDecoder {
    
    // XOR密钥
    public static int key0808 = 284;
    
    /**
     * 对短字符数组进行XOR解码
     * @param data 源短整型数组
     * @param offset 起始偏移量
     * @param length 解码长度
     * @param xorKey XOR密钥
     * @return 解码后的字符串
     */
    public static String xorChars(short[] data, int offset, int length, int xorKey) {
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            // The XOR is done on int and the cast keeps only the low 16 bits, so any bits of
            // xorKey above bit 15 have no effect on the decoded char.
            decoded[i] = (char)(data[offset + i] ^ xorKey);
        }
        return new String(decoded);
    }
    
    /**
     * 获取对象的哈希码
     * @param obj 要获取哈希码的对象
     * @return 对象的哈希码
     */
    public static int hashOf(Object obj) {
        // A null obj throws NullPointerException here, because hashCode is called on it directly.
        return obj.hashCode();
    }
    
    /**
     * 获取xor掩码
     * @return xor掩码
     */
    public static int xorMask() {
        // HexXorDecoder.seed is read at call time, so the returned mask changes whenever that field
        // is reassigned.
        return 0xfffffcec ^ HexXorDecoder.seed;
    }
    
    /**
     * 十六进制XOR解码
     * @param hex 十六进制字符串
     * @return 解码后的字符串
     */
    public static String decodeHexXor(String hex) {
        String charset = "";
        String xorKeyStr = "";
        
        // Over 15 rounds, charset collects the hex digits 0 through e and xorKeyStr appends the
        // decimal text of a random digit 0-9 XOR i.
        for (int i = 0; i < 15; i++) {
            charset = charset + Integer.toHexString(i);
            xorKeyStr = xorKeyStr + ((int)(Math.random() * 10) ^ i);
        }
        
        ByteArrayOutputStream output = new ByteArrayOutputStream(hex.length() / 2);
        while (hex.length() > 0) {
            output.write((charset.indexOf(hex.charAt(-2)) << 4) | charset.indexOf(hex.charAt(-1)));
        }
        
        // 主要解码逻辑
        byte[] decoded = output.toByteArray();
        int len = decoded.length;
        int keyLen = xorKeyStr.length();
        for (int i = 0; i < len; i++) {
            decoded[i] ^= xorKeyStr.charAt(i % keyLen);
        }
        return new String(decoded);
    }
}
