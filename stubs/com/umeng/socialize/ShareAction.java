/*
 * Stand-in for the Umeng share and sign-in SDK (com.umeng.socialize.*), which no public registry
 * serves and which signs in through QQ and WeChat: sign-in hands back the identity that the start
 * or a test sets, and shares are recorded and reported done.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    /** Every share made, in order. */
    public static final List<ShareAction> shared = new ArrayList<>();

    public final Activity activity;
    public SHARE_MEDIA platform;
    public String text;
    public final List<Object> media = new ArrayList<>();
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(Object item) {
        media.add(item);
        return this;
    }

    /**
     * Records the share and reports it started and done on the main thread's next turn.
     */
    public void share() {
        // Opens no app, unlike Umeng, and never reports an error or cancel.
        shared.add(this);
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                callback.onStart(platform);
                callback.onResult(platform);
            });
        }
    }
}
