/*
 * Returns the device model and the Android release string straight from Build.
 */
package com.pelrorio.namechild.utils;

import android.os.Build;

/**
 * 手机型号与系统版本
 */
public class PhoneUtils {

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getPhoneVersion() {
        return Build.VERSION.RELEASE;
    }
}
