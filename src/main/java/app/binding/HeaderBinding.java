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

/**
 * Binds the header layout; ActivityMainBinding reuses this through its included head view, so any
 * id removed here also breaks that screen.
 */
public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ImageButton here is the material widget type, not android.widget.ImageButton; the layout must
   * use the same class or the lookup's assignment fails with ClassCastException.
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
    // Inflated detached; addView below attaches only when asked, needing a non-null parent.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Ids are checked in field order; the first absent one is named in the exception.
    missingId: {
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

      // Cast assumes the root is a RelativeLayout.
      return new HeaderBinding((RelativeLayout) rootView, ivLeft, ivRight, ivRight2, ivRight3,
          tvLeftTitle, tvTitle, vDivide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
