/*
 * Gives typed access to the six child views of the item_master_home_intro layout, under a
 * RelativeLayout root. inflate creates the layout and optionally adds it to a parent, then defers
 * to bind. bind finds each child by id, in a fixed order, before building the binding. If any
 * child is missing, no binding is returned and a NullPointerException names the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelrorio.namechild.R;

public final class MasterHomeIntroItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMasterOrder;

  @NonNull
  public final ImageView ivCheckDetail;

  @NonNull
  public final SimpleDraweeView sdvIntroduce;

  @NonNull
  public final TextView tvCheckDetail;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final WebView wvIndex;

  private MasterHomeIntroItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnMasterOrder, @NonNull ImageView ivCheckDetail,
      @NonNull SimpleDraweeView sdvIntroduce, @NonNull TextView tvCheckDetail,
      @NonNull TextView tvDivider, @NonNull WebView wvIndex) {
    this.rootView = rootView;
    this.btnMasterOrder = btnMasterOrder;
    this.ivCheckDetail = ivCheckDetail;
    this.sdvIntroduce = sdvIntroduce;
    this.tvCheckDetail = tvCheckDetail;
    this.tvDivider = tvDivider;
    this.wvIndex = wvIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterHomeIntroItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterHomeIntroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; with attachToParent true, addView does that,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_master_home_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterHomeIntroItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups stop at the first null. Example: if sdv_introduce is missing, id holds
    // R.id.sdv_introduce when the break runs. tv_check_detail, tv_divider and wv_index are then
    // never searched.
    missingId: {
      id = R.id.btn_master_order;
      Button btnMasterOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnMasterOrder == null) {
        break missingId;
      }

      id = R.id.iv_check_detail;
      ImageView ivCheckDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckDetail == null) {
        break missingId;
      }

      id = R.id.sdv_introduce;
      // The view under sdv_introduce must be a SimpleDraweeView from the Fresco library, or the
      // assignment fails with ClassCastException.
      SimpleDraweeView sdvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (sdvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_check_detail;
      TextView tvCheckDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDetail == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.wv_index;
      WebView wvIndex = ViewBindings.findChildViewById(rootView, id);
      if (wvIndex == null) {
        break missingId;
      }

      // Casting the root means the layout's top view must be a RelativeLayout.
      return new MasterHomeIntroItemBinding((RelativeLayout) rootView, btnMasterOrder,
          ivCheckDetail, sdvIntroduce, tvCheckDetail, tvDivider, wvIndex);
    }
    // id here always holds the lookup that returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
