/*
 * Base for the app's dialogs that fixes the creation order and acts as the click listener for
 * every view a subclass registers. Subclasses supply the layout id and three init hooks, and the
 * stored context is used to start activities.
 */
package com.pelrorio.namechild.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public abstract class BaseDialog extends Dialog implements View.OnClickListener {

  protected Context context;

  public BaseDialog(Context context, int themeResId) {
    super(context, themeResId);
    this.context = context;
  }

  protected void launchIntent(Intent intent) {
    context.startActivity(intent);
  }

  protected void launchActivity(Class<?> clz) {
    Intent intent = new Intent();
    intent.setClass(context, clz);
    launchIntent(intent);
  }

  protected void bindClickListeners(View... views) {
    for (View view : views) {
      if (view != null) {
        view.setOnClickListener(this);
      }
    }
  }

  /**
   * setContentView must come first so findViewById in the hooks can find the layout's views;
   * touch-outside cancelling starts off here, and a subclass may turn it back on.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutId());
    setCanceledOnTouchOutside(false);

    initWidgets();
    bindContent();
    initData();
  }

  protected abstract void initData();

  protected abstract void initWidgets();

  protected abstract void bindContent();

  protected abstract int getLayoutId();

}
