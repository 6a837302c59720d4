/*
 * Wraps layout_load_state, a RelativeLayout holding a retry button, a loading sub-layout, a
 * no-data sub-layout and a load-failed container. bind checks its required views in a fixed order:
 * btn_retry, layout_loading, layout_no_data, ll_load_failed_container, so an error names the first
 * one absent. The two sub-layouts are not kept as plain views but wrapped through
 * LoadingBinding.bind and NoDataLayoutBinding.bind, so callers reach their children through
 * loadingLayout and noDataLayout. container is the root itself, the same object getRoot returns.
 */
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

public final class LoadStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Button from the com.rey.material widget library, not android.widget.Button.
   */
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LoadingBinding loadingLayout;

  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final LinearLayout llLoadFailedContainer;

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
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // Runs only after layoutLoading was found; any exception LoadingBinding.bind throws for its
      // own children passes straight out of this method and names that inner ID rather than
      // layout_loading.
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

      RelativeLayout container = (RelativeLayout) rootView;

      return new LoadStateBinding((RelativeLayout) rootView, btnRetry, binding_layoutLoading,
          binding_layoutNoData, llLoadFailedContainer, container);
    }
    // Example: with btn_retry present but layout_loading absent, the break leaves id at
    // R.id.layout_loading, the message ends with id/layout_loading, and the later views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
