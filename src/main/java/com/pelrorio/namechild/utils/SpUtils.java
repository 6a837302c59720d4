/*
 * Wraps SharedPreferences access, always opening files with MODE_PRIVATE. Each "Default" method
 * uses the app_name string resource as the file name, either directly or through putDefaultAll,
 * and hands off to the matching method that takes a file name. Reads return fixed fallbacks
 * (false, 0 or "") for absent keys. Every put method ends in putAll, which writes through one
 * editor and commits with apply; removeKeys uses its own editor the same way.
 */
package com.pelrorio.namechild.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelrorio.namechild.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Sp缓存使用工具类
 */
public class SpUtils {

    /**
     * 判断指定的Key是否在配置文件里存在
     */
    public static boolean containsDefaultKey(Context context, String key) {
        String appName = context.getString(R.string.app_name);
        return SpUtils.containsKey(context, appName, key);
    }

    /**
     * 判断指定的Key是否在配置文件里存在
     */
    public static boolean containsKey(Context context, String fileName, String key) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    /**
     * 获取 多个key对应的值
     */
    public static Map<String, Object> getValues(Context context, String fileName, String... keys) {
        Map<String, Object> retMap = new HashMap<>();
        SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // Reads the whole file once rather than doing one lookup per key.
        Map<String, ?> allValues = sharedPreferences.getAll();
        for (String key : keys) {
            // Keys that StringUtils.isEmpty rejects are skipped. A key missing from the file is
            // still put, with a null value. Duplicate keys collapse into one entry.
            if (!StringUtils.isEmpty(key)) {
                Object value = allValues.get(key);
                retMap.put(key, value);
            }
        }

        return retMap;
    }

    /**
     * 获取 多个key对应的值
     */
    public static Map<String, Object> getDefaultValues(Context context, String... keys) {
        String appName = context.getString(R.string.app_name);
        return getValues(context, appName, keys);
    }

    /**
     * 获取保存的boolean
     */
    public static boolean getDefaultBoolean(Context context, String key) {
        String appName = context.getString(R.string.app_name);
        return getBoolean(context, appName, key);
    }

    /**
     * 获取保存的boolean
     */
    public static boolean getBoolean(Context context, String fileName, String key) {
        SharedPreferences shadPre = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // An absent key gives false, which looks the same as a stored false; containsKey tells the
        // two apart.
        return shadPre.getBoolean(key, false);
    }


    /**
     * 获取保存的boolean
     */
    public static boolean getBooleanOrDefault(Context context, String fileName, String key, boolean df) {
        SharedPreferences shadPre = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // df is returned only when the key is absent.
        return shadPre.getBoolean(key, df);
    }

    /**
     * 获取保存的boolean
     */
    public static boolean getDefaultBooleanOrDefault(Context context, String key, boolean df) {
        String appName = context.getString(R.string.app_name);
        return getBooleanOrDefault(context, appName, key, df);
    }


    /**
     * 获取存在 配置文件中的int
     */
    public static int getDefaultInt(Context context, String key) {
        String appName = context.getString(R.string.app_name);
        return getInt(context, appName, key);
    }

    /**
     * 获取存在 配置文件中的int
     */
    public static int getInt(Context context, String fileName, String key) {
        SharedPreferences shadPre = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // An absent key gives 0, which looks the same as a stored 0.
        return shadPre.getInt(key, 0);
    }


    /**
     * 获取保存的String
     */
    public static String getDefaultString(Context context, String key) {
        String appName = context.getString(R.string.app_name);
        return getString(context, appName, key);
    }


    /**
     * 获取保存的String
     */
    public static String getString(Context context, String fileName, String key) {
        SharedPreferences shadPre = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // An absent key gives "" rather than null.
        return shadPre.getString(key, "");
    }

    /**
     * 删除多个key
     */
    public static void removeKeys(Context context, String fileName, String... keys) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        for (String key : keys) {
            // Removing a key that is not present has no effect.
            edit.remove(key);
        }
        // apply updates the in-memory values at once and writes to disk asynchronously.
        edit.apply();
    }


    /**
     * 保存多个值
     */
    public static void putAll(Context context, String fileName, Map<String, Object> multiValues) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Only String, Boolean, Integer, Float and Long values are written. Any other value,
        // including null, is skipped without an error.
        for (String key : multiValues.keySet()) {
            Object value = multiValues.get(key);
            if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            }
        }
        // The whole map is committed in one apply, so all of its values land together.
        editor.apply();
    }

    /**
     * 保存多个值
     */
    public static void putDefaultAll(Context context, Map<String, Object> multiValues) {
        String appName = context.getString(R.string.app_name);
        putAll(context, appName, multiValues);
    }

    /**
     * 保存boolean
     */
    public static void putBoolean(Context context, String fileName, String key, boolean value) {
        Map<String, Object> multiValues = new HashMap<>();
        // The primitive is autoboxed to Boolean, so putAll takes its putBoolean branch.
        multiValues.put(key, value);
        putAll(context, fileName, multiValues);
    }


    /**
     * 保存boolean
     */
    public static void putDefaultBoolean(Context context, String key, boolean value) {
        Map<String, Object> multiValues = new HashMap<>();
        multiValues.put(key, value);
        putDefaultAll(context, multiValues);
    }

    /**
     * 将int保存到默认配置文件中
     */
    public static void putDefaultInt(Context context, String key, int value) {
        String appName = context.getString(R.string.app_name);
        putInt(context, appName, key, value);
    }

    /**
     * 将int保存到配置文件中
     */
    public static void putInt(Context context, String fileName, String key, int value) {
        Map<String, Object> multiValues = new HashMap<>();
        // Autoboxed to Integer, so putAll calls putInt.
        multiValues.put(key, value);
        putAll(context, fileName, multiValues);
    }

    /**
     * 将String保存到默认的配置文件中
     */
    public static void putDefaultString(Context context, String key, String value) {
        Map<String, Object> multiKeys = new HashMap<>();
        multiKeys.put(key, value);
        putDefaultAll(context, multiKeys);
    }

    /**
     * 将String保存到配置文件中
     */
    public static void putString(Context context, String fileName, String key, String value) {
        Map<String, Object> multiKeys = new HashMap<>();
        multiKeys.put(key, value);
        putAll(context, fileName, multiKeys);
    }

}
