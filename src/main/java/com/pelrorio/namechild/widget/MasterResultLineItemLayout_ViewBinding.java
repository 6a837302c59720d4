/*
 * Fills a MasterResultLineItemLayout's left and right MasterResultMetaItemLayout children by id,
 * and drops both references on unbind. Each lookup also checks the view's type, so an id bound to
 * another class fails at once.
 */
package com.pelrorio.namechild.widget;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorio.namechild.R;

public class MasterResultLineItemLayout_ViewBinding implements Unbinder {
  private MasterResultLineItemLayout target;

  @UiThread
  public MasterResultLineItemLayout_ViewBinding(MasterResultLineItemLayout target) {
    // The layout serves as both target and source, so the ids are found among its own descendants.
    this(target, target);
  }

  @UiThread
  public MasterResultLineItemLayout_ViewBinding(MasterResultLineItemLayout target, View source) {
    this.target = target;

    target.metaItemLeft = Utils.findRequiredViewAsType(source, R.id.meta_item_left, "field 'metaItemLeft'", MasterResultMetaItemLayout.class);
    target.metaItemRight = Utils.findRequiredViewAsType(source, R.id.meta_item_right, "field 'metaItemRight'", MasterResultMetaItemLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterResultLineItemLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.metaItemLeft = null;
    target.metaItemRight = null;
  }
}
