/*
 * Binds the item_taobao_hor_item row: a product image view and a description text under a
 * LinearLayout root. inflate builds the row and passes it to bind. bind looks up both children by
 * id and throws naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelrorio.namechild.R;

/**
 * Immutable after construction: both child fields and the root are final.
 */
public final class TaobaoHorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView productIcon;

  @NonNull
  public final TextView productDescText;

  private TaobaoHorItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView productIcon, @NonNull TextView productDescText) {
    this.rootView = rootView;
    this.productIcon = productIcon;
    this.productDescText = productDescText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaobaoHorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaobaoHorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so bind gets the row root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_taobao_hor_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaobaoHorItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The image is checked first, so if both ids are missing the exception names
    // sdv_taobao_product_hor_icon.
    missingId: {
      id = R.id.sdv_taobao_product_hor_icon;
      SimpleDraweeView productIcon = ViewBindings.findChildViewById(rootView, id);
      if (productIcon == null) {
        break missingId;
      }

      id = R.id.tv_taobao_product_desc;
      TextView productDescText = ViewBindings.findChildViewById(rootView, id);
      if (productDescText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new TaobaoHorItemBinding((LinearLayout) rootView, productIcon, productDescText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
