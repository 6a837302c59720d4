/*
 * Wraps item_main_entry, a RelativeLayout holding a SimpleDraweeView image and an entry-name text
 * view. inflate inflates it detached and optionally appends it to parent, then bind locates
 * sdv_main_entry and tv_entry_name below the root. The result exposes both views as public final
 * fields, and a missing one ends in NullPointerException carrying its resource name.
 */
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

public final class MainEntryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findChildViewById is generic and casts implicitly on assignment, so a view of another class
   * under sdv_main_entry gives ClassCastException instead of the missing-ID error.
   */
  @NonNull
  public final SimpleDraweeView sdvMainEntry;

  @NonNull
  public final TextView tvEntryName;

  private MainEntryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView sdvMainEntry, @NonNull TextView tvEntryName) {
    this.rootView = rootView;
    this.sdvMainEntry = sdvMainEntry;
    this.tvEntryName = tvEntryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item's own root, which bind casts to
    // RelativeLayout; with true it would return parent instead.
    View root = inflater.inflate(R.layout.item_main_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainEntryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.sdv_main_entry;
      SimpleDraweeView sdvMainEntry = ViewBindings.findChildViewById(rootView, id);
      if (sdvMainEntry == null) {
        break missingId;
      }

      id = R.id.tv_entry_name;
      TextView tvEntryName = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryName == null) {
        break missingId;
      }

      return new MainEntryItemBinding((RelativeLayout) rootView, sdvMainEntry, tvEntryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
