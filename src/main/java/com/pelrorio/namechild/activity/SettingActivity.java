/*
 * Settings screen that wires each row to a destination. The about, questions and privacy pages are
 * opened through startActivityWithAnim, alongside the service agreement, back and logging out. The
 * two web pages receive their URL under WEBVIEW_URL_KEY.
 */
package com.pelrorio.namechild.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.constant.AppConstant;
import com.pelrorio.namechild.utils.UserPrefs;

import app.binding.SettingBinding;

/**
 * Settings: about us, questions, privacy policy, service agreement, back and log out.
 */
public class SettingActivity extends BaseActivity<SettingBinding> {

	private void goToAboutUs(View v) {
		openActivity(context, AboutUsActivity.class);
	}

	private void goToQuestion(View v) {
		Intent intent = new Intent(context, QuestionsActivity.class);
		intent.putExtra(AppConstant.WEBVIEW_URL_KEY, AppConstant.QUESTION_URL_PREFIX);
		startActivityWithAnim(intent);
	}

	private void openPrivacyPolicy(View v) {
		Intent intent = new Intent(context, PolicyActivity.class);
		intent.putExtra(AppConstant.WEBVIEW_URL_KEY, AppConstant.POLICY_URL_PREFIX);
		startActivityWithAnim(intent);
	}

	/**
	 * Forgets the user and starts over at the login screen, as after the splash.
	 */
	private void onLogout(View v) {
		UserPrefs.clearUserInfo(context);
		Intent intent = new Intent(context, UserLogInActivity.class);
		// NEW_TASK with CLEAR_TASK clears every activity of the task, so Back from the login
		// screen cannot return into the signed-out screens. User info is cleared before the login
		// screen starts.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		finish();
	}

	@Override
	protected void initViews() {
		binding.layoutHead.tvTitle.setText(R.string.setting);
		binding.layoutHead.ivLeft.setOnClickListener(this::closeOnClick);
		binding.rlAboutUs.setOnClickListener(this::goToAboutUs);
		binding.rlQa.setOnClickListener(this::goToQuestion);
		binding.privacy.setOnClickListener(this::openPrivacyPolicy);
		// The service agreement intent comes from AboutUsActivity rather than being built here.
		binding.service.setOnClickListener(v -> startActivityWithAnim(AboutUsActivity.servicePolicyIntent(context)));
		binding.btnLogout.setOnClickListener(this::onLogout);
	}

	@Override
	SettingBinding inflateBinding(@NonNull LayoutInflater inflater) {
		return SettingBinding.inflate(inflater);
	}
}
