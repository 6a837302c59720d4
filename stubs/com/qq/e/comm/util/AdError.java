/*
 * Stand-in for the Tencent GDT ad SDK (com.qq.e.*), which is not served by a public registry and is
 * an ad service: it never shows an ad. It keeps the calls and callbacks the app makes.
 */
package com.qq.e.comm.util;

public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
