/*
 * Wraps the item_find_rcv_tobao layout. inflate builds the view tree without attaching it, adds it
 * to a parent only when asked, and hands the new root to bind. bind looks up the single required
 * child ll_relative_info. It returns a binding over the root and that child, or throws
 * NullPointerException naming the missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;

public final class FindRcvTobaoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llRelativeInfo;

  private FindRcvTobaoItemBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout llRelativeInfo) {
    this.root = root;
    this.llRelativeInfo = llRelativeInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FindRcvTobaoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindRcvTobaoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's own root rather than parent,
    // which bind needs to search and cast. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_find_rcv_tobao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindRcvTobaoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block leaves id holding the ID of the lookup that failed, which the
    // code after the block turns into the error message.
    missingId: {
      id = R.id.ll_relative_info;
      LinearLayout llRelativeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRelativeInfo == null) {
        break missingId;
      }

      return new FindRcvTobaoItemBinding((LinearLayout) rootView, llRelativeInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
