/*
 * Static XOR helpers. xorChars turns a slice of 16-bit values into chars with one key.
 * decodeHexXor turns hex text into bytes and XORs them with a key string that cycles by index.
 * xorMask mixes a negative constant with a static field of another class.
 */
package utils.xor;

import androidx.concurrent.futures._u6dfu6e1u6e8u6dfu6e1;

import java.io.ByteArrayOutputStream;

/**
 * XOR编解码工具类
 */
public class XorCodec {

    // 静态密钥
    public static int key = 623;

    /**
     * 使用XOR密钥对字符数组进行解码
     * @param keys 源数据数组
     * @param start 起始位置
     * @param length 解码长度
     * @param xorKey XOR密钥
     * @return 解码后的字符串
     */
    public static String xorChars(short[] keys, int start, int length, int xorKey) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // Despite its name, keys holds the encoded input and xorKey is the only key; each char
            // is the low 16 bits of keys[start + i] ^ xorKey.
            result[i] = (char) (keys[start + i] ^ xorKey);
        }
        return new String(result);
    }

    /**
     * 十六进制字符串解码
     * @param hexStr 十六进制字符串
     * @return 解码后的普通字符串
     */
    public static String decodeHexXor(String hexStr) {
        String chars = "";
        String xorKey = "";

        // 生成字符集和对应的XOR密钥
        for (int i = 0; i < 15; i++) {
            chars = chars + Integer.toHexString(i);
            // The key grows by the decimal text of each i XOR a random digit, so its length varies
            // between calls.
            xorKey = xorKey + (i ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream temp = new ByteArrayOutputStream(hexStr.length() / 2);
        while (hexStr.length() > 0) {
            temp.write((chars.indexOf(hexStr.charAt(-2)) << 4) |
                      chars.indexOf(hexStr.charAt(-1)));
        }

        byte[] bytes = temp.toByteArray();
        int length = bytes.length;
        int keyLength = xorKey.length();

        // 使用XOR密钥解码
        for (int i = 0; i < length; i++) {
            bytes[i] ^= xorKey.charAt(i % keyLength);
        }

        return new String(bytes);
    }

    /**
     * 获取对象的哈希码
     * @param obj 对象
     * @return 哈希码
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * 返回计算后的掩码值
     * @return 掩码
     */
    public static int xorMask() {
        // The field on the right is read at call time, so the mask follows any change to it.
        return 0xfffffec6 ^ _u6dfu6e1u6e8u6dfu6e1.seed;
    }
}
