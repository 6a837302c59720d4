/*
 * Binds the layout_empty_v2 layout, a ConstraintLayout holding a guideline, an image and two text
 * views. Another binding can wrap an included copy by passing the included root to bind, as
 * MasterResultBinding does for its empty view. Inflate covers the stand-alone case.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;

public final class LayoutEmptyV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only helps position other views, yet here it is a required view: removing
   * guideline from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView babyIcon;

  @NonNull
  public final TextView check;

  @NonNull
  public final TextView retry;

  private LayoutEmptyV2Binding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView babyIcon, @NonNull TextView check, @NonNull TextView retry) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.babyIcon = babyIcon;
    this.check = check;
    this.retry = retry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_empty_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any null lookup jumps past the constructor to the error path, with id still holding the
    // failing resource id.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_baby;
      ImageView babyIcon = ViewBindings.findChildViewById(rootView, id);
      if (babyIcon == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout top element; an included copy is bound the same
      // way, so its root must match too.
      return new LayoutEmptyV2Binding((ConstraintLayout) rootView, guideline, babyIcon, check,
          retry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
