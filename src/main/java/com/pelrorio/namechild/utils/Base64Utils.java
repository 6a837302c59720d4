/*
 * Thin wrappers over Android's Base64 with DEFAULT flags, so encoded output includes line
 * terminators.
 */
package com.pelrorio.namechild.utils;

import android.util.Base64;

public class Base64Utils {
    public static byte[] decode(String encoded) {
        return Base64.decode(encoded.getBytes(), Base64.DEFAULT);
    }

    public static String encode(byte[] binaryData) {
        return new String(Base64.encode(binaryData, Base64.DEFAULT));
    }
}
