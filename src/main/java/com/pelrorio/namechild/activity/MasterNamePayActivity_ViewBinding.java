/*
 * Connects MasterNamePayActivity's view fields to views found in a root view, and routes taps on
 * the back and pay views to onBack and onPay. Every lookup is required, so the constructor fails
 * if the layout lacks one of these ids. unbind can run only once: it nulls the fields and removes
 * the two click listeners.
 */
package com.pelrorio.namechild.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorio.namechild.R;
import com.rey.material.widget.ImageButton;

public class MasterNamePayActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Null afterwards marks the bindings as cleared.
   */
  private MasterNamePayActivity target;

  /**
   * Kept only so unbind can detach this listener later; viewTvPay serves the same purpose.
   */
  private View viewIvLeft;

  private View viewTvPay;

  @UiThread
  public MasterNamePayActivity_ViewBinding(MasterNamePayActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MasterNamePayActivity_ViewBinding(final MasterNamePayActivity target, View source) {
    this.target = target;

    View view;
    // Throws if iv_left is absent, and the quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onBack'");
    // Casts the same view to the material ImageButton, and fails with the given description if the
    // type does not match.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageButton.class);
    viewIvLeft = view;
    // The listener is debounced, so a burst of taps is not delivered as several onBack calls.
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
    // Uses the material library's TextView rather than android.widget.TextView.
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", com.rey.material.widget.TextView.class);
    viewTvPay = view;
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
    MasterNamePayActivity target = this.target;
    // A second unbind fails here instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Detaches the listeners so the views no longer hold the activity through them.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
  }
}
