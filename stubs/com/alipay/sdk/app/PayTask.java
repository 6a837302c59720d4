/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), which no public registry serves and
 * which pays through the Alipay app: every order answers unpaid (resultStatus 6001, cancelled)
 * unless a test sets paid; nothing in the app sets it. A paid order is then told to the order's
 * notify_url (its out_trade_no), as Alipay's server tells the merchant's, before 9000 is answered.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Set by tests only: the user completes the payment in Alipay. */
    public static volatile boolean paid;

    public PayTask(Activity activity) {
    }

    /**
     * Alipay's payV2 blocks while the user pays, but this one returns at once. showPayLoading is
     * ignored.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        if (paid) {
            notifyPaid(orderInfo);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", paid ? "{}" : "");
        result.put("memo", paid ? "" : "用户中途取消");
        return result;
    }

    /** Posts the order's out_trade_no to its notify_url. */
    private static void notifyPaid(String orderInfo) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        try {
            String trade = new JSONObject(fields.get("biz_content")).getString("out_trade_no");
            HttpURLConnection connection = (HttpURLConnection) new URL(fields.get("notify_url")).openConnection();
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(("trade_status=TRADE_SUCCESS&out_trade_no=" + URLEncoder.encode(trade, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
            }
            connection.getResponseCode();
            connection.disconnect();
        } catch (IOException | JSONException e) {
            Log.e("PayTask", "notify failed: " + e);
        }
    }
}
