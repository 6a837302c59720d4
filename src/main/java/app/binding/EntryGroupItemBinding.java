/*
 * Binds the item_entry_group layout, a RelativeLayout root holding one RecyclerView, so a caller
 * can reach that inner list without calling findViewById. Inflate builds the tree and defers to
 * bind, which also works on views inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;

public final class EntryGroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView groupItems;

  private EntryGroupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView groupItems) {
    this.rootView = rootView;
    this.groupItems = groupItems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand. A parent is therefore
    // needed only for layout params unless attaching is requested, and then a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_entry_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryGroupItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Even with a single required view, the labeled block records the id first, so the error path
    // names rcv_group_items if it is absent.
    missingId: {
      id = R.id.rcv_group_items;
      RecyclerView groupItems = ViewBindings.findChildViewById(rootView, id);
      if (groupItems == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout as the layout's top element.
      return new EntryGroupItemBinding((RelativeLayout) rootView, groupItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
