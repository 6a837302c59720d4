/*
 * Assigns a PayProductItemLayout's title and description text views and its two image views by id,
 * then clears all four on unbind. Each lookup is required, so the inflated content must hold every
 * id with a matching view class, or construction throws.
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

public class PayProductItemLayout_ViewBinding implements Unbinder {
  private PayProductItemLayout target;

  @UiThread
  public PayProductItemLayout_ViewBinding(PayProductItemLayout target) {
    // The item view is its own lookup root.
    this(target, target);
  }

  @UiThread
  public PayProductItemLayout_ViewBinding(PayProductItemLayout target, View source) {
    this.target = target;

    target.tvItemProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_product_title, "field 'tvItemProductTitle'", TextView.class);
    target.tvItemProductDesc = Utils.findRequiredViewAsType(source, R.id.tv_item_product_desc, "field 'tvItemProductDesc'", TextView.class);
    target.ivFire = Utils.findRequiredViewAsType(source, R.id.iv_fire, "field 'ivFire'", ImageView.class);
    // The id iv_cb_selector is also looked up by SelectAllLayout's binding; each search stays
    // inside its own source view.
    target.ivCbSelector = Utils.findRequiredViewAsType(source, R.id.iv_cb_selector, "field 'ivCbSelector'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayProductItemLayout target = this.target;
    // The second unbind throws because the first nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemProductTitle = null;
    target.tvItemProductDesc = null;
    target.ivFire = null;
    target.ivCbSelector = null;
  }
}
