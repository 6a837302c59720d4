/*
 * Collects twenty-six views of the fragment_user layout, so fragment code reaches them as final
 * fields instead of repeating lookups by id. Either inflate overload inflates the layout and hands
 * the root to bind. bind resolves every id in the order the fields are declared and wraps the
 * customerService child in a ListItemBinding. Only after all lookups succeed does it call the
 * private constructor. The first id that cannot be found aborts the whole bind with a
 * NullPointerException naming it, so a built holder has no null field. Each instance is immutable
 * and tied to one inflated view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelrorio.namechild.R;

public final class FragmentUserBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout to match the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding, not a view. The child with id customerService is passed through
   * ListItemBinding.bind, and its inner views are reached through this field.
   */
  @NonNull
  public final ListItemBinding customerService;

  /**
   * Declared as plain View, so the layout may use any view class for div and div1 without breaking
   * bind.
   */
  @NonNull
  public final View div;

  @NonNull
  public final View div1;

  /**
   * Lacks the rl_ prefix of the other RelativeLayout rows but is typed and checked the same way.
   */
  @NonNull
  public final RelativeLayout download;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivArrowRight1;

  @NonNull
  public final ImageView ivArrowRight2;

  @NonNull
  public final ImageView ivArrowRight3;

  @NonNull
  public final ImageView ivArrowRight4;

  @NonNull
  public final ImageView ivArrowRight5;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Typed as SimpleDraweeView rather than ImageView, so iv_header must use that class in the
   * layout or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView ivHeader;

  @NonNull
  public final ImageView ivHeaderDownload;

  @NonNull
  public final ImageView ivHeaderSetting;

  @NonNull
  public final ImageView ivHeaderUserCollection;

  @NonNull
  public final ImageView ivHeaderUserFeedback;

  @NonNull
  public final ImageView ivHeaderUserFocus;

  @NonNull
  public final ImageView ivHeaderUserPraise;

  @NonNull
  public final RelativeLayout rlCollection;

  @NonNull
  public final RelativeLayout rlEditNameInfo;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlFocusWx;

  @NonNull
  public final RelativeLayout rlPraise;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final TextView tvNameInfo;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private FragmentUserBinding(@NonNull LinearLayout rootView, @NonNull ListItemBinding customerService,
      @NonNull View div, @NonNull View div1, @NonNull RelativeLayout download,
      @NonNull ImageView ivArrowRight, @NonNull ImageView ivArrowRight1,
      @NonNull ImageView ivArrowRight2, @NonNull ImageView ivArrowRight3,
      @NonNull ImageView ivArrowRight4, @NonNull ImageView ivArrowRight5, @NonNull ImageView ivEdit,
      @NonNull SimpleDraweeView ivHeader, @NonNull ImageView ivHeaderDownload,
      @NonNull ImageView ivHeaderSetting, @NonNull ImageView ivHeaderUserCollection,
      @NonNull ImageView ivHeaderUserFeedback, @NonNull ImageView ivHeaderUserFocus,
      @NonNull ImageView ivHeaderUserPraise, @NonNull RelativeLayout rlCollection,
      @NonNull RelativeLayout rlEditNameInfo, @NonNull RelativeLayout rlFeedback,
      @NonNull RelativeLayout rlFocusWx, @NonNull RelativeLayout rlPraise,
      @NonNull RelativeLayout rlSetting, @NonNull TextView tvNameInfo, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.customerService = customerService;
    this.div = div;
    this.div1 = div1;
    this.download = download;
    this.ivArrowRight = ivArrowRight;
    this.ivArrowRight1 = ivArrowRight1;
    this.ivArrowRight2 = ivArrowRight2;
    this.ivArrowRight3 = ivArrowRight3;
    this.ivArrowRight4 = ivArrowRight4;
    this.ivArrowRight5 = ivArrowRight5;
    this.ivEdit = ivEdit;
    this.ivHeader = ivHeader;
    this.ivHeaderDownload = ivHeaderDownload;
    this.ivHeaderSetting = ivHeaderSetting;
    this.ivHeaderUserCollection = ivHeaderUserCollection;
    this.ivHeaderUserFeedback = ivHeaderUserFeedback;
    this.ivHeaderUserFocus = ivHeaderUserFocus;
    this.ivHeaderUserPraise = ivHeaderUserPraise;
    this.rlCollection = rlCollection;
    this.rlEditNameInfo = rlEditNameInfo;
    this.rlFeedback = rlFeedback;
    this.rlFocusWx = rlFocusWx;
    this.rlPraise = rlPraise;
    this.rlSetting = rlSetting;
    this.tvNameInfo = tvNameInfo;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even though attachToRoot is false. attachToParent true needs a
    // non-null parent, because addView is called on it next.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is updated before each lookup so the code after the block knows which id failed.
      id = R.id.customerService;
      View customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }
      // The nested binding is built right away, before the remaining lookups. If a later id is
      // missing, the call still throws and this binding is discarded.
      ListItemBinding binding_customerService = ListItemBinding.bind(customerService);

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.download;
      RelativeLayout download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      // The six arrow images are checked one at a time. For example, a layout lacking
      // iv_arrow_right3 passes the first three arrow checks and stops at the fourth.
      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right1;
      ImageView ivArrowRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right2;
      ImageView ivArrowRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right3;
      ImageView ivArrowRight3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right4;
      ImageView ivArrowRight4 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight4 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right5;
      ImageView ivArrowRight5 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight5 == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // The value found is cast at this assignment. A view of the wrong class throws
      // ClassCastException here, not the NullPointerException used for missing ids.
      id = R.id.iv_header;
      SimpleDraweeView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_header_download;
      ImageView ivHeaderDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderDownload == null) {
        break missingId;
      }

      id = R.id.iv_header_setting;
      ImageView ivHeaderSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderSetting == null) {
        break missingId;
      }

      id = R.id.iv_header_user_collection;
      ImageView ivHeaderUserCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderUserCollection == null) {
        break missingId;
      }

      id = R.id.iv_header_user_feedback;
      ImageView ivHeaderUserFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderUserFeedback == null) {
        break missingId;
      }

      id = R.id.iv_header_user_focus;
      ImageView ivHeaderUserFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderUserFocus == null) {
        break missingId;
      }

      id = R.id.iv_header_user_praise;
      ImageView ivHeaderUserPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderUserPraise == null) {
        break missingId;
      }

      // Each RelativeLayout row is found only in the subtree under rootView. The same id elsewhere
      // in the window is not seen.
      id = R.id.rl_collection;
      RelativeLayout rlCollection = ViewBindings.findChildViewById(rootView, id);
      if (rlCollection == null) {
        break missingId;
      }

      id = R.id.rl_edit_name_info;
      RelativeLayout rlEditNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlEditNameInfo == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rl_focus_wx;
      RelativeLayout rlFocusWx = ViewBindings.findChildViewById(rootView, id);
      if (rlFocusWx == null) {
        break missingId;
      }

      id = R.id.rl_praise;
      RelativeLayout rlPraise = ViewBindings.findChildViewById(rootView, id);
      if (rlPraise == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.tv_name_info;
      TextView tvNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameInfo == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeed. The root cast means fragment_user must
      // have a LinearLayout at its top.
      return new FragmentUserBinding((LinearLayout) rootView, binding_customerService, div, div1,
          download, ivArrowRight, ivArrowRight1, ivArrowRight2, ivArrowRight3, ivArrowRight4,
          ivArrowRight5, ivEdit, ivHeader, ivHeaderDownload, ivHeaderSetting,
          ivHeaderUserCollection, ivHeaderUserFeedback, ivHeaderUserFocus, ivHeaderUserPraise,
          rlCollection, rlEditNameInfo, rlFeedback, rlFocusWx, rlPraise, rlSetting, tvNameInfo,
          tvPhone);
    }
    // getResourceName gives the full name of the failing id, in package:type/entry form, and this
    // becomes the text of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
