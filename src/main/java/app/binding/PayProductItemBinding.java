/*
 * Binds the pay-product item layout: a RelativeLayout root with two image views and two text views
 * for a product's title and description. The inflate overloads build the item from its layout and
 * pass the root to bind. bind resolves the four children by ID in order and either returns the
 * filled object or throws with the resource name of the first missing one. bind can also be called
 * directly on an item view that is already inflated.
 */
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
    // attachToRoot is false so inflate returns the item root that bind searches, not the parent.
    View root = inflater.inflate(R.layout.item_pay_product, parent, false);
    // Attaching is manual; parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayProductItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed check breaks out with id still set to the missing view's ID; if iv_fire were
    // absent, the message would name iv_fire, since iv_cb_selector was checked first and found.
    missingId: {
      id = R.id.iv_cb_selector;
      // The generic result is assigned to ImageView, so a view with this ID but another type
      // throws ClassCastException.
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

      // Reached only with all four children present; rootView must be a RelativeLayout or this
      // cast throws.
      return new PayProductItemBinding((RelativeLayout) rootView, ivCbSelector, ivFire,
          tvItemProductDesc, tvItemProductTitle);
    }
    // getResourceName converts the numeric ID into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
