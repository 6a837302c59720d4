/*
 * Binds the activity_master_result screen, a ConstraintLayout holding a refreshable result list
 * plus included header, loading and empty-state layouts. Bind looks up each direct id and wraps
 * each of the three includes in its own binding class, then constructs this object. Inflate just
 * creates the tree first. The emptyView field reuses LayoutEmptyV2Binding, so that class's child
 * ids must also exist inside the included layout.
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

public final class MasterResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyRecyclerView resultList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutEmptyV2Binding emptyView;

  /**
   * Refers to the same ConstraintLayout that getRoot returns; there is no separate view behind it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final LoadingV2Binding loading;

  private MasterResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyRecyclerView resultList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LayoutEmptyV2Binding emptyView, @NonNull ConstraintLayout container,
      @NonNull HeaderBinding header, @NonNull LoadingV2Binding loading) {
    this.rootView = rootView;
    this.resultList = resultList;
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
    this.container = container;
    this.header = header;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. With attachToParent true, the root is added by hand, which throws
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.activity_master_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rcv_master_name_result;
      EmptyRecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // vg_empty only has to exist here. LayoutEmptyV2Binding.bind then requires guideline,
      // iv_baby, tv_check and tv_retry under it and throws its own named error if one is missing.
      id = R.id.vg_empty;
      View vgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vgEmpty == null) {
        break missingId;
      }
      LayoutEmptyV2Binding emptyView = LayoutEmptyV2Binding.bind(vgEmpty);

      // Taken from the root rather than looked up, so it needs no null check; the cast needs the
      // root to be a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.vg_header;
      View vgHeader = ViewBindings.findChildViewById(rootView, id);
      if (vgHeader == null) {
        break missingId;
      }
      HeaderBinding header = HeaderBinding.bind(vgHeader);

      id = R.id.vg_loading;
      View vgLoading = ViewBindings.findChildViewById(rootView, id);
      if (vgLoading == null) {
        break missingId;
      }
      LoadingV2Binding loading = LoadingV2Binding.bind(vgLoading);

      return new MasterResultBinding((ConstraintLayout) rootView, resultList, refreshLayout,
          emptyView, container, header, loading);
    }
    // Id holds the last lookup attempted, so an absent vg_loading is reported even though the
    // earlier includes were already bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
