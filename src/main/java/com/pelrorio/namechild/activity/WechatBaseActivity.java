/*
 * Base for WeChat callback activities. It acts as its own LifecycleOwner so it can obtain the
 * PayViewModel shared under the "PAY_VIEW_MODEL_SCOPE" key. Payment responses set the pay result
 * on that view model and close the activity; all other requests and responses go to the SDK
 * superclass.
 */
package com.pelrorio.namechild.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.pelrorio.namechild.pay.PayViewModel;
import com.pelrorio.namechild.utils.LogUtils;
import com.pelrorio.namechild.viewmodel.SharedViewModelKt;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import kotlin.Lazy;

public abstract class WechatBaseActivity extends WXCallbackActivity implements LifecycleOwner, IWXAPIEventHandler {
	private static final String TAG = "WechatBaseActivity";
	private static final String WECHAT_TAG = "wechat";
	/**
	 * Driven by hand, with only ON_CREATE after super.onCreate and ON_DESTROY before
	 * super.onDestroy.
	 */
	private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
	private final Lazy<PayViewModel> payViewModelLazy = SharedViewModelKt.shareViewModel(this, PayViewModel.class, "PAY_VIEW_MODEL_SCOPE");
	/**
	 * Null until onCreate resolves the lazy value. handlePayResult resolves it again if a response
	 * comes in first.
	 */
	@Nullable
	private PayViewModel payViewModel;

	@NonNull
	@Override
	public Lifecycle getLifecycle() {
		return lifecycleRegistry;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
		payViewModel = payViewModelLazy.getValue();
	}

	@Override
	protected void onDestroy() {
		lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
		super.onDestroy();
	}

	@Override
	public void onReq(BaseReq baseReq) {
		super.onReq(baseReq);
	}

	@Override
	public void onResp(BaseResp baseResp) {
		// type 5 is a payment response
		if (baseResp.getType() == 5) {
			handlePayResult(baseResp);
		}
		else {
			super.onResp(baseResp);
		}
	}

	private void handlePayResult(BaseResp baseResp) {
		// errCode 0 reports success (true) and any other code reports failure (false). If the view
		// model still can't be had, only an error is logged. The activity finishes in every case.
		LogUtils.debug(TAG, () -> "pay(" + baseResp.errCode + ")");
		if(payViewModel == null){
			payViewModel = payViewModelLazy.getValue();
		}
		if(payViewModel == null){
			LogUtils.error(TAG, () -> "payViewModel is null");
		}
		else {
			payViewModel.updatePayResult(baseResp.errCode == 0);
		}
		finish();
	}
}
