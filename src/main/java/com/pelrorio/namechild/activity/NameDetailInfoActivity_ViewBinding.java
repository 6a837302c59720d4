/*
 * Binds NameDetailInfoActivity's banner container and routes taps on iv_right to onShare. unbind
 * can run only once and clears both. The container is required, so any layout used by that
 * activity or its subclasses must include ll_taobao_container.
 */
package com.pelrorio.namechild.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorio.namechild.R;

public class NameDetailInfoActivity_ViewBinding implements Unbinder {
  private NameDetailInfoActivity target;

  private View viewIvRight;

  @UiThread
  public NameDetailInfoActivity_ViewBinding(NameDetailInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NameDetailInfoActivity_ViewBinding(final NameDetailInfoActivity target, View source) {
    this.target = target;

    View view;
    // Kept as a plain View, so no cast can fail.
    target.llTaobaoContainer = Utils.findRequiredView(source, R.id.ll_taobao_container, "field 'llTaobaoContainer'");
    // iv_right has no field, and its view is saved only for unbind.
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onShare'");
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShare();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NameDetailInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTaobaoContainer = null;

    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
  }
}
