/*
 * Base for the app's screens, generic over a view binding type. onCreate runs a fixed order:
 * window styling, readIntentExtras, resetState, inflateBinding, setContentView with the binding
 * root, initViews, initData, then onPostInit. Subclasses can therefore rely on intent fields
 * before views are built, and on views before data is bound. It also adds slide animations when
 * screens open and close, an optional press-back-twice exit, view helpers that skip nulls, and
 * Umeng session calls with debug logs on pause and resume.
 */
package com.pelrorio.namechild.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.utils.LogUtils;
import com.pelrorio.namechild.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity<T extends ViewBinding> extends FragmentActivity implements View.OnClickListener {
	private static final String TAG = "BaseActivity";
	private long lastBackPressTime;//上一次按返回键的系统时间
	/**
	 * When true, a back press exits only if it comes within 2000 ms of the last one.
	 */
	protected boolean doubleBackToExit;//是否需要双击才退出应用
	protected BaseActivity<T> selfActivity;
	protected Context context;
	@NonNull
	protected T binding;

	private CharSequence buildDestroyLog() {
		return "onDestroy(), " + this;
	}

	private CharSequence buildPauseLog() {
		return "onPause(), " + this;
	}

	private CharSequence buildResumeLog() {
		return "onResume(), " + this;
	}

	private void configureWindow(Window window) {
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			View decorView = window.getDecorView();
			// ORs the light-status-bar flag in so that existing UI flags are kept.
			int flag = decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
			decorView.setSystemUiVisibility(flag);
		}
		// Drawing bar backgrounds and clearing the translucent flag let the colour set below take
		// effect.
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.setStatusBarColor(ContextCompat.getColor(this, R.color.yellow5));
	}

	/**
	 * 在参数都初始化好之后，可以执行的入口
	 */
	@Deprecated
	protected void onPostInit() {
	}

	protected void closeOnClick(View v) {
		finish();
	}

	@Deprecated
	protected void readIntentExtras() {
	}

	@Deprecated
	protected void resetState() {
		// Cleared before onStateReset, so a subclass that wants the double-back exit sets it
		// there.
		doubleBackToExit = false;
		onStateReset();
	}

	@Deprecated
	protected void initData() {
	}

	@Deprecated
	protected void onStateReset() {
	}

	@Deprecated
	protected void initViews() {
	}

	abstract T inflateBinding(@NonNull LayoutInflater inflater);

	protected void openActivity(Context from, Class<?> to) {
		Intent intent = new Intent();
		intent.setClass(from, to);
		startActivityWithAnim(intent);
	}

	protected void openActivityForResult(Context from, Class<?> to, int requestCode) {
		Intent intent = new Intent();
		intent.setClass(from, to);
		startActivityForResult(intent, requestCode);
		overridePendingTransition(R.anim.right_in, R.anim.left_out);
	}

	protected void startActivityWithAnim(Intent intent) {
		// Always uses the fixed request code 65535, so any result comes back to onActivityResult
		// with that code.
		startActivityForResult(intent, 65535);
		overridePendingTransition(R.anim.right_in, R.anim.left_out);
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.left_in, R.anim.right_out);
	}

	@Deprecated
	protected void onResumed() {
	}

	protected void disableViews(View... views) {
		// Null entries are skipped so findViewById results can be passed straight in, and the
		// helpers below do the same.
		for (View view : views) {
			if (view != null) {
				view.setEnabled(false);
			}
		}
	}

	protected void enableViews(View... views) {
		for (View view : views) {
			if (view != null) {
				view.setEnabled(true);
			}
		}
	}

	protected void setClickListeners(View... views) {
		for (View view : views) {
			if (view != null) {
				view.setOnClickListener(this);
			}
		}
	}

	protected void hideViews(View... views) {
		for (View view : views) {
			if (view != null) {
				view.setVisibility(View.GONE);
			}
		}
	}

	protected void invisibleViews(View... views) {
		for (View view : views) {
			if (view != null) {
				view.setVisibility(View.INVISIBLE);
			}
		}
	}

	protected void showViews(View... views) {
		for (View view : views) {
			if (view != null) {
				view.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onBackPressed() {
		if (doubleBackToExit) {
			long currTime = System.currentTimeMillis();
			// Presses at 10000 and 11500 ms differ by 1500, so the second one exits, while a gap
			// of 2500 shows the toast again. The time is stored on every press.
			if (currTime - lastBackPressTime > 2000) {
				ToastUtils.showToast(context, R.string.click_again_to_exit);
			} else {
				super.onBackPressed();
			}
			lastBackPressTime = currTime;
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onClick(View v) {
		// Only the back arrow id is handled. Other views given to setClickListeners do nothing
		// here unless a subclass overrides this.
		if (v.getId() == R.id.iv_left) {
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selfActivity = this;
		context = this;
		configureWindow(getWindow());
		readIntentExtras();
		resetState();
		binding = inflateBinding(LayoutInflater.from(this));
		setContentView(binding.getRoot());
		initViews();
		initData();
		onPostInit();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		LogUtils.debug(TAG, this::buildDestroyLog);
	}

	@Override
	protected void onPause() {
		super.onPause();
		LogUtils.debug(TAG, this::buildPauseLog);
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		LogUtils.debug(TAG, this::buildResumeLog);
		onResumed();
		MobclickAgent.onResume(this);
	}
}
