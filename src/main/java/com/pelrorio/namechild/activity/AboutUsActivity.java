/*
 * Shows the app's about screen with version text, an agreement link and a description, all built
 * in initData, plus a back arrow that closes the screen. The agreement link opens BaseWebActivity
 * on a bundled asset page through servicePolicyIntent.
 */
package com.pelrorio.namechild.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.utils.AppInfoUtils;
import com.pelrorio.namechild.utils.StringUtils;

import app.binding.AboutUsBinding;

public class AboutUsActivity extends BaseActivity<AboutUsBinding> {

	private void onBackClick(View v) {
		closeOnClick(v);
	}

	private void openServicePolicy(View v) {
		startActivityWithAnim(servicePolicyIntent(context));
	}

	/**
	 * The agreement page, which Settings' service agreement row opens too.
	 */
	static Intent servicePolicyIntent(Context context) {
		Intent intent = new Intent(context, BaseWebActivity.class);
		intent.putExtra("INTENT_WEBVIEW_URL", "file:///android_asset/privacy_policy.html");
		// The title goes in as a string resource id, which BaseWebActivity reads back with
		// getIntExtra and shows only when the id is above zero.
		intent.putExtra("INTENT_WEBVIEW_TITLE", R.string.title_policy);
		return intent;
	}

	@Override
	protected void initData() {
		// With version name 1.2 this shows V1.2.
		binding.versionView.setText(StringUtils.join("V", AppInfoUtils.getVersionName(context)));
		setClickListeners(binding.servicePolicyView);
		binding.servicePolicyView.setText(StringUtils.join("《",
				getString(R.string.app_name), getString(R.string.service_policy),
				"》"));
		binding.usDescView.setText(StringUtils.join(
				getString(R.string.app_name),
				getString(R.string.about_us)));
	}

	@Override
	protected void initViews() {
		setClickListeners(findViewById(R.id.iv_left));
		((TextView) findViewById(R.id.tv_left_title)).setText(R.string.title_about_us);
	}

	@Override
	AboutUsBinding inflateBinding(@NonNull LayoutInflater inflater) {
		return AboutUsBinding.inflate(inflater);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs after super.onCreate, so binding exists. These listeners replace any set earlier on
		// the same views, sending back clicks to closeOnClick and agreement clicks to
		// openServicePolicy.
		super.onCreate(savedInstanceState);
		binding.layoutHead.ivLeft.setOnClickListener(this::onBackClick);
		binding.servicePolicyView.setOnClickListener(this::openServicePolicy);
	}
}
