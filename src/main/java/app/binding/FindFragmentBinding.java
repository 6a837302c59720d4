/*
 * Binds the fragment_find layout: a ConstraintLayout root holding a list view, a refresh container
 * and two nested sub-layouts whose views are bound through their own binding classes. bind finds
 * each child by id and wraps the nested roots with LayoutEmptyV2Binding.bind and
 * LoadingV2Binding.bind. It throws naming the first id it cannot find, and the inflate overloads
 * inflate the layout and delegate to bind.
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

public final class FindFragmentBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootLayout;

  @NonNull public final EmptyRecyclerView rcvInfoList;

  @NonNull public final SmartRefreshLayout refreshLayout;

  /**
   * Built by LayoutEmptyV2Binding.bind from the view with id vg_empty rather than held as a plain
   * view.
   */
  @NonNull
  public final LayoutEmptyV2Binding emptyState;

  /**
   * Refers to the same object as rootLayout; bind fills both from the root view.
   */
  @NonNull public final ConstraintLayout container;

  @NonNull
  public final LoadingV2Binding loadingState;

  private FindFragmentBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull EmptyRecyclerView rcvInfoList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LayoutEmptyV2Binding emptyState, @NonNull ConstraintLayout container,
      @NonNull LoadingV2Binding loadingState) {
    this.rootLayout = rootLayout;
    this.rcvInfoList = rcvInfoList;
    this.refreshLayout = refreshLayout;
    this.emptyState = emptyState;
    this.container = container;
    this.loadingState = loadingState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FindFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, and addView below attaches it
    // only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the first absent view.
    missingId: {
      id = R.id.rcv_info_list;
      EmptyRecyclerView rcvInfoList = ViewBindings.findChildViewById(rootView, id);
      if (rcvInfoList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.vg_empty;
      View vgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vgEmpty == null) {
        break missingId;
      }
      // Runs only after vg_empty was found, so the nested bind never receives null.
      LayoutEmptyV2Binding emptyState = LayoutEmptyV2Binding.bind(vgEmpty);

      // No lookup and no id update here: the root itself serves as container, so this step cannot
      // break out.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.vg_loading;
      View vgLoading = ViewBindings.findChildViewById(rootView, id);
      if (vgLoading == null) {
        break missingId;
      }
      LoadingV2Binding loadingState = LoadingV2Binding.bind(vgLoading);

      return new FindFragmentBinding((ConstraintLayout) rootView, rcvInfoList, refreshLayout,
          emptyState, container, loadingState);
    }
    // Example: if rcv_info_list, refreshLayout and vg_empty are present but vg_loading is absent,
    // id was last set to R.id.vg_loading and the message names it. The empty-state binding built
    // earlier is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
