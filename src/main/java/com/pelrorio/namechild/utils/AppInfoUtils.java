/*
 * Reads the app's version name from the package manager and its channel from manifest meta-data,
 * returning an empty string instead of failing when a lookup finds nothing.
 */
package com.pelrorio.namechild.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用版本与渠道
 */
public class AppInfoUtils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Reached only when the app's own package cannot be found.
            return "";
        }
    }

    /**
     * 渠道号, 来自 AndroidManifest.xml 的 meta-data UMENG_CHANNEL
     */
    public static String getChannel(Context context) {
        String channel = StringUtils.getMetaData(context, "UMENG_CHANNEL");
        return channel == null ? "" : channel;
    }
}
