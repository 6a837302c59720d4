/*
 * Binds views from a master-name layout into a MasterNameFragment and sends taps on its two
 * clickable views to the fragment's handlers. The constructor finds each view by id and stores it
 * in the fragment. It also keeps the clickable views in its own fields so unbind can detach their
 * listeners. unbind is one-shot: it clears the fragment's fields and listeners, and a second call
 * throws.
 */
package com.pelrorio.namechild.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.pelrorio.namechild.R;
import com.rey.material.widget.Button;

public class MasterNameFragment_ViewBinding implements Unbinder {
  private MasterNameFragment target;

  /**
   * Kept apart from target.btnRetry so unbind can still reach the view to remove its listener.
   */
  private View retryView;

  private View orderView;

  @UiThread
  public MasterNameFragment_ViewBinding(final MasterNameFragment target, View source) {
    this.target = target;

    View view;
    target.rcvMaster = Utils.findRequiredViewAsType(source, R.id.rcv_master, "field 'rcvMaster'", RecyclerView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", CircleProgressBar.class);
    target.rlLoadFailedContainer = Utils.findRequiredView(source, R.id.rl_load_failed_container, "field 'rlLoadFailedContainer'");
    // The description names both the field and the method, so a failed lookup or cast reports
    // which binding caused it.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'onRetry'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", Button.class);
    retryView = view;
    // The debouncing listener ignores a repeat tap that arrives before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetry();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order, "field 'ivOrder' and method 'onOrder'");
    target.ivOrder = view;
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOrder();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterNameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the cleanup makes any later call fail the check above.
    this.target = null;

    target.rcvMaster = null;
    target.pbLoading = null;
    target.rlLoadFailedContainer = null;
    target.btnRetry = null;
    target.ivOrder = null;

    retryView.setOnClickListener(null);
    retryView = null;
    orderView.setOnClickListener(null);
    orderView = null;
  }
}
