/*
 * Wires two clicks of MasterNameDetailActivity: iv_right runs onShare and btn_accept runs
 * onChargeAction, each through a debounced listener. No views are stored in the activity. unbind
 * detaches both listeners and throws on a second call.
 */
package com.pelrorio.namechild.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorio.namechild.R;

public class MasterNameDetailActivity_ViewBinding implements Unbinder {
  private MasterNameDetailActivity target;

  private View shareView;

  private View acceptView;

  @UiThread
  public MasterNameDetailActivity_ViewBinding(MasterNameDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MasterNameDetailActivity_ViewBinding(final MasterNameDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description names only the method because no field receives this view; a missing id
    // makes findRequiredView throw with that text.
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onShare'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_accept, "method 'onChargeAction'");
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChargeAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is checked and cleared directly, since there are no activity fields to null
    // afterwards.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    shareView.setOnClickListener(null);
    shareView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;
  }
}
