/*
 * Wraps the item_info layout, whose RelativeLayout root is exposed both through getRoot and
 * through the public field container, the same object. inflate creates the tree detached,
 * optionally adds it to parent, and calls bind. bind requires the descendant tv_info_head and
 * throws NullPointerException naming its ID when it is absent.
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

import com.pelrorio.namechild.R;

public final class InfoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvInfoHead;

  private InfoItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull TextView tvInfoHead) {
    this.rootView = rootView;
    this.container = container;
    this.tvInfoHead = tvInfoHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-ID error.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_info_head;
      TextView tvInfoHead = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoHead == null) {
        break missingId;
      }

      return new InfoItemBinding((RelativeLayout) rootView, container, tvInfoHead);
    }
    // Reached only via break; getResourceName turns the failed id into a name of the form
    // package:id/tv_info_head for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
