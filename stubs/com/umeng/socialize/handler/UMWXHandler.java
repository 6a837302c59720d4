/*
 * Stand-in for the Umeng share and sign-in SDK (com.umeng.socialize.*), which no public registry
 * serves and which signs in through QQ and WeChat: sign-in hands back the identity that the start
 * or a test sets, and shares are recorded and reported done.
 */
package com.umeng.socialize.handler;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class UMWXHandler extends UMSSOHandler {
    private final IWXAPI wxApi;

    public UMWXHandler(IWXAPI wxApi) {
        this.wxApi = wxApi;
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }
}
