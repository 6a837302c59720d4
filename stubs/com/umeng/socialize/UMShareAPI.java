/*
 * Stand-in for the Umeng share and sign-in SDK (com.umeng.socialize.*), which no public registry
 * serves and which signs in through QQ and WeChat: sign-in hands back the identity that the start
 * or a test sets, and shares are recorded and reported done.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.UMSSOHandler;
import com.umeng.socialize.handler.UMWXHandler;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class UMShareAPI {
    /** The platforms whose app counts as installed. */
    public static final Set<SHARE_MEDIA> installed = EnumSet.noneOf(SHARE_MEDIA.class);
    /** The identity each platform hands back on sign-in: uid, name, profile_image_url. */
    private static final Map<SHARE_MEDIA, Map<String, String>> identities = new EnumMap<>(SHARE_MEDIA.class);

    private static UMShareAPI instance;
    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    /**
     * Sets the identity that sign-in through this platform hands back; null removes it.
     */
    public static void setIdentity(SHARE_MEDIA platform, String uid, String name, String imageUrl) {
        if (uid == null) {
            identities.remove(platform);
            return;
        }
        Map<String, String> identity = new HashMap<>();
        identity.put("uid", uid);
        identity.put("name", name);
        identity.put("profile_image_url", imageUrl);
        identities.put(platform, identity);
    }

    /**
     * Reads the installed set; the real SDK checks the device for the platform's app.
     */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return installed.contains(platform);
    }

    public UMSSOHandler getHandler(SHARE_MEDIA platform) {
        if (platform == SHARE_MEDIA.WEIXIN) {
            return new UMWXHandler(WXAPIFactory.createWXAPI(context, PlatformConfig.values.get("wx.id")));
        }
        return new UMSSOHandler();
    }

    /**
     * Signs in on the main thread's next turn: the set identity completes it, none is an error.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            Map<String, String> identity = identities.get(platform);
            if (identity == null) {
                listener.onError(platform, 2, new IllegalStateException("no " + platform + " account"));
            } else {
                listener.onComplete(platform, 2, new HashMap<>(identity));
            }
        });
    }

    /**
     * Does nothing here; the real SDK passes the result on to the platform's sign-in handler.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
