/*
 * Holds small string helpers: null-skipping concatenation, joining, price formatting, random
 * strings, manifest meta-data lookup, pattern checks for Chinese text, phone numbers and names,
 * URL completion, number extraction and clipboard copy. getString depends on
 * WxContextProvider.appContext, which the provider sets in its onCreate.
 */
package com.pelrorio.namechild.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.pelrorio.namechild.provider.WxContextProvider;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.Collection;

/**
 * 字符串工具类
 */
public class StringUtils {
    private static final String RANDOM_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    /**
     * 拼接所有参数, null 记为空
     */
    public static String join(Object... parts) {
        // Example: join("a", null, 3) gives "a3"; no separator is added.
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            if (part != null) {
                builder.append(part);
            }
        }
        return builder.toString();
    }

    public static String concat(Object... parts) {
        return join(parts);
    }

    public static String format(Object... parts) {
        return join(parts);
    }

    /**
     * 用分隔符连接集合的元素
     */
    public static String combine(String separator, Object items) {
        // A collection is joined with the separator, so [a, b] with "," gives "a,b"; any other
        // object gives its toString, and null gives "".
        if (items instanceof Collection) {
            return TextUtils.join(separator, (Collection<?>) items);
        }
        return items == null ? "" : items.toString();
    }

    /**
     * An empty or null text returns "" rather than the prefix alone.
     */
    public static String prepend(String prefix, String text) {
        return isEmpty(text) ? "" : prefix + text;
    }

    /**
     * 价格去掉多余的0, 例如 9.90 -> 9.9, 10.0 -> 10
     */
    public static String formatPrice(Number price) {
        if (price == null) {
            return "";
        }
        // Going through toString keeps a float such as 9.9f as 9.9 rather than its long binary
        // expansion; toPlainString turns the stripped 1E+1 of 10.0 back into 10.
        return new BigDecimal(price.toString()).stripTrailingZeros().toPlainString();
    }

    public static String getString(int resId) {
        return WxContextProvider.appContext.getString(resId);
    }

    /**
     * Each character is drawn from the 62 letters and digits with SecureRandom; length 0 gives an
     * empty string.
     */
    public static String getRandomString(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(RANDOM_CHARS.charAt(RANDOM.nextInt(RANDOM_CHARS.length())));
        }
        return builder.toString();
    }

    /**
     * 读取 AndroidManifest.xml 中 application 的 meta-data
     */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Null when the manifest has no meta-data, lacks the key, or stores the value as a
            // non-string, because Bundle.getString returns null in that case.
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 全部是汉字
     */
    public static boolean isChinese(String s) {
        return !isEmpty(s) && s.matches("[\\u4e00-\\u9fa5]+");
    }

    public static boolean isPhoneNumber(String s) {
        // Matches the whole string: 11 digits, a leading 1, then 3 to 9, so "13900000000" passes.
        return s != null && s.matches("1[3-9]\\d{9}");
    }

    /**
     * 姓名: 2 到 4 个汉字
     */
    public static boolean isValidName(String s) {
        // Each character in that range is one UTF-16 unit, so length counts characters: two to
        // four.
        return isChinese(s) && s.length() >= 2 && s.length() <= 4;
    }

    /**
     * 以 // 开头的地址补上 http:
     */
    public static String normalizeUrl(String url) {
        if (url != null && url.startsWith("//")) {
            return "http:" + url;
        }
        return url;
    }

    /**
     * 没有协议的地址补上 http://
     */
    public static String resolveUrl(Context context, String url) {
        String normalized = normalizeUrl(url);
        if (normalized != null && !normalized.contains("://")) {
            return "http://" + normalized;
        }
        return normalized;
    }

    /**
     * 读出文字中的数字, 例如 "3.5 KG" -> 3.5
     */
    public static float toFloat(String text) {
        // Everything except digits and dots is dropped, so "3.5 KG" reads 3.5, while "1.2.3" or
        // text with no digits fails to parse and gives 0.
        String number = text == null ? "" : text.replaceAll("[^0-9.]", "");
        try {
            return Float.parseFloat(number);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
    }
}
