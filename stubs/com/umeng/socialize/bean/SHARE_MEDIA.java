/*
 * Stand-in for the Umeng share and sign-in SDK (com.umeng.socialize.*), which no public registry
 * serves and which signs in through QQ and WeChat: sign-in hands back the identity that the start
 * or a test sets, and shares are recorded and reported done.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE
}
