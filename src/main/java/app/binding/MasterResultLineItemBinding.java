/*
 * Binds layout_master_result_line_item, a LinearLayout row holding two views of the app's
 * MasterResultMetaItemLayout class. inflate creates the row, attaches it only on request and
 * passes it to bind. bind resolves the left and right items by id before building the binding.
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
import com.pelrorio.namechild.widget.MasterResultMetaItemLayout;

public final class MasterResultLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The left and right fields share one class. bind requires that class for the views under
   * meta_item_left and meta_item_right.
   */
  @NonNull
  public final MasterResultMetaItemLayout metaItemLeft;

  @NonNull
  public final MasterResultMetaItemLayout metaItemRight;

  private MasterResultLineItemBinding(@NonNull LinearLayout rootView,
      @NonNull MasterResultMetaItemLayout metaItemLeft,
      @NonNull MasterResultMetaItemLayout metaItemRight) {
    this.rootView = rootView;
    this.metaItemLeft = metaItemLeft;
    this.metaItemRight = metaItemRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterResultLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterResultLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_master_result_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterResultLineItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The left item is looked up first. If both are missing, only meta_item_left appears in the
    // error, because the first break ends the search.
    missingId: {
      id = R.id.meta_item_left;
      MasterResultMetaItemLayout metaItemLeft = ViewBindings.findChildViewById(rootView, id);
      if (metaItemLeft == null) {
        break missingId;
      }

      id = R.id.meta_item_right;
      MasterResultMetaItemLayout metaItemRight = ViewBindings.findChildViewById(rootView, id);
      if (metaItemRight == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MasterResultLineItemBinding((LinearLayout) rootView, metaItemLeft, metaItemRight);
    }
    // id still holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
