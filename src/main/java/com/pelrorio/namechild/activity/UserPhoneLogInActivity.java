/*
 * Logs in with a phone number and a verification code. onLoginClick validates the input and, once
 * every check passes, posts the pair to LoginService through NetCallHelper. The keyboard drives
 * the same path: Next on the phone field moves focus to the code field, and Go on the code field
 * runs onLoginClick. A successful response is saved and routed the same way as third-party login,
 * to baby setup or to MainActivity. Links switch to the third-party login screen or open the
 * bundled privacy policy.
 */
package com.pelrorio.namechild.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.model.NameInfoModel;
import com.pelrorio.namechild.model.NetResponse;
import com.pelrorio.namechild.model.UserLoginResponse;
import com.pelrorio.namechild.retrofit.ApiRequest;
import com.pelrorio.namechild.retrofit.NetCallHelper;
import com.pelrorio.namechild.utils.StringUtils;
import com.pelrorio.namechild.utils.ToastUtils;
import com.pelrorio.namechild.utils.UmengUtils;
import com.pelrorio.namechild.utils.UserPrefs;

import java.util.Map;

import app.binding.UserLoginBinding;
import app.db.NameInfoStore;
import retrofit2.Call;
import api.LoginService;

public class UserPhoneLogInActivity extends BaseActivity<UserLoginBinding> {

	/**
	 * v may be null because the Go key calls this directly; it is never read. Both inputs are
	 * trimmed, so " " becomes "" and counts as empty. Checks run in order and only the first
	 * failure shows a toast. For example, an empty phone field reports only the empty-number tip,
	 * even when the code field is also empty.
	 */
	private void onLoginClick(@Nullable View v) {
		String phone = binding.phone.getText().toString().trim();
		String code = binding.code.getText().toString().trim();
		if (TextUtils.isEmpty(phone)) {
			ToastUtils.showTextRes(context, R.string.auth_code_tip_empty_number);
		}
		else if (!StringUtils.isPhoneNumber(phone)) {
			ToastUtils.showTextRes(context, R.string.tip_wrong_number);
		}
		else if (TextUtils.isEmpty(code)) {
			ToastUtils.showTextRes(context, R.string.auth_code_cannot_be_empty);
		}
		else if(!binding.checkBox.isChecked()){
			ToastUtils.showTextRes(context, R.string.must_agree);
		}
		else {
			// Only reached when the phone is non-empty and well-formed, the code is non-empty and
			// the box is checked.
			Map<String, Object> params = ApiRequest.buildVerificationLoginRequest(context, phone, code);
			NetCallHelper.enqueueDefault(context, LoginService.class, params, new PhoneLoginRequestFactory(), new PhoneLoginCallback());
		}
	}

	/**
	 * The left_in/right_out slide mirrors the transition used in the other direction. Here the
	 * animation is set before finish().
	 */
	private void goToThirdPartyLogin(View v) {
		openActivity(context, UserLogInActivity.class);
		overridePendingTransition(R.anim.left_in, R.anim.right_out);
		finish();
	}

	/**
	 * Consumes only IME_ACTION_GO. Returning false for any other action leaves it to the default
	 * handling.
	 */
	private boolean onCodeEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_GO) {
			onLoginClick(null);
			return true;
		}
		return false;
	}

	/**
	 * Moves focus to the code field on Next, so the user can type it without tapping.
	 */
	private boolean onPhoneEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_NEXT) {
			binding.code.requestFocus();
			return true;
		}
		return false;
	}

	private void openPrivacyPolicy(View v) {
		Intent intent = new Intent(context, BaseWebActivity.class);
		intent.putExtra("INTENT_WEBVIEW_URL", "file:///android_asset/privacy_policy.html");
		// The title is passed as a string resource id, as on the third-party login screen.
		intent.putExtra("INTENT_WEBVIEW_TITLE", R.string.policy_privacy);
		startActivityWithAnim(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding.phone.setOnEditorActionListener(this::onPhoneEditorAction);
		binding.code.setOnEditorActionListener(this::onCodeEditorAction);
		binding.start.setOnClickListener(this::onLoginClick);

		binding.tvQuickLogin.setOnClickListener(this::goToThirdPartyLogin);
		binding.tvPrivacy.setOnClickListener(this::openPrivacyPolicy);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with resumeSession in onResume to bracket this screen's analytics session.
		UmengUtils.pauseSession(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		UmengUtils.resumeSession(this);
	}

	@Override
	UserLoginBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
		return UserLoginBinding.inflate(layoutInflater);
	}

	/**
	 * Builds the same LoginService.login call as the third-party screen, with the
	 * verification-code parameters.
	 */
	private class PhoneLoginRequestFactory implements NetCallHelper.ServiceCall<LoginService> {
		@Override
		public Call<NetResponse> createCall(LoginService service, Map<String, Object> params) {
			return service.login(params);
		}
	}

	private class PhoneLoginCallback implements NetCallHelper.DecryptCallback<UserLoginResponse> {

		@Override
		public void onError(String errorMessage) {
			ToastUtils.showText(UserPhoneLogInActivity.this.context, errorMessage);
		}

		@Override
		public void onSuccess(UserLoginResponse data) {
			UserPrefs.saveUserInfo(context, data);
			if(data.getBaby() == null){
				openActivity(context, ConfigNameInfoActivity.class);
				finish();
			}
			else{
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

				openActivity(context, MainActivity.class);
				finish();
			}
			ToastUtils.showTextRes(UserPhoneLogInActivity.this.context, R.string.login_success);
		}
	}
}
