/*
 * Stand-in for the Tencent GDT ad SDK (com.qq.e.*), which is not served by a public registry and is
 * an ad service: it never shows an ad. It keeps the calls and callbacks the app makes.
 */
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import java.util.Collections;
import java.util.Map;

public class SplashAD {
    /** The code the SDK gives when it has no ad to fill the request. */
    public static final int NO_AD_CODE = 5004;

    private final String posId;
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setDeveloperLogo(int logoRes) {
    }

    /**
     * There is never an ad: the listener hears onNoAD on the main thread's next turn.
     */
    public void showFullScreenAd(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onNoAD(new AdError(NO_AD_CODE, "no ad for " + posId)));
    }

    public Map<String, Object> getExtraInfo() {
        return Collections.emptyMap();
    }

    public String getAdNetWorkName() {
        return "";
    }

    public int getECPMLevel() {
        return -1;
    }
}
