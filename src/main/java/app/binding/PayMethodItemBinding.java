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

/**
 * Holds the icon and name views of one pay-method list row.
 */
public final class PayMethodItemBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootLayout;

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
    // When an adapter passes attachToParent as false, as adapters usually do, parent is used only
    // for layout params.
    View root = inflater.inflate(R.layout.item_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayMethodItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The field is named payMethodIcon but is looked up under the id sdv_pay_method_icon; a
      // rename must keep these two in step.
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

      // The row root must be a RelativeLayout, or this cast throws.
      return new PayMethodItemBinding((RelativeLayout) rootView, payMethodIcon, payMethodName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
