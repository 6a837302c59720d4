/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), which no public registry serves and
 * which pays through the Alipay app: every order answers unpaid (resultStatus 6001, cancelled)
 * unless a test sets paid; nothing in the app sets it.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Set by tests only: the user completes the payment in Alipay. */
    public static volatile boolean paid;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", paid ? "{}" : "");
        result.put("memo", paid ? "" : "用户中途取消");
        return result;
    }
}
