package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;
import com.rey.material.widget.Button;

/**
 * Binds R.layout.layout_load_state; the Button here is the com.rey.material widget, so the
 * layout's retry button must be that type.
 */
public final class LoadStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LoadingBinding loadingLayout;

  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final LinearLayout llLoadFailedContainer;

  /**
   * Refers to the same object as the root view, not a separate child.
   */
  @NonNull
  public final RelativeLayout container;

  private LoadStateBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRetry,
      @NonNull LoadingBinding loadingLayout, @NonNull NoDataLayoutBinding noDataLayout,
      @NonNull LinearLayout llLoadFailedContainer, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.loadingLayout = loadingLayout;
    this.noDataLayout = noDataLayout;
    this.llLoadFailedContainer = llLoadFailedContainer;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_load_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadStateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_retry;
      // Generic lookup, so a view with this id of another type fails with ClassCastException
      // instead of the missing-view error.
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // Nested layouts are found as plain Views and then bound, so their own required children are
      // checked too.
      LoadingBinding binding_layoutLoading = LoadingBinding.bind(layoutLoading);

      id = R.id.layout_no_data;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      NoDataLayoutBinding binding_layoutNoData = NoDataLayoutBinding.bind(layoutNoData);

      id = R.id.ll_load_failed_container;
      LinearLayout llLoadFailedContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLoadFailedContainer == null) {
        break missingId;
      }

      // The root itself serves as container, so no id lookup is needed and this can never be
      // missing.
      RelativeLayout container = (RelativeLayout) rootView;

      return new LoadStateBinding((RelativeLayout) rootView, btnRetry, binding_layoutLoading,
          binding_layoutNoData, llLoadFailedContainer, container);
    }
    // Holds the id of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
