/*
 * Stores the logged-in user's token, third-party avatar, name and phone, plus a push token, as
 * strings in default preferences through SpUtils. Login state comes only from whether the token is
 * non-empty. saveUserInfo writes only non-empty fields, so an empty value in a later response
 * keeps the earlier one. clearUserInfo blanks the four user keys and calls
 * NameInfoStore.removeLast, but leaves the push token in place.
 */
package com.pelrorio.namechild.utils;

import android.content.Context;
import android.text.TextUtils;

import com.pelrorio.namechild.model.UserLoginResponse;

import app.db.NameInfoStore;

/**
 * 用户偏好设置:
 * - token
 * - 用户头像
 * - 用户名
 */
public class UserPrefs {
    /**
     * 用户token
     */
    private static final String TOKEN_KEY = "user_token";
    /**
     * 第三方登录用户头像
     */
    private static final String THIRD_HEAD_IMG_KEY = "user_third_head_img";
    /**
     * 第三方登录用户名
     */
    private static final String THIRD_NAME_KEY = "user_third_name";

    /**
     * 手机号
     */
    private static final String PHONE_KEY = "user_phone";

    /**
     * 推送token
     */
    private static final String UMENG_MSG_TOKEN_KEY = "SP_KEY_UMENG_MSG_TOKEN";

    public static boolean isLoggedIn(Context context) {
        // clearUserInfo writes "" to the token, which turns this false.
        return !TextUtils.isEmpty(getToken(context));
    }

    public static String getPhone(Context context) {
        return SpUtils.getDefaultString(context, PHONE_KEY);
    }

    public static String getThirdHeadImg(Context context) {
        return SpUtils.getDefaultString(context, THIRD_HEAD_IMG_KEY);
    }

    public static String getThirdName(Context context) {
        return SpUtils.getDefaultString(context, THIRD_NAME_KEY);
    }

    public static String getToken(Context context) {
        return SpUtils.getDefaultString(context, TOKEN_KEY);
    }

    public static String getUmengMsgToken(Context context) {
        return SpUtils.getDefaultString(context, UMENG_MSG_TOKEN_KEY);
    }

    public static void clearUserInfo(Context context) {
        SpUtils.putDefaultString(context, TOKEN_KEY, "");
        SpUtils.putDefaultString(context, THIRD_HEAD_IMG_KEY, "");
        SpUtils.putDefaultString(context, THIRD_NAME_KEY, "");
        SpUtils.putDefaultString(context, PHONE_KEY, "");
        NameInfoStore.removeLast(context);
    }

    public static void setUmengMsgToken(Context context, String token) {
        SpUtils.putDefaultString(context, UMENG_MSG_TOKEN_KEY, token);
    }

    public static void saveUserInfo(Context context, UserLoginResponse userLoginResponse) {
        // A null or empty token keeps the stored one, so a response with only user fields does not
        // log the user out.
        if (userLoginResponse != null && !TextUtils.isEmpty(userLoginResponse.getToken())) {
            SpUtils.putDefaultString(context, TOKEN_KEY, userLoginResponse.getToken());
        }

        // User fields go through helpers that skip empty values; e.g. a response with a name but
        // an empty phone updates the name and keeps the old phone.
        if (userLoginResponse != null && userLoginResponse.getUser() != null) {
            saveThirdHeadImg(context, userLoginResponse.getUser().getHead_image_url());
            saveThirdName(context, userLoginResponse.getUser().getName());
            savePhone(context, userLoginResponse.getUser().getPhone());
        }
    }

    private static void savePhone(Context context, String mobile) {
        if (!TextUtils.isEmpty(mobile)) {
            SpUtils.putDefaultString(context, PHONE_KEY, mobile);
        }
    }

    private static void saveThirdHeadImg(Context context, String headImg) {
        if (!TextUtils.isEmpty(headImg)) {
            SpUtils.putDefaultString(context, THIRD_HEAD_IMG_KEY, headImg);
        }
    }

    private static void saveThirdName(Context context, String name) {
        if (!TextUtils.isEmpty(name)) {
            SpUtils.putDefaultString(context, THIRD_NAME_KEY, name);
        }
    }
}
