/*
 * Stand-in for the Umeng share and sign-in SDK (com.umeng.socialize.*), which no public registry
 * serves and which signs in through QQ and WeChat: sign-in hands back the identity that the start
 * or a test sets, and shares are recorded and reported done.
 */
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    /** App ids, keys and file providers by name ("qq.id", "wx.key", "qq.provider", ...). */
    public static final Map<String, String> values = new HashMap<>();

    public static void setQQZone(String id, String key) {
        values.put("qq.id", id);
        values.put("qq.key", key);
    }

    public static void setWeixin(String id, String key) {
        values.put("wx.id", id);
        values.put("wx.key", key);
    }

    public static void setQQFileProvider(String authority) {
        values.put("qq.provider", authority);
    }

    public static void setWXFileProvider(String authority) {
        values.put("wx.provider", authority);
    }
}
