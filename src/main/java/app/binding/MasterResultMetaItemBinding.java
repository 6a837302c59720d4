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

/**
 * Holds one inflated meta item, with two images, a MasterResultNamesLayout and a detail text view.
 */
public final class MasterResultMetaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChargeRecommend;

  @NonNull
  public final ImageView ivChargeTag;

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
    // Inflated detached so layout params come from the parent, then attached below only if asked.
    View root = inflater.inflate(R.layout.layout_master_result_meta_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterResultMetaItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Four lookups in listed order; the first null ends the block, and the id it leaves is
    // reported below.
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

      // The root is cast to RelativeLayout, so the layout's root element must stay that type.
      return new MasterResultMetaItemBinding((RelativeLayout) rootView, ivChargeRecommend,
          ivChargeTag, nameLayout, tvDetail);
    }
    // The id is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
