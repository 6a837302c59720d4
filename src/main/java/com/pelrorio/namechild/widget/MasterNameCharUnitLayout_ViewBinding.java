/*
 * Assigns a MasterNameCharUnitLayout's four text views by looking up their ids in a source view,
 * and clears them on unbind. Each lookup throws, naming the field, when the id is absent or the
 * view has another type, so the layout must contain all four.
 */
package com.pelrorio.namechild.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorio.namechild.R;

public class MasterNameCharUnitLayout_ViewBinding implements Unbinder {
  private MasterNameCharUnitLayout target;

  @UiThread
  public MasterNameCharUnitLayout_ViewBinding(MasterNameCharUnitLayout target) {
    // With one argument, the layout searches its own children.
    this(target, target);
  }

  @UiThread
  public MasterNameCharUnitLayout_ViewBinding(MasterNameCharUnitLayout target, View source) {
    this.target = target;

    target.tvPinyin = Utils.findRequiredViewAsType(source, R.id.tv_pinyin, "field 'tvPinyin'", TextView.class);
    target.tvChar = Utils.findRequiredViewAsType(source, R.id.tv_char, "field 'tvChar'", TextView.class);
    target.tvFiveElement = Utils.findRequiredViewAsType(source, R.id.tv_five_element, "field 'tvFiveElement'", TextView.class);
    target.tvStrokesCount = Utils.findRequiredViewAsType(source, R.id.tv_strokes_count, "field 'tvStrokesCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterNameCharUnitLayout target = this.target;
    // Guards against a second unbind: target is nulled on the first call, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPinyin = null;
    target.tvChar = null;
    target.tvFiveElement = null;
    target.tvStrokesCount = null;
  }
}
