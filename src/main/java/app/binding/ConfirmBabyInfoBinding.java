/*
 * Binds the views of the activity_confirm_baby_info layout to typed final fields: a LinearLayout
 * root with one Button, one LinearLayout and eight TextViews. The inflate overloads inflate that
 * layout and hand its root to bind. bind looks up each id below the root in field order, then
 * either builds the instance through the private constructor or throws, naming the first id it
 * could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;

public final class ConfirmBabyInfoBinding implements ViewBinding {
  @NonNull private final LinearLayout rootLayout;

  @NonNull public final Button btnNextStep;

  @NonNull public final LinearLayout rlNameCount;

  /**
   * Filled from the view whose id is tV_father_name, so the layout must use that exact spelling
   * for bind to succeed.
   */
  @NonNull public final TextView tvFatherName;

  @NonNull public final TextView tvAppointWord;

  @NonNull public final TextView tvBirthday;

  @NonNull public final TextView tvFirstName;

  @NonNull public final TextView tvForbiddenWord;

  @NonNull public final TextView tvGender;

  /**
   * Filled from the view with id tv_mather_name; the field name and the id differ, so a search by
   * the field name will not find the id.
   */
  @NonNull public final TextView tvMotherName;

  @NonNull public final TextView tvNameLength;

  /**
   * Private, so that instances come only from bind, which checks every argument for null before
   * calling here.
   */
  private ConfirmBabyInfoBinding(@NonNull LinearLayout rootLayout, @NonNull Button btnNextStep,
      @NonNull LinearLayout rlNameCount, @NonNull TextView tvFatherName,
      @NonNull TextView tvAppointWord, @NonNull TextView tvBirthday,
      @NonNull TextView tvFirstName, @NonNull TextView tvForbiddenWord,
      @NonNull TextView tvGender, @NonNull TextView tvMotherName,
      @NonNull TextView tvNameLength) {
    this.rootLayout = rootLayout;
    this.btnNextStep = btnNextStep;
    this.rlNameCount = rlNameCount;
    this.tvFatherName = tvFatherName;
    this.tvAppointWord = tvAppointWord;
    this.tvBirthday = tvBirthday;
    this.tvFirstName = tvFirstName;
    this.tvForbiddenWord = tvForbiddenWord;
    this.tvGender = tvGender;
    this.tvMotherName = tvMotherName;
    this.tvNameLength = tvNameLength;
  }

  /**
   * Returns the root captured in bind, which is the same view the inflate overloads produced.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ConfirmBabyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmBabyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself. Attachment, if
    // requested, is done by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_confirm_baby_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id surfaces here as the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static ConfirmBabyInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup so that, after a break, it names the first missing view.
    missingId: {
      id = R.id.btn_next_step;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.rl_name_count;
      LinearLayout rlNameCount = ViewBindings.findChildViewById(rootView, id);
      if (rlNameCount == null) {
        break missingId;
      }

      id = R.id.tV_father_name;
      TextView tvFatherName = ViewBindings.findChildViewById(rootView, id);
      if (tvFatherName == null) {
        break missingId;
      }

      id = R.id.tv_appoint_word;
      TextView tvAppointWord = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointWord == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_forbidden_word;
      TextView tvForbiddenWord = ViewBindings.findChildViewById(rootView, id);
      if (tvForbiddenWord == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_mather_name;
      TextView tvMotherName = ViewBindings.findChildViewById(rootView, id);
      if (tvMotherName == null) {
        break missingId;
      }

      id = R.id.tv_name_length;
      TextView tvNameLength = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLength == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a LinearLayout, even when all
      // ten child lookups succeeded.
      return new ConfirmBabyInfoBinding((LinearLayout) rootView, btnNextStep, rlNameCount,
          tvFatherName, tvAppointWord, tvBirthday, tvFirstName, tvForbiddenWord, tvGender,
          tvMotherName, tvNameLength);
    }
    // Example: if the view with id tV_father_name is absent, the first two lookups succeed and the
    // third breaks with id set to R.id.tV_father_name. The message then ends with
    // id/tV_father_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
