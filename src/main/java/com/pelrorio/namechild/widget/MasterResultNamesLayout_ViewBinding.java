/*
 * Binds the single LinearLayout container of a MasterResultNamesLayout by id and releases it on
 * unbind. The lookup throws if the id is missing or the view is not a LinearLayout.
 */
package com.pelrorio.namechild.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorio.namechild.R;

public class MasterResultNamesLayout_ViewBinding implements Unbinder {
  private MasterResultNamesLayout target;

  @UiThread
  public MasterResultNamesLayout_ViewBinding(MasterResultNamesLayout target) {
    // Delegates with the layout as its own source view.
    this(target, target);
  }

  @UiThread
  public MasterResultNamesLayout_ViewBinding(MasterResultNamesLayout target, View source) {
    this.target = target;

    target.llCharUnitsContainer = Utils.findRequiredViewAsType(source, R.id.ll_char_units_container, "field 'llCharUnitsContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterResultNamesLayout target = this.target;
    // Throws on repeat calls, since target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCharUnitsContainer = null;
  }
}
