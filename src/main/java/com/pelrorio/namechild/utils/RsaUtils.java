/*
 * Bundles RSA helpers with hex and array utilities. Base64 key strings are parsed into RSA key
 * objects, and those keys drive PKCS#1-padded encryption to Base64 text and decryption from Base64
 * text. Key parsing uses the algorithm field, decryption uses the ECB transformation, and
 * encryption uses the None-mode one. The hex converters and split helpers work only on plain
 * arrays and strings and never call the cipher methods.
 */
package com.pelrorio.namechild.utils;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtils {
    /**
     * Algorithm name handed to KeyFactory by both parse methods.
     */
    private static String algorithm = "RSA";
    /**
     * Read only by the two decrypt methods.
     */
    private static String transformation = "RSA/ECB/PKCS1Padding";
    /**
     * Read only by encryptWithPublicKey.
     */
    private static String encryptTransformation = "RSA/None/PKCS1Padding";

    // An odd trailing digit becomes the high nibble of the last byte.
    public static byte[] hexToBytes(byte[] hex, int length) {
        // One output byte per pair of digits, rounded up, reading only hex[0..length-1]: a length
        // of 5 gives 3 bytes.
        byte[] result = new byte[(length + 1) / 2];
        int pos = 0;
        for (int i = 0; i < (length + 1) / 2; i++) {
            result[i] = hexDigitValue(hex[pos++]);
            // Example: "ABC" with length 3 gives {0xAB, 0xC0}, because the third digit has no
            // partner and is shifted up with a zero low nibble.
            if (pos >= length) {
                byte low = 0;
                result[i] = (byte) (low + (result[i] << 4));
                continue;
            }
            byte low = hexDigitValue(hex[pos++]);
            result[i] = (byte) (low + (result[i] << 4));
        }
        return result;
    }

    /**
     * Maps an ASCII byte to its digit value: 48..57 are '0'..'9', 65..70 are 'A'..'F' (minus 55
     * gives 10..15), and 97..102 are 'a'..'f' (minus 87 gives 10..15).
     */
    public static byte hexDigitValue(byte digit) {
        if (digit >= 48 && digit <= 57)
            return (byte) (digit - 48);
        if (digit >= 65 && digit <= 70)
            return (byte) (digit - 55);
        if (digit >= 97 && digit <= 102)
            return (byte) (digit - 87);
        // Any other byte gets the same subtraction as '0'..'9' and is returned without an error.
        return (byte) (digit - 48);
    }

    /**
     * Produces two uppercase characters per byte, high nibble first; the byte 0x3F gives "3F".
     */
    public static String bytesToHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            byte value = bytes[i];
            char c;
            // The nibble comes from the masked value, so negative bytes still give 0..15; '\t' is
            // 9, values above it get '7' (55) added so 10 becomes 'A', and others get '0' added.
            if ((c = (char) ((value & 0xF0) >> 4 & 0xF)) > '\t') {
                c += '7';
            } else {
                c += '0';
            }
            chars[i * 2] = c;
            if ((c = (char) (value & 0xF)) > '\t') {
                c += '7';
            } else {
                c += '0';
            }
            chars[i * 2 + 1] = c;
        }
        return new String(chars);
    }


    /**
     * Parses the Base64 PKCS#8 key on every call, then decodes the Base64 ciphertext and decrypts
     * it. The plaintext bytes become a String in the platform default charset, and any parse
     * failure surfaces as the Exception from parsePrivateKey.
     */
    public static String decryptWithPrivateKeyString(String data, String priKey)
            throws Exception {
        Cipher cipher = Cipher.getInstance(transformation);
        RSAPrivateKey rsaPriKey = parsePrivateKey(priKey);
        cipher.init(Cipher.DECRYPT_MODE, rsaPriKey);
        byte[] res = Base64.decode(data, Base64.DEFAULT);
        return new String(cipher.doFinal(res));
    }

    /**
     * Same steps as decryptWithPrivateKeyString, but takes a key that was parsed once so it can be
     * reused across calls.
     */
    public static String decryptWithPrivateKey(String data, RSAPrivateKey rsaPriKey)
            throws Exception {
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.DECRYPT_MODE, rsaPriKey);
        byte[] res = Base64.decode(data, Base64.DEFAULT);
        return new String(cipher.doFinal(res));
    }

    public static String encryptWithPublicKey(String data, RSAPublicKey rsaPubKey)
            throws Exception {
        Cipher cipher = Cipher.getInstance(encryptTransformation);
        cipher.init(Cipher.ENCRYPT_MODE, rsaPubKey);
        // Uses the platform default charset for the input. The output is encoded with Base64Utils,
        // while decryption decodes with android.util.Base64. With PKCS#1 padding, a single doFinal
        // accepts at most the key size in bytes minus 11, and longer input throws.
        return Base64Utils.encode(cipher.doFinal(data.getBytes()));
    }

    /**
     * Expects Base64 (decoded by Base64Utils) of a PKCS#8 DER key. The three library failures are
     * rethrown as plain Exceptions whose messages mean no such algorithm, invalid private key and
     * empty private key data; a NullPointerException from decoding or building the key is reported
     * as empty data.
     */
    public static RSAPrivateKey parsePrivateKey(String priKey) throws Exception {
        try {
            byte[] buffer = Base64Utils.decode(priKey);
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(buffer);
            KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
            return (RSAPrivateKey) keyFactory
                    .generatePrivate(keySpec);
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("无此算法");
        } catch (InvalidKeySpecException e) {
            throw new Exception("私钥非法");
        } catch (NullPointerException e) {
            throw new Exception("私钥数据为空");
        }
    }

    /**
     * Same as parsePrivateKey but for an X.509 SubjectPublicKeyInfo encoding, with the messages
     * naming the public key instead.
     */
    public static RSAPublicKey parsePublicKey(String pubKey) throws Exception {
        try {
            byte[] buffer = Base64Utils.decode(pubKey);
            KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
            return (RSAPublicKey) keyFactory
                    .generatePublic(keySpec);
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("无此算法");
        } catch (InvalidKeySpecException e) {
            throw new Exception("公钥非法");
        } catch (NullPointerException e) {
            throw new Exception("公钥数据为空");
        }
    }

    /**
     * Returns ceil(length / size) chunks, each exactly size bytes long. When the length is not a
     * multiple, the last chunk is zero-padded: 10 bytes with size 4 give 4, 4, then 2 data bytes
     * plus 2 zeros. An empty src gives no chunks, and a size of 0 throws ArithmeticException from
     * the remainder.
     */
    public static byte[][] splitBytes(byte[] src, int size) {
        int rest = src.length % size;
        int partNum = src.length / size + (rest == 0 ? 0 : 1);
        byte[][] dest = new byte[partNum][];
        for (int i = 0; i < partNum; ++i) {
            byte[] partData = new byte[size];
            if (i != partNum - 1 || rest == 0)
                System.arraycopy(src, i * size, partData, 0, size);
            else {
                System.arraycopy(src, i * size, partData, 0, rest);
            }
            dest[i] = partData;
        }
        return dest;
    }

    /**
     * Splits like splitBytes, but the last piece keeps its short length: "abcdefg" with size 3
     * gives "abc", "def", "g".
     */
    public static String[] splitString(String src, int size) {
        int rest = src.length() % size;
        int partNum = src.length() / size + (rest == 0 ? 0 : 1);
        String[] dest = new String[partNum];
        for (int i = 0; i < dest.length; ++i) {
            dest[i] = ((i != partNum - 1 || rest == 0) ? src.substring(i * size, i * size + size) : src.substring(i * size, i * size + rest));
        }
        return dest;
    }

    /**
     * Returns "" for null. Otherwise the output is uppercase like bytesToHex; masking after the
     * shift drops sign extension, so the byte -1 gives "FF".
     */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        final String HEX = "0123456789ABCDEF";
        StringBuffer sb = new StringBuffer(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            sb.append(HEX.charAt((bytes[i] >> 4) & 0x0f));
            sb.append(HEX.charAt(bytes[i] & 0x0f));
        }
        return sb.toString();
    }
}
