/*
 * Handles QQ and WeChat sign-in through the Umeng social SDK, and links to phone login and the
 * privacy policy. A platform button checks the agreement box and whether the app is installed,
 * then asks shareApi for the user's platform info, with this activity as the listener. onStart
 * shows the progress bar; onComplete reads uid, name and profile image from the result map and
 * posts them to LoginService through NetCallHelper. LoginCallback saves the user, then opens
 * either the baby setup screen or MainActivity. The click handlers and onActivityResult assume
 * onStateReset has already assigned shareApi.
 */
package com.pelrorio.namechild.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.model.NameInfoModel;
import com.pelrorio.namechild.model.NetResponse;
import com.pelrorio.namechild.model.UserLoginResponse;
import com.pelrorio.namechild.retrofit.ApiRequest;
import com.pelrorio.namechild.retrofit.NetCallHelper;
import com.pelrorio.namechild.utils.LogUtils;
import com.pelrorio.namechild.utils.ToastUtils;
import com.pelrorio.namechild.utils.UmengUtils;
import com.pelrorio.namechild.utils.UserPrefs;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import app.binding.QuickLoginBinding;
import app.db.NameInfoStore;
import retrofit2.Call;
import api.LoginService;

public class UserLogInActivity extends BaseActivity<QuickLoginBinding> implements UMAuthListener {
	private static final String TAG = "UserLogInActivity";

	/**
	 * Set in onStateReset. Used for install checks, platform info requests and forwarding activity
	 * results.
	 */
	private UMShareAPI shareApi;

	/**
	 * ApiRequest builds the parameter map from the platform identity. LoginRequestFactory turns it
	 * into the Retrofit call, and LoginCallback receives the decrypted UserLoginResponse.
	 */
	private void requestThirdPartyLogin(Context context, SHARE_MEDIA shareMedia, String openId, String nickname,
	                                    String headImgUrl) {
		Map<String, Object> params = ApiRequest.buildLoginRequest(context, shareMedia, openId, nickname, headImgUrl);
		NetCallHelper.enqueueDefault(this.context, LoginService.class, params, new LoginRequestFactory(), new LoginCallback());
	}


	/**
	 * finish() removes this screen from the back stack. The slide animation is applied right after
	 * it so the switch to phone login plays right_in/left_out.
	 */
	private void goToPhoneLogin(View v) {
		openActivity(context, UserPhoneLogInActivity.class);
		finish();
		overridePendingTransition(R.anim.right_in, R.anim.left_out);
	}

	private void openPrivacyPolicy(View v) {
		Intent intent = new Intent(context, BaseWebActivity.class);
		// The title extra is a string resource id (an int), not text, so the web screen must read
		// it as such.
		intent.putExtra("INTENT_WEBVIEW_URL", "file:///android_asset/privacy_policy.html");
		intent.putExtra("INTENT_WEBVIEW_TITLE", R.string.title_policy);
		startActivityWithAnim(intent);
	}

	/**
	 * Checks run in order. An unchecked agreement box only shows must_agree. A missing app shows a
	 * toast and stops. Otherwise the platform request runs asynchronously, and its result arrives
	 * in this activity's onStart/onComplete/onError/onCancel.
	 */
	private void onQqLoginClick(View v) {
		//需要内部校验选框是否选中
		if(binding.checkBox.isChecked()){
			if(!shareApi.isInstall(this, SHARE_MEDIA.QQ)){
				ToastUtils.showText(context, "QQ未安装");
				return;
			}
			shareApi.getPlatformInfo(this, SHARE_MEDIA.QQ, this);
			UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_QQ_Login);

			ToastUtils.showTextRes(context, R.string.tip_start_third_login);
		}
		else{
			ToastUtils.showTextRes(context, R.string.must_agree);
		}
	}

	/**
	 * Same flow as the QQ button but for WeChat. Both buttons share this activity as the single
	 * auth listener.
	 */
	private void onWechatLoginClick(View v) {
		if(binding.checkBox.isChecked()){
			if(!shareApi.isInstall(this, SHARE_MEDIA.WEIXIN)){
				ToastUtils.showText(context, "微信未安装");
				return;
			}
			shareApi.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, this);
			UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_WX_Login);

			ToastUtils.showTextRes(context, R.string.tip_start_third_login);
		}
		else{
			ToastUtils.showTextRes(context, R.string.must_agree);
		}
	}

	@Override
	protected void onStateReset() {
		shareApi = UMShareAPI.get(this);
	}

	/**
	 * The SDK gets the result of the platform's authorization screen only through this forwarding.
	 * shareApi must be non-null here.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		shareApi.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCancel(SHARE_MEDIA media, int action) {
		// Hides the progress bar that onStart showed, so the screen doesn't stay busy after the
		// user backs out.
		ToastUtils.showText(context, "取消第三方登录");
		binding.progressBar.setVisibility(View.GONE);
		LogUtils.error(TAG, media::toString);
	}

	@Override
	public void onComplete(SHARE_MEDIA shareMedia, int action, Map<String, String> map) {
		LogUtils.trace(TAG, shareMedia::toString);
		// Each key that is absent from the map yields null, which is passed on unchanged to the
		// request builder. The progress bar stays visible until LoginCallback hides it.
		String openId = map.get("uid");
		String nickname = map.get("name");
		String headImgUrl = map.get("profile_image_url");
		requestThirdPartyLogin(context, shareMedia, openId, nickname, headImgUrl);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding.registerWx.setOnClickListener(this::onWechatLoginClick);
		binding.registerQq.setOnClickListener(this::onQqLoginClick);
		binding.phoneLoginText.setOnClickListener(this::goToPhoneLogin);
		binding.privacyText.setOnClickListener(this::openPrivacyPolicy);
	}

	@Override
	public void onError(SHARE_MEDIA media, int action, Throwable throwable) {
		// Hides the progress bar and prints the SDK's exception for diagnosis.
		ToastUtils.showText(context, "第三方登录失败");
		binding.progressBar.setVisibility(View.GONE);
		LogUtils.error(TAG, media::toString);
		throwable.printStackTrace();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with MobclickAgent.onResume below so analytics can time this screen's session.
		MobclickAgent.onPause(context);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(context);
	}

	@Override
	public void onStart(SHARE_MEDIA shareMedia) {
		// Shown when the platform request begins. Each outcome hides it: onCancel, onError, or
		// LoginCallback after the server replies.
		binding.progressBar.setVisibility(View.VISIBLE);
		LogUtils.trace(TAG, shareMedia::toString);
	}

	@Override
	QuickLoginBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
		return QuickLoginBinding.inflate(layoutInflater);
	}

	/**
	 * Adapts LoginService to NetCallHelper's generic call shape by calling login with the prepared
	 * map.
	 */
	private class LoginRequestFactory implements NetCallHelper.ServiceCall<LoginService> {
		@Override
		public Call<NetResponse> createCall(LoginService service, Map<String, Object> params) {
			return service.login(params);
		}
	}

	private class LoginCallback implements NetCallHelper.DecryptCallback<UserLoginResponse> {

		/**
		 * Failed or rejected login: hide progress, show the server's message to the user and log
		 * it.
		 */
		@Override
		public void onError(String errorMessage) {
			binding.progressBar.setVisibility(View.GONE);
			ToastUtils.showText(UserLogInActivity.this.context, errorMessage);
			LogUtils.error(TAG, () -> errorMessage);
		}

		@Override
		public void onSuccess(UserLoginResponse data) {
			UserPrefs.saveUserInfo(context, data);
			//有宝宝，去MainActivity；没有就去配置信息
			if(data.getBaby() == null){
				finish();
				openActivity(context, ConfigNameInfoActivity.class);
			}
			else{
				// Field names are renamed on the way: first_name_count becomes firstNameLength,
				// exclude_character becomes forbiddenWord, and appoint_character becomes
				// appointedWord. The other eight fields copy straight across.
				NameInfoModel nameInfo = new NameInfoModel();
				nameInfo.setSex(data.getBaby().getSex());
				nameInfo.setLastName(data.getBaby().getLast_name());
				nameInfo.setFirstNameLength(data.getBaby().getFirst_name_count());
				nameInfo.setBirthday(data.getBaby().getBirthday());
				nameInfo.setForbiddenWord(data.getBaby().getExclude_character());
				nameInfo.setAppointedWord(data.getBaby().getAppoint_character());
				nameInfo.setSign(data.getBaby().getSign());
				nameInfo.setYear_title(data.getBaby().getYear_title());
				nameInfo.setMonth_title(data.getBaby().getMonth_title());

				nameInfo.setDay_title(data.getBaby().getDay_title());

				nameInfo.setHour_title(data.getBaby().getHour_title());
				nameInfo.setWeight(data.getBaby().getWeight());
				NameInfoStore.save(context, true, nameInfo);
				finish();
				openActivity(context, MainActivity.class);
			}
			ToastUtils.showTextRes(UserLogInActivity.this.context, R.string.login_success);
			binding.progressBar.setVisibility(View.GONE);
		}
	}
}
