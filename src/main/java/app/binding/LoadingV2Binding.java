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

/**
 * Binds R.layout.layout_loading_v2 with a ConstraintLayout root.
 */
public final class LoadingV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBaby;

  @NonNull
  public final TextView tvCheck;

  private LoadingV2Binding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView ivBaby, @NonNull TextView tvCheck) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivBaby = ivBaby;
    this.tvCheck = tvCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached manually afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_loading_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingV2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.guideline;
      // The guideline is a required view too, so removing it from the layout makes bind throw.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_baby;
      ImageView ivBaby = ViewBindings.findChildViewById(rootView, id);
      if (ivBaby == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new LoadingV2Binding((ConstraintLayout) rootView, guideline, ivBaby, tvCheck);
    }
    // Reports guideline, iv_baby or tv_check, whichever was looked up first and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
