/*
 * Sets a SelectAllLayout's selector image and discount text by id lookup in a source view, and
 * nulls them on unbind. A lookup throws, naming the field, when the id is absent or the view class
 * differs.
 */
package com.pelrorio.namechild.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorio.namechild.R;

public class SelectAllLayout_ViewBinding implements Unbinder {
  private SelectAllLayout target;

  @UiThread
  public SelectAllLayout_ViewBinding(SelectAllLayout target) {
    // Passes the layout as both target and source.
    this(target, target);
  }

  @UiThread
  public SelectAllLayout_ViewBinding(SelectAllLayout target, View source) {
    this.target = target;

    target.ivCbSelector = Utils.findRequiredViewAsType(source, R.id.iv_cb_selector, "field 'ivCbSelector'", ImageView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAllLayout target = this.target;
    // Rejects a repeat unbind, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCbSelector = null;
    target.tvDiscount = null;
  }
}
