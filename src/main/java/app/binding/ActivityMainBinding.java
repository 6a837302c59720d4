/*
 * Holds typed references to the views of the activity_main layout: a LinearLayout, four TextViews,
 * a divider View, a ViewPager2 container and an included header section. bind looks up each id in
 * a fixed order and stops at the first one missing, throwing a NullPointerException that names it.
 * The holder is built only when every view is found. The included header is wrapped in a
 * HeaderBinding, so its seven child views are checked during the same bind call.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelrorio.namechild.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind assigns both from the one cast root.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final View divider;

  /**
   * This is the HeaderBinding of the view found under id layout_head, not a view itself, so header
   * views are reached as header.tvTitle and so on.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final TextView tvMaster;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvPopular;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final ViewPager2 vpContainer;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull View divider,
      @NonNull HeaderBinding header, @NonNull LinearLayout llFooter, @NonNull TextView tvMaster,
      @NonNull TextView tvOnline, @NonNull TextView tvPopular, @NonNull TextView tvUser,
      @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.divider = divider;
    this.header = header;
    this.llFooter = llFooter;
    this.tvMaster = tvMaster;
    this.tvOnline = tvOnline;
    this.tvPopular = tvPopular;
    this.tvUser = tvUser;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is then called on it. parent is
    // still passed to inflate so the root gets layout params for that parent type.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every id is present.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layout_head;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      // A view missing inside the header makes HeaderBinding.bind throw with that view's id; this
      // method's handler below does not run in that case.
      HeaderBinding binding_header = HeaderBinding.bind(layoutHead);

      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.tv_master;
      TextView tvMaster = ViewBindings.findChildViewById(rootView, id);
      if (tvMaster == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_popular;
      TextView tvPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, constraintRoot, divider,
          binding_header, llFooter, tvMaster, tvOnline, tvPopular, tvUser, vpContainer);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order. For example, a layout lacking only tv_user gets a message ending in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
