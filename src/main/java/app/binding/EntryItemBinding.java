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

/**
 * Holds the four required views of item_entry.
 */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent gives layout parameters without attaching twice.
    View root = inflater.inflate(R.layout.item_entry, parent, false);
    // A null parent with attachToParent true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id in field order, or ClassCastException
   * if the root is not a LinearLayout.
   */
  @NonNull
  public static EntryItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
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

      return new EntryItemBinding((LinearLayout) rootView, collectionIcon, hugeDataIcon, entryName,
          meaning);
    }
    // id still holds the failed lookup, giving that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
