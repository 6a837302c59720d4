/*
 * Binds the item_pay_method layout, a RelativeLayout holding an image view and a text label, to
 * two typed final fields. The inflate overloads inflate the layout and call bind, which finds both
 * children by id and either returns the instance or throws naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelrorio.namechild.R;

public final class PayMethodItemBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootLayout;

  /**
   * Bound from id sdv_pay_method_icon; SimpleDraweeView is the image view type from the Fresco
   * library.
   */
  @NonNull
  public final SimpleDraweeView payMethodIcon;

  @NonNull public final TextView payMethodName;

  private PayMethodItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull SimpleDraweeView payMethodIcon, @NonNull TextView payMethodName) {
    this.rootLayout = rootLayout;
    this.payMethodIcon = payMethodIcon;
    this.payMethodName = payMethodName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PayMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the item layout params without adding it;
    // attachment is left to addView below or to the caller.
    View root = inflater.inflate(R.layout.item_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayMethodItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Two lookups in order; if the icon is missing, the label is never searched for and id names
    // the icon.
    missingId: {
      id = R.id.sdv_pay_method_icon;
      SimpleDraweeView payMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (payMethodIcon == null) {
        break missingId;
      }

      id = R.id.tv_pay_method_name;
      TextView payMethodName = ViewBindings.findChildViewById(rootView, id);
      if (payMethodName == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a RelativeLayout, otherwise
      // ClassCastException is thrown.
      return new PayMethodItemBinding((RelativeLayout) rootView, payMethodIcon, payMethodName);
    }
    // Example: if only tv_pay_method_name is absent, id was last set to R.id.tv_pay_method_name,
    // and the message ends with id/tv_pay_method_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
