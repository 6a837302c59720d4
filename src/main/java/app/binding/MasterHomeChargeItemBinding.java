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

/**
 * Holds one inflated charge list item, with ten required children that bind must all find before
 * an instance exists.
 */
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
    // Inflated detached so layout params come from the parent; attachment happens only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_master_home_charge, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterHomeChargeItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Ten lookups in order; any null exits the block at once, leaving id on that view so later
    // views are not searched.
    missingId: {
      id = R.id.ll_content;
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
      // This child must be the ShangshabanChangeTextSpaceView widget type, since the found view is
      // assigned to that type.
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

      // The root is cast to RelativeLayout, so the layout's root element must keep that type for
      // binding to work.
      return new MasterHomeChargeItemBinding((RelativeLayout) rootView, llContent, llStateContainer,
          rlContent, tvDivider, tvFatherName, tvLastNameGender, tvMasterBirthday, tvMasterNameSize,
          tvMatherName, tvStatusDesc);
    }
    // Reports only the first missing child; if several are absent, fixing one reveals the next on
    // the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
