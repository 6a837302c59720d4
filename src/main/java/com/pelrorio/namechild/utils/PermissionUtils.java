/*
 * Checks and requests runtime permissions. hasPermissions tests any given set, while
 * requestPermissions always asks for the three required ones with request code 0, so the answer
 * arrives in the activity's onRequestPermissionsResult with that code.
 */
package com.pelrorio.namechild.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 运行时权限
 */
public class PermissionUtils {
    /**
     * 分享图片需要的存储权限
     */
    public static final String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * 开屏广告需要的权限
     */
    public static final String[] REQUIRED_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * Returns at the first permission not granted; an empty array returns true.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity activity) {
        ActivityCompat.requestPermissions(activity, REQUIRED_PERMISSIONS, 0);
    }

    /**
     * Only shows the message resource through ToastUtils; it asks for nothing again.
     */
    public static void showPermissionDenied(Activity activity, int messageRes) {
        ToastUtils.show(activity, messageRes);
    }
}
