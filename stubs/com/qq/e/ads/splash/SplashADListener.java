/*
 * Stand-in for the Tencent GDT ad SDK (com.qq.e.*), which is not served by a public registry and is
 * an ad service: it never shows an ad. It keeps the calls and callbacks the app makes.
 */
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onADDismissed();

    void onNoAD(AdError error);

    void onADPresent();

    void onADClicked();

    void onADTick(long millisUntilFinished);

    void onADExposure();

    void onADLoaded(long expireTimestamp);
}
