package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;

/**
 * View binding for the item_pay_product layout; it holds its RelativeLayout root and four required
 * child views, all resolved once in bind.
 */
public final class PayProductItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCbSelector;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final TextView tvItemProductDesc;

  @NonNull
  public final TextView tvItemProductTitle;

  private PayProductItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCbSelector, @NonNull ImageView ivFire,
      @NonNull TextView tvItemProductDesc, @NonNull TextView tvItemProductTitle) {
    this.rootView = rootView;
    this.ivCbSelector = ivCbSelector;
    this.ivFire = ivFire;
    this.tvItemProductDesc = tvItemProductDesc;
    this.tvItemProductTitle = tvItemProductTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false even when a parent is given, so the parent
    // only supplies layout params; attaching happens below.
    View root = inflater.inflate(R.layout.item_pay_product, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayProductItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out and reports the missing view's ID.
    int id;
    missingId: {
      id = R.id.iv_cb_selector;
      ImageView ivCbSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivCbSelector == null) {
        break missingId;
      }

      id = R.id.iv_fire;
      ImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.tv_item_product_desc;
      TextView tvItemProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemProductDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_product_title;
      TextView tvItemProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemProductTitle == null) {
        break missingId;
      }

      // This cast assumes the layout root is a RelativeLayout; a different root type throws
      // ClassCastException here.
      return new PayProductItemBinding((RelativeLayout) rootView, ivCbSelector, ivFire,
          tvItemProductDesc, tvItemProductTitle);
    }
    // The id holds the last lookup tried, so the message names the first required view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
