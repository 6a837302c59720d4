/*
 * Wraps a list-screen layout holding a recycler view inside a refresh layout, plus separate
 * empty-state and loading sub-layouts. The empty-state and loading children are each wrapped in
 * their own nested binding. Both inflate overloads funnel into bind, which checks the four
 * required children in order and throws on the first one missing. The root is exposed twice,
 * through getRoot and through the container field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.widget.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class EmptyRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutEmptyV2Binding emptyView;

  @NonNull
  public final LoadingV2Binding loadingView;

  /**
   * The parameter order differs from the field order, so callers of this private constructor must
   * pass container fifth and the loading binding last.
   */
  private EmptyRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LayoutEmptyV2Binding emptyView, @NonNull ConstraintLayout container,
      @NonNull LoadingV2Binding loadingView) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so the inflater always returns this layout's own
    // root.
    View root = inflater.inflate(R.layout.empty_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRecyclerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in the order recycler view, refresh layout, empty state, loading. The id
      // variable holds whichever one failed first.
      id = R.id.empty_recycler_view;
      EmptyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.vg_empty;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The empty-state view is handed to its own binding, which may throw for IDs missing inside
      // that sub-layout.
      LayoutEmptyV2Binding binding_emptyView = LayoutEmptyV2Binding.bind(emptyView);

      // container is just the root cast again, not a looked-up child, so it can never be missing.
      // It and rootView end up as the same object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.vg_loading;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The loading sub-layout is bound only after the empty-state one, so an error in the empty
      // state is reported first.
      LoadingV2Binding binding_loadingView = LoadingV2Binding.bind(loadingView);

      return new EmptyRecyclerBinding((ConstraintLayout) rootView, recyclerView, refreshLayout,
      binding_emptyView, container, binding_loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
