/*
 * Binds the activity_user_login layout, whose root is a ConstraintLayout. inflate and bind
 * together turn that tree into seventeen typed fields: text inputs, text and image views, nested
 * constraint layouts, a checkbox and two plain views. bind looks them up by id in a fixed order
 * and passes them to the private constructor. If any id cannot be found, bind throws instead of
 * returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;
import com.rey.material.widget.CheckBox;

public final class UserLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the CheckBox from the com.rey.material library, not android.widget.CheckBox. A view of
   * the platform class under this id fails with ClassCastException in bind.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView checkBoxText;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final EditText code;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ConstraintLayout input;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvQuickLogin;

  /**
   * view3 and view4 are typed only as View, so any widget class under these ids is accepted.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  private UserLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView checkBoxText, @NonNull ConstraintLayout clCode,
      @NonNull ConstraintLayout clPhone, @NonNull EditText code,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView icon,
      @NonNull ImageView imageView3, @NonNull ImageView imageView6,
      @NonNull ConstraintLayout input, @NonNull TextView name, @NonNull EditText phone,
      @NonNull TextView start, @NonNull TextView tvPrivacy, @NonNull TextView tvQuickLogin,
      @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkBoxText = checkBoxText;
    this.clCode = clCode;
    this.clPhone = clPhone;
    this.code = code;
    this.constraintLayout4 = constraintLayout4;
    this.icon = icon;
    this.imageView3 = imageView3;
    this.imageView6 = imageView6;
    this.input = input;
    this.name = name;
    this.phone = phone;
    this.start = start;
    this.tvPrivacy = tvPrivacy;
    this.tvQuickLogin = tvQuickLogin;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params; a true attachToParent needs it non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Seventeen lookups run in a fixed order, and the first null ends the block. Example: if every
    // view up to phone is found but start is missing, id equals R.id.start at the break.
    // tv_privacy and the later ids are never searched.
    missingId: {
      // The field checkBox comes from the id checkbox, and checkBoxText from checkboxText; the
      // case differs between field and id.
      id = R.id.checkbox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkboxText;
      TextView checkBoxText = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxText == null) {
        break missingId;
      }

      id = R.id.cl_code;
      ConstraintLayout clCode = ViewBindings.findChildViewById(rootView, id);
      if (clCode == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.input;
      ConstraintLayout input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_quick_login;
      TextView tvQuickLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickLogin == null) {
        break missingId;
      }

      id = R.id.view3;
      // With a plain View target, this lookup can fail only by returning null, never by a class
      // mismatch.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new UserLoginBinding((ConstraintLayout) rootView, checkBox, checkBoxText, clCode,
          clPhone, code, constraintLayout4, icon, imageView3, imageView6, input, name, phone, start,
          tvPrivacy, tvQuickLogin, view3, view4);
    }
    // The message gives the full resource name of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
