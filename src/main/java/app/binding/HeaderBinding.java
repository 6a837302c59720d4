/*
 * Binds the header layout: a RelativeLayout holding four com.rey.material ImageButtons, two
 * TextViews and a divider View. It can be inflated on its own, or bound to an existing subtree
 * through bind, as ActivityMainBinding.bind does for its included header. bind checks the seven
 * ids in the order the fields are declared and throws a NullPointerException naming the first one
 * absent.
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
import com.rey.material.widget.ImageButton;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These are com.rey.material.widget.ImageButton, not the platform ImageButton. A layout that
   * uses another class for these ids fails the cast in bind.
   */
  @NonNull
  public final ImageButton ivLeft;

  @NonNull
  public final ImageButton ivRight;

  @NonNull
  public final ImageButton ivRight2;

  @NonNull
  public final ImageButton ivRight3;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivide;

  /**
   * Private, so only bind creates instances, after all seven views have been found.
   */
  private HeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ivLeft,
      @NonNull ImageButton ivRight, @NonNull ImageButton ivRight2, @NonNull ImageButton ivRight3,
      @NonNull TextView tvLeftTitle, @NonNull TextView tvTitle, @NonNull View vDivide) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivRight2 = ivRight2;
    this.ivRight3 = ivRight3;
    this.tvLeftTitle = tvLeftTitle;
    this.tvTitle = tvTitle;
    this.vDivide = vDivide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it. parent is
    // still passed to inflate so the root gets matching layout params.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups are scoped to the rootView passed in, so two separate header subtrees on one
      // screen bind independently even though they share ids.
      id = R.id.iv_left;
      ImageButton ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageButton ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right2;
      ImageButton ivRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight2 == null) {
        break missingId;
      }

      id = R.id.iv_right3;
      ImageButton ivRight3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight3 == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View vDivide = ViewBindings.findChildViewById(rootView, id);
      if (vDivide == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all seven
      // lookups have passed.
      return new HeaderBinding((RelativeLayout) rootView, ivLeft, ivRight, ivRight2, ivRight3,
          tvLeftTitle, tvTitle, vDivide);
    }
    // id is left at the first id that failed, so the message names that view. For example, a
    // header missing only v_divide fails after six successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
