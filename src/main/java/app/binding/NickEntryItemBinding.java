/*
 * Wraps a nickname entry row that shows the entry name, its explanation, meaning and source, plus
 * two collection icons and a collection count. Rows are made through either inflate overload or by
 * passing an existing root to bind. bind checks the seven children one by one, builds the binding
 * only when all are found, and otherwise throws with the name of the first missing ID.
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

public final class NickEntryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collectionCountView;

  @NonNull
  public final ImageView collectionTagIcon;

  @NonNull
  public final TextView entryNameView;

  @NonNull
  public final TextView explainView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView meaningView;

  @NonNull
  public final TextView sourceView;

  /**
   * The constructor parameters come in lookup order: both icons, then the count, name, explain,
   * meaning and source texts. They are stored under different field names, so argument order
   * matters when editing.
   */
  private NickEntryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView collectionTagIcon,
      @NonNull TextView collectionCountView, @NonNull TextView entryNameView,
      @NonNull TextView explainView, @NonNull TextView meaningView, @NonNull TextView sourceView) {
    this.rootView = rootView;
    this.collectionCountView = collectionCountView;
    this.collectionTagIcon = collectionTagIcon;
    this.entryNameView = entryNameView;
    this.explainView = explainView;
    this.icon = icon;
    this.meaningView = meaningView;
    this.sourceView = sourceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NickEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NickEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the row root, which bind requires.
    View root = inflater.inflate(R.layout.item_nick_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NickEntryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The field named icon is bound to R.id.iv_collection and collectionTagIcon to
    // R.id.iv_collection_tag. Renaming either ID requires changing its lookup here.
    missingId: {
      id = R.id.iv_collection;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_collection_tag;
      ImageView collectionTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectionTagIcon == null) {
        break missingId;
      }

      id = R.id.tv_collection_count;
      TextView collectionCountView = ViewBindings.findChildViewById(rootView, id);
      if (collectionCountView == null) {
        break missingId;
      }

      id = R.id.tv_entry_name;
      TextView entryNameView = ViewBindings.findChildViewById(rootView, id);
      if (entryNameView == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView explainView = ViewBindings.findChildViewById(rootView, id);
      if (explainView == null) {
        break missingId;
      }

      id = R.id.tv_meaning;
      TextView meaningView = ViewBindings.findChildViewById(rootView, id);
      if (meaningView == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView sourceView = ViewBindings.findChildViewById(rootView, id);
      if (sourceView == null) {
        break missingId;
      }

      // The row root is cast to LinearLayout. Any other root type in item_nick_entry throws
      // ClassCastException after all seven lookups succeed.
      return new NickEntryItemBinding((LinearLayout) rootView, icon, collectionTagIcon,
      collectionCountView, entryNameView, explainView, meaningView, sourceView);
    }
    // Only the first missing view is named. For example, if both tv_meaning and tv_source are
    // absent, the message names tv_meaning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
