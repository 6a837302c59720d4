/*
 * Binds FindFragment's three view fields and its retry button from the fragment's root view, and
 * clears them again on unbind.
 */
package com.pelrorio.namechild.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.pelrorio.namechild.R;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  private View retryView;

  @UiThread
  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout missing the id fails here with the quoted field name in
    // the message.
    target.rcvInfoList = Utils.findRequiredViewAsType(source, R.id.rcv_info_list, "field 'rcvInfoList'", RecyclerView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", CircleProgressBar.class);
    target.rlLoadFailedContainer = Utils.findRequiredView(source, R.id.rl_load_failed_container, "field 'rlLoadFailedContainer'");
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onRetry'");
    retryView = view;
    // The debouncing listener drops taps that arrive in quick succession, so one press leads to
    // one onRetry call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvInfoList = null;
    target.pbLoading = null;
    target.rlLoadFailedContainer = null;

    // Removing the listener releases the anonymous listener's reference to the fragment.
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
