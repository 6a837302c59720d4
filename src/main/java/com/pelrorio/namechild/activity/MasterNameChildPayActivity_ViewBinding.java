/*
 * Connects the pay screen views to MasterNameChildPayActivity: each view is found by id,
 * type-checked and stored into the activity's fields. The back image routes to onBack and the pay
 * view routes to onPay, each through a debounced listener. unbind nulls all nine fields, detaches
 * both listeners, and throws if it is called again. Support library annotations and RecyclerView
 * are used alongside widget types from com.rey.material.
 */
package com.pelrorio.namechild.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorio.namechild.R;
import com.rey.material.widget.ImageButton;

public class MasterNameChildPayActivity_ViewBinding implements Unbinder {
  private MasterNameChildPayActivity target;

  /**
   * Kept only so unbind can detach the back listener.
   */
  private View leftView;

  private View payView;

  @UiThread
  public MasterNameChildPayActivity_ViewBinding(MasterNameChildPayActivity target) {
    // With no explicit source, the lookup covers the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MasterNameChildPayActivity_ViewBinding(final MasterNameChildPayActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onBack'");
    // iv_left is cast to the com.rey.material ImageButton, so the view in the layout must have
    // that type or castView throws.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageButton.class);
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcvPayMethods = Utils.findRequiredViewAsType(source, R.id.rcv_pay_methods, "field 'rcvPayMethods'", RecyclerView.class);
    target.tvResultPrice = Utils.findRequiredViewAsType(source, R.id.tv_result_price, "field 'tvResultPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onPay'");
    // The class name is written in full because the android TextView import already takes the
    // short name; the view at tv_pay must be the com.rey.material type.
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", com.rey.material.widget.TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPay();
      }
    });
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.rcvMeals = Utils.findRequiredViewAsType(source, R.id.rcv_meals, "field 'rcvMeals'", RecyclerView.class);
    target.rcvTimes = Utils.findRequiredViewAsType(source, R.id.rcv_times, "field 'rcvTimes'", RecyclerView.class);
    target.tvCycleDesc = Utils.findRequiredViewAsType(source, R.id.tv_cycle_desc, "field 'tvCycleDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy allows this.target to be cleared first, so a repeated unbind call throws
    // instead of running twice.
    MasterNameChildPayActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.rcvPayMethods = null;
    target.tvResultPrice = null;
    target.tvPay = null;
    target.llPay = null;
    target.rcvMeals = null;
    target.rcvTimes = null;
    target.tvCycleDesc = null;

    // The listeners hold target, so detaching them keeps the views from reaching the finished
    // activity.
    leftView.setOnClickListener(null);
    leftView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
