/*
 * Binds the master-name fragment layout under a ConstraintLayout root. The layout holds an order
 * TextView, an EmptyRecyclerView, a SmartRefreshLayout and two included layouts, whose names mark
 * them as the empty and loading parts. inflate creates the tree and passes its root to bind. bind
 * resolves each child by ID, wraps the two included roots in their own binding classes and reuses
 * the root as vgContainer. A failed lookup ends bind with a NullPointerException naming the
 * missing resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.widget.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MasterNameFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the view found under iv_order to a TextView, so that view must be a TextView or
   * the assignment throws ClassCastException.
   */
  @NonNull
  public final TextView ivOrder;

  @NonNull
  public final EmptyRecyclerView rcvMaster;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Same object as rootView: bind assigns the root itself here rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout vgContainer;

  /**
   * Holds the LayoutEmptyV2Binding built from the view with ID vg_empty, not the view itself.
   */
  @NonNull
  public final LayoutEmptyV2Binding vgEmpty;

  @NonNull
  public final LoadingV2Binding vgLoading;

  private MasterNameFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivOrder,
      @NonNull EmptyRecyclerView rcvMaster, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout vgContainer, @NonNull LayoutEmptyV2Binding vgEmpty,
      @NonNull LoadingV2Binding vgLoading) {
    this.rootView = rootView;
    this.ivOrder = ivOrder;
    this.rcvMaster = rcvMaster;
    this.refreshLayout = refreshLayout;
    this.vgContainer = vgContainer;
    this.vgEmpty = vgEmpty;
    this.vgLoading = vgLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterNameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; attaching is done next by
    // addView.
    View root = inflater.inflate(R.layout.fragment_master_name, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterNameFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress; the order is iv_order, rcv_master, refreshLayout,
    // vg_empty, then vg_loading, and the first one that is missing is the one reported.
    missingId: {
      id = R.id.iv_order;
      TextView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.rcv_master;
      EmptyRecyclerView rcvMaster = ViewBindings.findChildViewById(rootView, id);
      if (rcvMaster == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.vg_empty;
      // Found as a plain View because it is passed to LayoutEmptyV2Binding.bind rather than
      // stored.
      View vgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vgEmpty == null) {
        break missingId;
      }
      // Runs only after the null check, and before vg_loading is looked up.
      LayoutEmptyV2Binding binding_vgEmpty = LayoutEmptyV2Binding.bind(vgEmpty);

      // vgContainer is the root, taken without a lookup, so it cannot trigger the error path; the
      // cast fails only if the root is not a ConstraintLayout.
      ConstraintLayout vgContainer = (ConstraintLayout) rootView;

      id = R.id.vg_loading;
      View vgLoading = ViewBindings.findChildViewById(rootView, id);
      if (vgLoading == null) {
        break missingId;
      }
      // Like vgEmpty, the found view is wrapped in its own binding before construction.
      LoadingV2Binding binding_vgLoading = LoadingV2Binding.bind(vgLoading);

      // Reached only when every lookup succeeded, so no constructor argument is null.
      return new MasterNameFragmentBinding((ConstraintLayout) rootView, ivOrder, rcvMaster,
          refreshLayout, vgContainer, binding_vgEmpty, binding_vgLoading);
    }
    // id still holds the failed lookup's ID, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
