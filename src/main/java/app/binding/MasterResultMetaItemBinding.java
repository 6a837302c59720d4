/*
 * Exposes the views of layout_master_result_meta_item, a RelativeLayout with two ImageViews, a
 * MasterResultNamesLayout and a TextView. Both inflate overloads end in bind, which resolves the
 * four children in order. The private constructor receives only non-null views, so every public
 * field is set once bind returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.widget.MasterResultNamesLayout;

public final class MasterResultMetaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChargeRecommend;

  @NonNull
  public final ImageView ivChargeTag;

  /**
   * bind requires the view under name_layout to be of the app's MasterResultNamesLayout class.
   */
  @NonNull
  public final MasterResultNamesLayout nameLayout;

  @NonNull
  public final TextView tvDetail;

  private MasterResultMetaItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChargeRecommend, @NonNull ImageView ivChargeTag,
      @NonNull MasterResultNamesLayout nameLayout, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.ivChargeRecommend = ivChargeRecommend;
    this.ivChargeTag = ivChargeTag;
    this.nameLayout = nameLayout;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterResultMetaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterResultMetaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and addView below attaches only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_master_result_meta_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterResultMetaItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Storing id before each lookup lets the code after the block report the view that was
    // missing. Example: if iv_charge_recommend and iv_charge_tag resolve but name_layout does not,
    // the error names name_layout and tv_detail is skipped.
    missingId: {
      id = R.id.iv_charge_recommend;
      ImageView ivChargeRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivChargeRecommend == null) {
        break missingId;
      }

      id = R.id.iv_charge_tag;
      ImageView ivChargeTag = ViewBindings.findChildViewById(rootView, id);
      if (ivChargeTag == null) {
        break missingId;
      }

      id = R.id.name_layout;
      MasterResultNamesLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new MasterResultMetaItemBinding((RelativeLayout) rootView, ivChargeRecommend,
          ivChargeTag, nameLayout, tvDetail);
    }
    // Only the first missing view is reported, never a full list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
