/*
 * Finds a NameBaseInfoLayout's three text views by id and assigns them to its fields; unbind sets
 * them back to null along with the kept target. A missing id or a view of another class makes the
 * lookup throw with the field's name.
 */
package com.pelrorio.namechild.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorio.namechild.R;

public class NameBaseInfoLayout_ViewBinding implements Unbinder {
  private NameBaseInfoLayout target;

  @UiThread
  public NameBaseInfoLayout_ViewBinding(NameBaseInfoLayout target) {
    // The one-argument form searches within the layout itself.
    this(target, target);
  }

  @UiThread
  public NameBaseInfoLayout_ViewBinding(NameBaseInfoLayout target, View source) {
    this.target = target;

    target.tvSimpleName = Utils.findRequiredViewAsType(source, R.id.tv_simple_name, "field 'tvSimpleName'", TextView.class);
    target.tvComplexName = Utils.findRequiredViewAsType(source, R.id.tv_complex_name, "field 'tvComplexName'", TextView.class);
    target.tvStrokes = Utils.findRequiredViewAsType(source, R.id.tv_strokes, "field 'tvStrokes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NameBaseInfoLayout target = this.target;
    // Once target is nulled, any further unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSimpleName = null;
    target.tvComplexName = null;
    target.tvStrokes = null;
  }
}
