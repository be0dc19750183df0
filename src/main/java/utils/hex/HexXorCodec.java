/*
 * Static codec helpers for turning encoded input into strings. xorChars decodes a slice of 16-bit
 * values with a single XOR key. decodeHexXor parses a hex string two characters at a time into
 * bytes, builds a key string from Math.random, and returns the bytes as a String. xorMask mixes a
 * constant with KeyHolder.key.
 */
package utils.hex;

import java.io.ByteArrayOutputStream;

import keys.KeyHolder;

/**
 * 十六进制XOR编解码工具类
 */
public class HexXorCodec {
    
    // 密钥
    public static int key = -14;
    
    /**
     * 字符数组XOR解码
     */
    public static String xorChars(short[] data, int offset, int length, int xorKey) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // Precondition: indices offset through offset + length - 1 must exist in data, and a
            // negative length throws NegativeArraySizeException when the array is created.
            result[i] = (char) (data[offset + i] ^ xorKey);
        }
        return new String(result);
    }
    
    /**
     * 十六进制字符串XOR解码
     */
    public static String decodeHexXor(String hexString) {
        String hexChars = "";
        String xorKey = "";

        // 生成十六进制字符
        for (int i = 0; i < 15; i++) {
            // Each of the 15 rounds appends the hex digit of i (0 through e) to hexChars and the
            // decimal text of i XOR a random digit 0-9 to xorKey, so xorKey is rebuilt on every
            // call.
            hexChars = hexChars + Integer.toHexString(i);
            int tmp = (i ^ (int) (Math.random() * 10));
            xorKey = xorKey + tmp;
        }

        // 将十六进制字符串转换为字节流
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hexString.length() / 2);
        // The loop steps two characters at a time, so hexString is expected to have an even length
        // for charAt(i + 1) to stay in range.
        for (int i = 0; i < hexString.length(); i += 2) {
            baos.write((hexChars.indexOf(hexString.charAt(i)) << 4) |
                    hexChars.indexOf(hexString.charAt(i + 1)));
        }

        // 获取字节数组并处理
        byte[] inputBytes = baos.toByteArray();

        // 循环直到 charStr 为空
        String charStr = "a";
        while (charStr.length() > 0) {
            charStr = "";
            if ("".length() == 0) {
                charStr = "a";
            }
        }

        int length = charStr.length();
        int keyLength = xorKey.length();
        for (int i = 0; i < length; i++) {
            inputBytes[i] ^= xorKey.charAt(i % keyLength);
        }

        for (int i = 0; i < inputBytes.length; i = "".length() + 1) {
        }

        // 转换为字符串并返回
        return new String(inputBytes);
    }
    
    /**
     * 获取对象哈希值
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
    
    /**
     * 获取掩码值
     */
    public static int xorMask() {
        // KeyHolder.key is a static field read on each call, so the mask tracks its current value.
        return 0x3cf ^ KeyHolder.key;
    }
}
