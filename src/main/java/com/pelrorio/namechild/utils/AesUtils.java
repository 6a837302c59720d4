/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, carrying the ciphertext
 * as Base64 text through Base64Utils. The key is the raw bytes of the key string in the platform
 * default charset, so decrypt only recovers text encrypted with the same key string. Decryption
 * failures throw, while encryption failures return null.
 */
package com.pelrorio.namechild.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {
    private static final String TAG = "AesUtils";

    private static final String ALGORITHM = "AES";

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String decrypt(String strData, String strKey) {
        byte[] data = Base64Utils.decode(strData);
        // The key string's byte length must be a valid AES key size (16, 24 or 32 bytes), or
        // cipher init fails and the call ends in an IllegalStateException.
        SecretKeySpec key = new SecretKeySpec(strKey.getBytes(), ALGORITHM);
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] decrypted = cipher.doFinal(data);
            return new String(decrypted);
        } catch (Exception e) {
            LogUtils.error(TAG, () -> e.toString());
            // Unlike encryptBytes, a failure here is wrapped and rethrown rather than returned as
            // null, so callers must be ready to catch it.
            throw new IllegalStateException(e);
        }
    }

    public static String encrypt(String strData, String strKey) {
        return encryptBytes(strData.getBytes(), strKey);
    }

    public static String encryptBytes(byte[] data, String strKey) {
        SecretKeySpec key = new SecretKeySpec(strKey.getBytes(), ALGORITHM);
        String encryptedString = null;
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encrypted = cipher.doFinal(data);
            encryptedString = Base64Utils.encode(encrypted);
        } catch (Exception e) {
            LogUtils.error(TAG, () -> e.toString());
        }
        // Null when any step of the cipher fails; the error is logged, not thrown.
        return encryptedString;
    }
}
