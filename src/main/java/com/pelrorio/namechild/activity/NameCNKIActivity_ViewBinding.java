/*
 * Connects NameCNKIActivity's list, back button and two text fields to views in a root view, and
 * routes a tap on the back button to onBack. unbind can run only once; it clears the four fields
 * and the back listener.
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

public class NameCNKIActivity_ViewBinding implements Unbinder {
  private NameCNKIActivity target;

  private View viewIvLeft;

  @UiThread
  public NameCNKIActivity_ViewBinding(NameCNKIActivity target) {
    // Uses the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NameCNKIActivity_ViewBinding(final NameCNKIActivity target, View source) {
    this.target = target;

    View view;
    target.rcvDuplicateName = Utils.findRequiredViewAsType(source, R.id.rcv_duplicate_name, "field 'rcvDuplicateName'", RecyclerView.class);
    // The back view is both a field and a click target, and it is also saved in viewIvLeft for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onBack'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageButton.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    // tvTitle is found under tv_left_title, not tv_title, so this screen's layout must define that
    // id.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvTitle'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NameCNKIActivity target = this.target;
    // A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvDuplicateName = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvTotalCount = null;

    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
