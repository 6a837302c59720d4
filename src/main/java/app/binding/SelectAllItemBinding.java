package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;

/**
 * View binding for item_pay_select_all, with a LinearLayout root and two required children.
 */
public final class SelectAllItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCbSelector;

  @NonNull
  public final TextView tvDiscount;

  private SelectAllItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCbSelector,
      @NonNull TextView tvDiscount) {
    this.rootView = rootView;
    this.ivCbSelector = ivCbSelector;
    this.tvDiscount = tvDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here; attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.item_pay_select_all, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAllItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out and reports the missing view's ID.
    int id;
    missingId: {
      id = R.id.iv_cb_selector;
      ImageView ivCbSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivCbSelector == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      // A layout root that is not a LinearLayout throws ClassCastException here.
      return new SelectAllItemBinding((LinearLayout) rootView, ivCbSelector, tvDiscount);
    }
    // The id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
