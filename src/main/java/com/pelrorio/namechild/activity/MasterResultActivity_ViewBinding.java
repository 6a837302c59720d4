/*
 * Connects MasterResultActivity's fields to views in a root view and routes taps on four views:
 * iv_right2 to goToQQ, iv_right to onShare, iv_right3 to onModifyCharge and iv_left to onBack.
 * Each lookup is required, so a layout lacking one of these ids fails at construction. unbind can
 * run only once; it nulls the seven fields and removes all four listeners.
 */
package com.pelrorio.namechild.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorio.namechild.R;
import com.rey.material.widget.ImageButton;

public class MasterResultActivity_ViewBinding implements Unbinder {
  private MasterResultActivity target;

  /**
   * Each clickable view is saved here so unbind can remove its listener.
   */
  private View viewIvRight2;

  private View viewIvRight;

  private View viewIvRight3;

  private View viewIvLeft;

  @UiThread
  public MasterResultActivity_ViewBinding(MasterResultActivity target) {
    // Defaults to the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MasterResultActivity_ViewBinding(final MasterResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step. It throws with the quoted description
    // if the id is missing or the type differs.
    target.rcvMasterNameResult = Utils.findRequiredViewAsType(source, R.id.rcv_master_name_result, "field 'rcvMasterNameResult'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right2, "field 'ivRight2' and method 'goToQQ'");
    target.ivRight2 = Utils.castView(view, R.id.iv_right2, "field 'ivRight2'", ImageButton.class);
    viewIvRight2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToQQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onShare'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageButton.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShare();
      }
    });
    // The loading indicator and retry button come from third-party widget libraries, so the layout
    // must declare those exact classes or the cast fails.
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", com.rey.material.widget.Button.class);
    view = Utils.findRequiredView(source, R.id.iv_right3, "field 'ivRight3' and method 'onModifyCharge'");
    target.ivRight3 = Utils.castView(view, R.id.iv_right3, "field 'ivRight3'", ImageButton.class);
    viewIvRight3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onModifyCharge();
      }
    });
    // iv_left has only a click binding and no activity field. unbind therefore detaches its
    // listener but has no field to null.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onBack'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterResultActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvMasterNameResult = null;
    target.tvTitle = null;
    target.ivRight2 = null;
    target.ivRight = null;
    target.pbLoading = null;
    target.btnRetry = null;
    target.ivRight3 = null;

    // Listeners are removed through the views saved at construction, not through the activity
    // fields nulled above.
    viewIvRight2.setOnClickListener(null);
    viewIvRight2 = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewIvRight3.setOnClickListener(null);
    viewIvRight3 = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
