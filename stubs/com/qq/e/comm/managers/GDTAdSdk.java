/*
 * Stand-in for the Tencent GDT ad SDK (com.qq.e.*), which is not served by a public registry and is
 * an ad service: it never shows an ad. It keeps the calls and callbacks the app makes.
 */
package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GDTAdSdk {
    private static String appId;

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    /**
     * Starts on the main thread's next turn; fails when initWithoutStart was not called first.
     */
    public static void start(OnStartListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appId == null) {
                listener.onStartFailed(new IllegalStateException("initWithoutStart was not called"));
            } else {
                listener.onStartSuccess();
            }
        });
    }
}
