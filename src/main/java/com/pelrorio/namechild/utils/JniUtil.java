/*
 * Declares methods whose bodies live in the native library loaded below; the Java side holds only
 * their signatures.
 */
package com.pelrorio.namechild.utils;

import android.content.Context;

public class JniUtil {
    static {
        // Runs once when the class is initialised, so the library is loaded before any native
        // method here can be called.
        System.loadLibrary("native-lib");
    }

    /**
     * 从jni获取密钥
     * @return 密钥
     */
    public native String getKey();
    public native String getSecret();

    public static native String encode(Context context, String value);
    public static native String decode(Context context, String encoded);
    public static native String encodeKey(Context context, String value, String key);
    public static native String decodeKey(Context context, String encoded, String key);
    public static native String getPublicRsaKey(Context context);
    public static native String getPrivateRsaKey(Context context);
}
