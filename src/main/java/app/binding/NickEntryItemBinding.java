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
 * View binding for item_nick_entry; all seven child views are required.
 */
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
   * Parameters follow lookup order, not field order; icon comes first.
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
    // Never attached during inflate; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_nick_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NickEntryItemBinding bind(@NonNull View rootView) {

    int id;
    // Views are looked up in this order, and the first null stops binding and names its id.
    missingId: {
      // The field named icon is the view with id iv_collection.
      id = R.id.iv_collection;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The collection tag icon is a separate view from the iv_collection icon above.
      id = R.id.iv_collection_tag;
      ImageView collectionTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectionTagIcon == null) {
        break missingId;
      }

      // The field collectionCountView is bound to tv_collection_count.
      id = R.id.tv_collection_count;
      TextView collectionCountView = ViewBindings.findChildViewById(rootView, id);
      if (collectionCountView == null) {
        break missingId;
      }

      // The field entryNameView is bound to tv_entry_name.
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

      // The field meaningView is bound to tv_meaning.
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

      // The root must be a LinearLayout or this cast throws.
      return new NickEntryItemBinding((LinearLayout) rootView, icon, collectionTagIcon,
      collectionCountView, entryNameView, explainView, meaningView, sourceView);
    }
    // Names the missing view resource in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
