/*
 * Looks up a MasterResultMetaItemLayout's names layout, detail text and two image views by id and
 * stores them in its fields. unbind nulls those fields and the kept target. Every lookup is
 * required, so a missing id or a wrong view class throws an exception naming the field.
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

public class MasterResultMetaItemLayout_ViewBinding implements Unbinder {
  private MasterResultMetaItemLayout target;

  @UiThread
  public MasterResultMetaItemLayout_ViewBinding(MasterResultMetaItemLayout target) {
    // Uses the layout itself as the source, which suits a view that has already inflated its own
    // content.
    this(target, target);
  }

  @UiThread
  public MasterResultMetaItemLayout_ViewBinding(MasterResultMetaItemLayout target, View source) {
    this.target = target;

    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'nameLayout'", MasterResultNamesLayout.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.ivChargeTag = Utils.findRequiredViewAsType(source, R.id.iv_charge_tag, "field 'ivChargeTag'", ImageView.class);
    target.ivChargeRecommend = Utils.findRequiredViewAsType(source, R.id.iv_charge_recommend, "field 'ivChargeRecommend'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterResultMetaItemLayout target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameLayout = null;
    target.tvDetail = null;
    target.ivChargeTag = null;
    target.ivChargeRecommend = null;
  }
}
