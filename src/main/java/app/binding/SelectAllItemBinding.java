/*
 * Binds the select-all item of the pay layout: a LinearLayout root holding a selector ImageView
 * and a discount TextView. inflate builds the item and passes its root to bind. bind finds both
 * children by ID and returns the object, or throws with the missing view's resource name.
 */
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
    // attachToRoot is false so inflate returns the item root; a true attachToParent with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.item_pay_select_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAllItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a break, id holds iv_cb_selector or tv_discount, whichever lookup returned null first.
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

      // Reached only when both children were found; rootView must be a LinearLayout or this cast
      // throws ClassCastException.
      return new SelectAllItemBinding((LinearLayout) rootView, ivCbSelector, tvDiscount);
    }
    // getResourceName converts the failed ID to its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
