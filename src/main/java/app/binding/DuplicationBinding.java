/*
 * Binds the duplicate-name screen layout: an included header, a RecyclerView and a total-count
 * TextView, each looked up by ID under the inflated root. inflate creates the tree from the layout
 * resource and passes it to bind. bind checks the views in order and wraps the header view in a
 * HeaderBinding. If any lookup returns null, bind throws with that view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;

public final class DuplicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the HeaderBinding built from the view with ID header, not the view itself.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final RecyclerView rcvDuplicateName;

  @NonNull
  public final TextView tvTotalCount;

  private DuplicationBinding(@NonNull LinearLayout rootView, @NonNull HeaderBinding header,
      @NonNull RecyclerView rcvDuplicateName, @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.header = header;
    this.rcvDuplicateName = rcvDuplicateName;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, which bind needs;
    // attaching happens afterwards, and a true attachToParent with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.activity_duplication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuplicationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.header;
      // Typed only as View because it is handed to HeaderBinding.bind instead of being stored.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested binding is built before rcv_duplicate_name
      // and tv_total_count are looked up.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.rcv_duplicate_name;
      RecyclerView rcvDuplicateName = ViewBindings.findChildViewById(rootView, id);
      if (rcvDuplicateName == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // Reached only with all three pieces present; rootView must be a LinearLayout or this cast
      // throws ClassCastException.
      return new DuplicationBinding((LinearLayout) rootView, binding_header, rcvDuplicateName,
          tvTotalCount);
    }
    // id still holds the ID of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
