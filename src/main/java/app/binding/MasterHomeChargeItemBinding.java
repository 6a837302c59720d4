/*
 * Holds typed references to the views of the item_master_home_charge layout, whose root is a
 * RelativeLayout. Both inflate overloads build that layout and pass the new root to bind. Callers
 * may also call bind on a root they already have. bind looks up ten child views by id and passes
 * them, with the root, to the private constructor. Each field then points at a view inside the
 * tree returned by getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.widget.ShangshabanChangeTextSpaceView;

public final class MasterHomeChargeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llStateContainer;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvFatherName;

  @NonNull
  public final ShangshabanChangeTextSpaceView tvLastNameGender;

  @NonNull
  public final TextView tvMasterBirthday;

  @NonNull
  public final TextView tvMasterNameSize;

  @NonNull
  public final TextView tvMatherName;

  @NonNull
  public final TextView tvStatusDesc;

  private MasterHomeChargeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llStateContainer,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvDivider,
      @NonNull TextView tvFatherName, @NonNull ShangshabanChangeTextSpaceView tvLastNameGender,
      @NonNull TextView tvMasterBirthday, @NonNull TextView tvMasterNameSize,
      @NonNull TextView tvMatherName, @NonNull TextView tvStatusDesc) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llStateContainer = llStateContainer;
    this.rlContent = rlContent;
    this.tvDivider = tvDivider;
    this.tvFatherName = tvFatherName;
    this.tvLastNameGender = tvLastNameGender;
    this.tvMasterBirthday = tvMasterBirthday;
    this.tvMasterNameSize = tvMasterNameSize;
    this.tvMatherName = tvMatherName;
    this.tvStatusDesc = tvStatusDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterHomeChargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterHomeChargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can build
    // layout params for the root, and any attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_master_home_charge, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterHomeChargeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so a null result breaks out with id still naming
    // the missing view. Example: if ll_content and ll_state_container are found but rl_content is
    // not, the third break leaves id equal to R.id.rl_content. The later seven ids are then never
    // searched.
    missingId: {
      id = R.id.ll_content;
      // The result type comes from the variable, so a view with this id but another class throws
      // ClassCastException rather than giving null.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_state_container;
      LinearLayout llStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStateContainer == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_father_name;
      TextView tvFatherName = ViewBindings.findChildViewById(rootView, id);
      if (tvFatherName == null) {
        break missingId;
      }

      id = R.id.tv_last_name_gender;
      ShangshabanChangeTextSpaceView tvLastNameGender = ViewBindings.findChildViewById(rootView, id);
      if (tvLastNameGender == null) {
        break missingId;
      }

      id = R.id.tv_master_birthday;
      TextView tvMasterBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterBirthday == null) {
        break missingId;
      }

      id = R.id.tv_master_name_size;
      TextView tvMasterNameSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterNameSize == null) {
        break missingId;
      }

      id = R.id.tv_mather_name;
      TextView tvMatherName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatherName == null) {
        break missingId;
      }

      id = R.id.tv_status_desc;
      TextView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top view is not a RelativeLayout throws
      // ClassCastException even after every child lookup passes.
      return new MasterHomeChargeItemBinding((RelativeLayout) rootView, llContent, llStateContainer,
          rlContent, tvDivider, tvFatherName, tvLastNameGender, tvMasterBirthday, tvMasterNameSize,
          tvMatherName, tvStatusDesc);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
