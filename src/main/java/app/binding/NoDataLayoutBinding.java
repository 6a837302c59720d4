/*
 * Wraps the root of an empty-state layout. bind reads no child views, so unlike bindings with
 * required ids it never throws for a missing view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds R.layout.layout_no_data, included by LoadStateBinding; no child view is read.
 */
public final class NoDataLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private NoDataLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataLayoutBinding bind(@NonNull View rootView) {
    return new NoDataLayoutBinding(rootView);
  }
}
