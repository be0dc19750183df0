/*
 * Decrypts a string made of three colon-separated Base64 fields (nonce, tag, ciphertext) with
 * AES-256-GCM, using a key derived by PBKDF2-HMAC-SHA256 from a password and a salt. It then
 * checks that the first 256 bytes of the plaintext are an RSA SHA-256 signature over the remaining
 * bytes, and returns those bytes as UTF-8 text. decrypt rebuilds the password from passwordData.
 * On API 26+ it runs these steps inline with java.util.Base64; below that it hands off to
 * decryptAndVerify, which uses android.util.Base64. Both paths call deriveKey with getSalt() and
 * then loadPublicKey, and both rebuild their inputs by XOR-ing the static byte arrays with fixed
 * constants.
 */
package app.crypto3;

import android.os.Build;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Every member is static, so callers use the class directly and never create an instance.
 */
public abstract class SignedAesCrypto {
    // Base64 公钥，每字节与 0xffffff99 异或后使用
    public static final byte[] publicKeyData = new byte[392];
    // 盐，每字节与 0x55 异或后使用
    public static final byte[] saltData = new byte[16];
    // 密码，每字节与 0x55 异或后使用
    public static final byte[] passwordData = new byte[88];

    /**
     * Returns a 32-byte key from PBKDF2 with HMAC-SHA256 and 200000 iterations. Empty strings are
     * rejected, and a null argument fails at isEmpty.
     */
    public static byte[] deriveKey(String password, String salt) throws InvalidKeyException, NoSuchAlgorithmException {
        if (password.isEmpty()) throw new IllegalArgumentException("密码不能为空");
        if (salt.isEmpty()) throw new IllegalArgumentException("Salt 不能为空");

        byte[] passwordBytes = password.getBytes(StandardCharsets.UTF_8);
        byte[] saltBytes = salt.getBytes(StandardCharsets.UTF_8);

        int iterations = 200000;
        int derivedKeyLength = 32; // 256位

        byte[] derivedKey = new byte[derivedKeyLength];

        // 手动实现PBKDF2WithHmacSHA256
        for (int block = 1; block <= (derivedKeyLength + 31) / 32; block++) {
            Mac mac = Mac.getInstance("HmacSHA256");
            SecretKeySpec keySpec = new SecretKeySpec(passwordBytes, 0, passwordBytes.length, "HmacSHA256");

            // Big-endian 4-byte block counter appended after the salt; for block 1 it is 00 00 00
            // 01.
            byte[] blockIndex = new byte[4];
            blockIndex[0] = (byte) ((block >> 24) & 0xff);
            blockIndex[1] = (byte) ((block >> 16) & 0xff);
            blockIndex[2] = (byte) ((block >> 8) & 0xff);
            blockIndex[3] = (byte) (block & 0xff);

            // 盐 + 块索引（大端序）
            byte[] saltWithBlockIndex = new byte[saltBytes.length + 4];
            System.arraycopy(saltBytes, 0, saltWithBlockIndex, 0, saltBytes.length);
            System.arraycopy(blockIndex, 0, saltWithBlockIndex, saltBytes.length, 4);

            // U1 = HMAC(password, salt || counter), which seeds the running XOR.
            mac.init(keySpec);
            byte[] u = mac.doFinal(saltWithBlockIndex);

            // 复制u用于异或
            byte[] result = u.clone();

            // 迭代计算
            for (int i = 2; i <= iterations; i++) {
                mac.reset();
                u = mac.doFinal(u);
                // XOR with result
                for (int j = 0; j < result.length && j < u.length; j++) {
                    result[j] ^= u[j];
                }
            }

            // 复制到最终结果
            int copyLength = Math.min(derivedKeyLength - (block - 1) * 32, 32);
            System.arraycopy(result, 0, derivedKey, (block - 1) * 32, copyLength);
        }

        return derivedKey;
    }

    /**
     * XORs each of the 16 bytes with 0x55 and decodes the result as UTF-8. deriveKey re-encodes
     * this string, so byte sequences that are not valid UTF-8 would be replaced and would change
     * the key.
     */
    public static String getSalt() {
        byte c = (byte) 0x55;
        byte[] bytes = new byte[16];
        for (int i = 0; i < 16; i++) {
            bytes[i] = (byte) (saltData[i] ^ c);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static String decryptAndVerify(String encryptedStr, String password)
            throws SignatureException, InvalidKeySpecException, NoSuchAlgorithmException, InvalidKeyException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException {
        // String.split drops trailing empty fields, so "a:b:" yields two parts and is rejected.
        String[] parts = encryptedStr.split(":");
        if (parts.length != 3) throw new IllegalArgumentException("加密文件格式错误");

        Log.d("XLog", "parts[0]: " + parts[0]);
        byte[] nonce = Base64.decode(parts[0], Base64.DEFAULT);
        byte[] tag = Base64.decode(parts[1], Base64.DEFAULT);
        byte[] cipherText = Base64.decode(parts[2], Base64.DEFAULT);

        byte[] keyBytes = deriveKey(password, getSalt());
        SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");

        // 构造AES-GCM的完整输入：密文 + 认证标签
        byte[] gcmInput = new byte[cipherText.length + tag.length];
        System.arraycopy(cipherText, 0, gcmInput, 0, cipherText.length);
        System.arraycopy(tag, 0, gcmInput, cipherText.length, tag.length);

        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(128, nonce));
        // doFinal checks the tag before returning any plaintext; a mismatch throws a
        // BadPaddingException subtype.
        byte[] dataWithSignature = cipher.doFinal(gcmInput);

        System.out.println("[签名解密器] AES解密完成，解密数据长度: " + dataWithSignature.length + " 字节");

        // Exactly 256 bytes passes and leaves an empty message, which is still verified.
        if (dataWithSignature.length < 256) {
            throw new SecurityException("解密数据长度不足，无法提取签名和明文");
        }

        // The layout is signature first, then message. For example, 300 decrypted bytes split into
        // a 256-byte signature and a 44-byte message.
        byte[] signatureBytes = new byte[256];
        byte[] originalBytes = new byte[dataWithSignature.length - 256];
        System.arraycopy(dataWithSignature, 0, signatureBytes, 0, 256);
        System.arraycopy(dataWithSignature, 256, originalBytes, 0, originalBytes.length);

        PublicKey publicKey = loadPublicKey();
        Signature sig = Signature.getInstance("SHA256withRSA");
        sig.initVerify(publicKey);
        sig.update(originalBytes);

        if (!sig.verify(signatureBytes)) {
            throw new SecurityException("数据被篡改或伪造！签名验证失败！");
        }

        String decryptedStr = new String(originalBytes, StandardCharsets.UTF_8);

        // 安全清理内存
        char[] passwordChars = password.toCharArray();
        Arrays.fill(passwordChars, '\0');
        String clearedPassword = new String(passwordChars);

        // Zeroes the derived key bytes once the cipher no longer needs them.
        Arrays.fill(keyBytes, (byte) 0);

        // 强制垃圾回收（仅作为提示，GC可能会延迟执行）
        System.gc();

        return decryptedStr;
    }

    /**
     * XORs each of the 392 bytes with 0x99, reads the result as Base64 text, and decodes it into
     * DER X.509 key bytes for an RSA public key.
     */
    public static PublicKey loadPublicKey() throws NoSuchAlgorithmException, InvalidKeySpecException {
        int l = 392;
        byte c = (byte) 0xffffff99;
        byte[] bytes = new byte[l];

        for (int i = 0; i < l; i++) {
            bytes[i] = (byte) (publicKeyData[i] ^ c);
        }

        String base64Key = new String(bytes, StandardCharsets.UTF_8);
        byte[] keyBytes;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The java.util basic decoder throws IllegalArgumentException on line breaks or other
            // non-alphabet characters.
            keyBytes = java.util.Base64.getDecoder().decode(base64Key);
        } else {
            keyBytes = Base64.decode(base64Key, Base64.DEFAULT);
        }
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory kf = KeyFactory.getInstance("RSA");
        return kf.generatePublic(keySpec);
    }

    /**
     * Never throws: every failure, including a bad tag or signature, returns "{}". Callers
     * therefore cannot tell a failure apart from a genuinely empty object.
     */
    public static String decrypt(String encryptedStr) {
        try {
            // 解密密码字节数组
            int l = 88;
            byte c = (byte) 0x55;
            byte[] bytes = new byte[l];
            for (int i = 0; i < l; i++) {
                bytes[i] = (byte) (passwordData[i] ^ c);
            }
            // The password string is passed to deriveKey, which encodes it back to UTF-8 bytes for
            // the HMAC key.
            String password = new String(bytes, StandardCharsets.UTF_8);

            // 检查API级别，选择不同的实现
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // API 26+ 优先使用Java 8的Base64
                String[] parts = encryptedStr.split(":");
                if (parts.length != 3) {
                    throw new IllegalArgumentException("加密文件格式错误，期望格式：base64(nonce):base64(tag):base64(ciphertext)");
                }

                // Unlike android.util.Base64, this strict decoder does not skip whitespace inside
                // a field.
                byte[] nonce = java.util.Base64.getDecoder().decode(parts[0]);
                byte[] tag = java.util.Base64.getDecoder().decode(parts[1]);
                byte[] cipherText = java.util.Base64.getDecoder().decode(parts[2]);

                System.out.println("[签名解密器] 解析加密数据成功：nonce长度=" + nonce.length + ", tag长度=" + tag.length + ", cipherText长度=" + cipherText.length);

                byte[] keyBytes = deriveKey(password, getSalt());
                SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
                System.out.println("[签名解密器] PBKDF2密钥派生完成，密钥长度=" + (keyBytes.length) + "字节");

                // 构造AES-GCM的完整输入：密文 + 认证标签
                byte[] gcmInput = new byte[cipherText.length + tag.length];
                System.arraycopy(cipherText, 0, gcmInput, 0, cipherText.length);
                System.arraycopy(tag, 0, gcmInput, cipherText.length, tag.length);

                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(128, nonce));
                byte[] dataWithSignature = cipher.doFinal(gcmInput);

                System.out.println("[签名解密器] AES解密完成，解密数据长度: " + dataWithSignature.length + " 字节");

                // Same length rule as decryptAndVerify: fewer than 256 bytes cannot hold the
                // signature.
                if (dataWithSignature.length < 256) {
                    throw new SecurityException("解密数据长度不足，无法提取签名和明文");
                }

                byte[] signatureBytes = new byte[256];
                byte[] originalBytes = new byte[dataWithSignature.length - 256];
                System.arraycopy(dataWithSignature, 0, signatureBytes, 0, 256);
                System.arraycopy(dataWithSignature, 256, originalBytes, 0, originalBytes.length);

                System.out.println("[签名解密器] 签名和明文拆分完成：签名长度=" + signatureBytes.length + ", 明文长度=" + originalBytes.length);

                PublicKey publicKey = loadPublicKey();
                System.out.println("[签名解密器] RSA公钥加载成功");

                Signature sig = Signature.getInstance("SHA256withRSA");
                sig.initVerify(publicKey);
                sig.update(originalBytes);

                // Verification covers only the message bytes after the signature.
                if (!sig.verify(signatureBytes)) {
                    throw new SecurityException("数据被篡改或伪造！签名验证失败！");
                }

                System.out.println("[签名解密器] 签名验证通过，数据完整性确认");

                String decryptedStr = new String(originalBytes, StandardCharsets.UTF_8);
                System.out.println("[签名解密器] 解密完成，原始配置内容长度=" + decryptedStr.length() + "字符");

                // 安全清理内存
                char[] passwordChars = password.toCharArray();
                Arrays.fill(passwordChars, '\0');
                String clearedPassword = new String(passwordChars);

                // Zeroes the derived key bytes after use, as in decryptAndVerify.
                Arrays.fill(keyBytes, (byte) 0);

                // 强制垃圾回收（仅作为提示，GC可能会延迟执行）
                System.gc();

                return decryptedStr;
            } else {
                // API < 26 使用原有逻辑
                return decryptAndVerify(encryptedStr, password);
            }
        } catch (Exception x) {
            // SecurityException is a RuntimeException, so signature and length failures are also
            // caught here and turned into "{}".
            Log.d("XLog", "解密失败", x);
            x.printStackTrace();
            return "{}";
        }
    }
}
