/*
 * Binds R.layout.item_master_result, whose root view is itself a MasterResultLineItemLayout. There
 * are no child lookups, and rootView and lineItem refer to that same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.widget.MasterResultLineItemLayout;

public final class ItemMasterResultBinding implements ViewBinding {
  @NonNull
  private final MasterResultLineItemLayout rootView;

  @NonNull
  public final MasterResultLineItemLayout lineItem;

  private ItemMasterResultBinding(@NonNull MasterResultLineItemLayout rootView,
      @NonNull MasterResultLineItemLayout lineItem) {
    this.rootView = rootView;
    this.lineItem = lineItem;
  }

  @Override
  @NonNull
  public MasterResultLineItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasterResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_master_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasterResultBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null rootView would reach the
    // constructor unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView; the cast throws a ClassCastException if the layout root is any
    // other type.
    MasterResultLineItemLayout lineItem = (MasterResultLineItemLayout) rootView;

    return new ItemMasterResultBinding((MasterResultLineItemLayout) rootView, lineItem);
  }
}
