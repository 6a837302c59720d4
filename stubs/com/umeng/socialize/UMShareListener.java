/*
 * Stand-in for the Umeng share and sign-in SDK (com.umeng.socialize.*), which no public registry
 * serves and which signs in through QQ and WeChat: sign-in hands back the identity that the start
 * or a test sets, and shares are recorded and reported done.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA media);

    void onResult(SHARE_MEDIA media);

    void onError(SHARE_MEDIA media, Throwable t);

    void onCancel(SHARE_MEDIA media);
}
