package com.pelrorio.namechild.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.pelrorio.namechild.activity.WechatBaseActivity;
import com.pelrorio.namechild.pay.WeChatPay;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.Map;

/**
 * The screen WeChat opens with the pay answer (package + ".wxapi.WXPayEntryActivity"). The older
 * pay screen also starts it with a charge to pay and gets a pay_result of success, cancel, fail or,
 * for an unreadable charge, invalid: a WeChat order ({"prepay_id":…}) goes to WeChat, whose answer
 * comes back to this screen (onResp); any other order is paid through Alipay.
 */
public class WXPayEntryActivity extends WechatBaseActivity {
	private static final String CHARGE_EXTRA = "com.pingplusplus.android.PaymentActivity.CHARGE";
	private boolean weChatOrder;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With no charge (when WeChat opens the screen), nothing starts here and the answer
		// arrives through onResp.
		String charge = getIntent().getStringExtra(CHARGE_EXTRA);
		// A charge starting with an escaped quote and brace is a JSON string holding a WeChat
		// order. Gson unwraps it to the inner JSON.
		if (charge != null && charge.startsWith("\"{")) {
			weChatOrder = true;
			WeChatPay.pay(new Gson().fromJson(charge, String.class));
		} else if (charge != null) {
			// payV2 blocks until Alipay answers, so it runs off the main thread. The result is set
			// back on the UI thread.
			new Thread(() -> {
				String result = pay(charge);
				runOnUiThread(() -> {
					setResult(RESULT_OK, new Intent().putExtra("pay_result", result));
					finish();
				});
			}).start();
		}
	}

	@Override
	public void onResp(BaseResp baseResp) {
		// errCode 0 is success, -2 is cancel, anything else is fail. Other answers, or those
		// reaching a screen not started for a WeChat order, go to the base class.
		if (weChatOrder && baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			setResult(RESULT_OK, new Intent().putExtra("pay_result", baseResp.errCode == 0 ? "success" : baseResp.errCode == -2 ? "cancel" : "fail"));
			finish();
		} else {
			super.onResp(baseResp);
		}
	}

	private String pay(String chargeJson) {
		Object order = new Gson().fromJson(chargeJson, Object.class);
		// A charge that is not a JSON string yields invalid without calling Alipay.
		if (!(order instanceof String)) {
			return "invalid";
		}
		Map<String, String> answer = new PayTask(this).payV2((String) order, true);
		String status = answer.get("resultStatus");
		// resultStatus 9000 gives success and 6001 gives cancel. Any other or missing status is
		// fail.
		return "9000".equals(status) ? "success" : "6001".equals(status) ? "cancel" : "fail";
	}
}
