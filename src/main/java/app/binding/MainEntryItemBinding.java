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
 * Binds R.layout.item_main_entry; the image is a Fresco SimpleDraweeView, so the layout must
 * declare that type for sdv_main_entry.
 */
public final class MainEntryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
    // Inflated without attaching so the item root is what the binding holds.
    View root = inflater.inflate(R.layout.item_main_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainEntryItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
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

      // Root must be a RelativeLayout; both children were found before this point.
      return new MainEntryItemBinding((RelativeLayout) rootView, sdvMainEntry, tvEntryName);
    }
    // Names the first missing id, sdv_main_entry being checked before tv_entry_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
