package com.pelrorio.namechild.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.pelrorio.namechild.utils.StringUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Holds the application Context for code that has none at hand (the provider is created before
 * Application.onCreate) and the WeChat API handed over after sign-in setup. It serves no data.
 */
public class WxContextProvider extends ContentProvider {
    /**
     * Set in onCreate. A static read before the provider is created gets null.
     */
    public static Context appContext;
    /**
     * context always refers to the same object as appContext.
     */
    public static Context context;
    public static IWXAPI wxApi;

    /** The API handed over, or, when none was (a first launch skips the splash), one made from WX_APPID. */
    public static synchronized IWXAPI getWxApi() {
        // Creation is lazy and runs under the class lock, so two callers cannot build two APIs.
        if (wxApi == null) {
            // When WX_APPID is absent from the manifest, getMetaData returns null and that null is
            // passed on.
            String appId = StringUtils.getMetaData(appContext, "WX_APPID");
            wxApi = WXAPIFactory.createWXAPI(appContext, appId, true);
            wxApi.registerApp(appId);
        }
        return wxApi;
    }

    public static void setWxApi(IWXAPI api) {
        wxApi = api;
    }

    @Override
    public boolean onCreate() {
        // This is the application context, not the provider's own, so the static field holds no
        // Activity.
        appContext = getContext().getApplicationContext();
        context = appContext;
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The provider serves no data: queries and inserts return null, and deletes and updates
        // report 0 rows.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
