/*
 * Binds the item_result_designing layout, a RelativeLayout with one ImageView and two TextViews,
 * into a holder with those views as final fields. The one-argument inflate returns a detached
 * root, and the three-argument form can attach it to a parent. bind checks iv_designing,
 * tv_design_deadline_desc and tv_state_desc in that order. It throws a NullPointerException naming
 * the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;

public final class ItemResultDesigningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDesigning;

  @NonNull
  public final TextView tvDesignDeadlineDesc;

  @NonNull
  public final TextView tvStateDesc;

  private ItemResultDesigningBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDesigning,
      @NonNull TextView tvDesignDeadlineDesc, @NonNull TextView tvStateDesc) {
    this.rootView = rootView;
    this.ivDesigning = ivDesigning;
    this.tvDesignDeadlineDesc = tvDesignDeadlineDesc;
    this.tvStateDesc = tvStateDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultDesigningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultDesigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it. With false, the
    // root stays detached even though parent supplied its layout params.
    View root = inflater.inflate(R.layout.item_result_designing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultDesigningBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_designing;
      ImageView ivDesigning = ViewBindings.findChildViewById(rootView, id);
      if (ivDesigning == null) {
        break missingId;
      }

      id = R.id.tv_design_deadline_desc;
      TextView tvDesignDeadlineDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignDeadlineDesc == null) {
        break missingId;
      }

      id = R.id.tv_state_desc;
      TextView tvStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStateDesc == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new ItemResultDesigningBinding((RelativeLayout) rootView, ivDesigning,
          tvDesignDeadlineDesc, tvStateDesc);
    }
    // If only tv_state_desc is absent, the first two checks pass and id stays at that last id. The
    // message then ends with the tv_state_desc entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
