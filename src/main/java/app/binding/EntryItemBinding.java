/*
 * Binds the item_entry layout, a LinearLayout row with two icons and two text views, into final
 * fields. The inflate overloads create the view tree and pass it to bind. Bind finds all four
 * children by id and fails fast with a named error if any is absent.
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

public final class EntryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collectionIcon;

  @NonNull
  public final ImageView hugeDataIcon;

  @NonNull
  public final TextView entryName;

  @NonNull
  public final TextView meaning;

  private EntryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView collectionIcon,
      @NonNull ImageView hugeDataIcon, @NonNull TextView entryName, @NonNull TextView meaning) {
    this.rootView = rootView;
    this.collectionIcon = collectionIcon;
    this.hugeDataIcon = hugeDataIcon;
    this.entryName = entryName;
    this.meaning = meaning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go in the order the constructor takes its arguments. Id is reassigned before each
    // one, so the error below can report exactly which view was missing.
    missingId: {
      id = R.id.iv_collection;
      ImageView collectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectionIcon == null) {
        break missingId;
      }

      id = R.id.iv_huge_data;
      ImageView hugeDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (hugeDataIcon == null) {
        break missingId;
      }

      id = R.id.tv_entry_name;
      TextView entryName = ViewBindings.findChildViewById(rootView, id);
      if (entryName == null) {
        break missingId;
      }

      id = R.id.tv_meaning;
      TextView meaning = ViewBindings.findChildViewById(rootView, id);
      if (meaning == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a LinearLayout; a different root type
      // fails with ClassCastException rather than the missing-view error.
      return new EntryItemBinding((LinearLayout) rootView, collectionIcon, hugeDataIcon, entryName,
          meaning);
    }
    // Reached only by a break above; getResourceName turns the last id tried into a readable name
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
