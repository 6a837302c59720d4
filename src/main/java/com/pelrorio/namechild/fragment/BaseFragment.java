/*
 * Base for the app's fragments that hold a view binding. onCreate logs, runs onCreateInit, then
 * stores the activity as both activity and context and calls initListeners. onCreateView builds
 * the binding through createBinding, then calls initViews and initData before returning its root.
 * Resume and pause report page start and end to Umeng analytics under the subclass's simple class
 * name, and click handling does nothing by default.
 */
package com.pelrorio.namechild.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.utils.LogUtils;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment implements View.OnClickListener {

  private final static String TAG = "BaseFragment";

  protected Fragment fragment;
  protected Activity activity;
  protected Context context;

  protected T binding;

  /**
   * These builders are handed to LogUtils.debug as method references instead of as prebuilt
   * strings.
   */
  private CharSequence buildOnCreateLog() {
    return "onCreate(), " + this;
  }

  private CharSequence buildOnDestroyLog() {
    return "onDestroy(), " + this;
  }

  private CharSequence buildOnPauseLog() {
    return "onPause(), " + this;
  }

  private CharSequence buildOnResumeLog() {
    return "onResume(), " + this;
  }

  private void initContext() {
    // Runs from onCreate, after the fragment is attached, so getActivity returns the host;
    // activity and context then refer to the same object.
    activity = getActivity();
    context = getActivity();
    fragment = this;

    initListeners();
  }

  protected void navigateTo(Context fromContext, Class<?> clazz) {
    Intent intent = new Intent();
    intent.setClass(fromContext, clazz);
    startActivityWithAnim(intent);
    activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
  }

  /**
   * Uses the fragment's own startActivityForResult, so the result comes back to this fragment's
   * onActivityResult with requestCode.
   */
  protected void navigateForResult(Context fromContext, Class<?> clazz, int requestCode){
    Intent intent = new Intent();
    intent.setClass(fromContext,clazz);
    startActivityForResult(intent,requestCode);
    activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
  }

  protected void startActivityWithAnim(Intent intent){
    startActivity(intent);
    activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
  }

  protected void onResumed() {}

  protected void bindClickListeners(View... views) {
    for (View view: views) {
      if (view != null) {
        view.setOnClickListener(this);
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LogUtils.debug(TAG, this::buildOnCreateLog);
    onCreateInit();
    initContext();
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // binding must be set before initViews and initData, because both reach the views through it.
    binding = createBinding(inflater);
    initViews();
    initData();
    return binding.getRoot();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    LogUtils.debug(TAG, this::buildOnDestroyLog);
  }

  @Override
  public void onPause() {
    super.onPause();
    LogUtils.debug(TAG, this::buildOnPauseLog);
    // Page end uses the same simple class name as onPageStart, so each start and end pair matches.
    MobclickAgent.onPageEnd(getClass().getSimpleName());
  }

  @Override
  public void onResume() {
    super.onResume();
    LogUtils.debug(TAG, this::buildOnResumeLog);
    // onResumed runs before the analytics page start, so a subclass's resume work comes first.
    onResumed();
    MobclickAgent.onPageStart(getClass().getSimpleName());
  }

  @Override
  public void onClick(View view) {
    // do nothing
  }

  protected abstract T createBinding(@NonNull LayoutInflater inflater);

  protected void initViews() {}

  protected void initData() {}

  protected void initListeners() {}

  protected void onCreateInit() {}
}
