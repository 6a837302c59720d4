/*
 * Binds the views of the activity_config_name_info layout to typed final fields, so callers can
 * reach each control without their own id lookups. The inflate overloads inflate that layout and
 * pass its root to bind, or a caller can run bind on a view already inflated from it. bind looks
 * up every required id under the root. It then either builds the object through the private
 * constructor or throws, so a returned instance never has a null field. Beyond the view
 * references, which only point into the tree they were bound to, the instance keeps no state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.namechild.R;

/**
 * The class is final and the constructor is private, so the static inflate and bind factories are
 * the only way to get an instance.
 */
public final class ConfigNameInfoBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to RelativeLayout, and it is exposed
   * only through getRoot.
   */
  @NonNull private final RelativeLayout rootLayout;

  @NonNull public final Button btnNextStep;

  @NonNull public final CheckBox cbExcludeSimilarCharacter;

  /**
   * The five EditText fields from here on are the text inputs of the layout; each is looked up by
   * its own id in bind and is set before construction finishes.
   */
  @NonNull public final EditText etAppointWord;

  @NonNull public final EditText etFatherName;

  @NonNull public final EditText etForbiddenWord;

  @NonNull public final EditText etLastName;

  @NonNull public final EditText etMotherName;

  @NonNull public final ImageView ivHead;

  @NonNull public final LinearLayout llForbiddenContainer;

  @NonNull public final LinearLayout llForbiddenShowContainer;

  @NonNull public final LinearLayout llInfoContainer;

  @NonNull public final LinearLayout llSex;

  @NonNull public final LinearLayout llWordContainer;

  /**
   * The declared type must match the class of the view with this id in the layout, because bind
   * assigns the lookup result to a local of this type.
   */
  @NonNull public final ConstraintLayout rlBirthdayContainer;

  @NonNull public final RelativeLayout rlFooter;

  @NonNull public final ConstraintLayout rlNameCount;

  @NonNull public final TextView tvBirthday;

  @NonNull public final TextView tvBirthdayTitle;

  @NonNull public final TextView tvFemale;

  @NonNull public final TextView tvForbiddenCharactersShow;

  @NonNull public final TextView tvGenderBoth;

  @NonNull public final TextView tvMale;

  @NonNull public final TextView tvNameCount;

  @NonNull public final TextView tvNameLengthOne;

  @NonNull public final TextView tvNameLengthTwo;

  @NonNull public final TextView tvWeight;

  @NonNull public final TextView tvWeightTitle;

  @NonNull public final ConstraintLayout vgWeight;

  /**
   * Assignments only, with no checks: the non-null guarantee comes from bind, which calls this
   * only after every lookup has succeeded. The arguments follow the field order.
   */
  private ConfigNameInfoBinding(@NonNull RelativeLayout rootLayout, @NonNull Button btnNextStep,
      @NonNull CheckBox cbExcludeSimilarCharacter, @NonNull EditText etAppointWord,
      @NonNull EditText etFatherName, @NonNull EditText etForbiddenWord,
      @NonNull EditText etLastName, @NonNull EditText etMotherName, @NonNull ImageView ivHead,
      @NonNull LinearLayout llForbiddenContainer, @NonNull LinearLayout llForbiddenShowContainer,
      @NonNull LinearLayout llInfoContainer, @NonNull LinearLayout llSex,
      @NonNull LinearLayout llWordContainer, @NonNull ConstraintLayout rlBirthdayContainer,
      @NonNull RelativeLayout rlFooter, @NonNull ConstraintLayout rlNameCount,
      @NonNull TextView tvBirthday, @NonNull TextView tvBirthdayTitle, @NonNull TextView tvFemale,
      @NonNull TextView tvForbiddenCharactersShow, @NonNull TextView tvGenderBoth,
      @NonNull TextView tvMale, @NonNull TextView tvNameCount, @NonNull TextView tvNameLengthOne,
      @NonNull TextView tvNameLengthTwo, @NonNull TextView tvWeight,
      @NonNull TextView tvWeightTitle, @NonNull ConstraintLayout vgWeight) {
    this.rootLayout = rootLayout;
    this.btnNextStep = btnNextStep;
    this.cbExcludeSimilarCharacter = cbExcludeSimilarCharacter;
    this.etAppointWord = etAppointWord;
    this.etFatherName = etFatherName;
    this.etForbiddenWord = etForbiddenWord;
    this.etLastName = etLastName;
    this.etMotherName = etMotherName;
    this.ivHead = ivHead;
    this.llForbiddenContainer = llForbiddenContainer;
    this.llForbiddenShowContainer = llForbiddenShowContainer;
    this.llInfoContainer = llInfoContainer;
    this.llSex = llSex;
    this.llWordContainer = llWordContainer;
    this.rlBirthdayContainer = rlBirthdayContainer;
    this.rlFooter = rlFooter;
    this.rlNameCount = rlNameCount;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayTitle = tvBirthdayTitle;
    this.tvFemale = tvFemale;
    this.tvForbiddenCharactersShow = tvForbiddenCharactersShow;
    this.tvGenderBoth = tvGenderBoth;
    this.tvMale = tvMale;
    this.tvNameCount = tvNameCount;
    this.tvNameLengthOne = tvNameLengthOne;
    this.tvNameLengthTwo = tvNameLengthTwo;
    this.tvWeight = tvWeight;
    this.tvWeightTitle = tvWeightTitle;
    this.vgWeight = vgWeight;
  }

  /**
   * Satisfies ViewBinding by returning the root this instance was bound to; it never inflates a
   * new view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ConfigNameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigNameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when the caller wants attachment. Passing parent still lets
    // the inflater build layout params for the root, and the call then returns the inflated layout
    // itself. With true it would return parent, and bind would run on the wrong view.
    View root = inflater.inflate(R.layout.activity_config_name_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required id fails here with the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static ConfigNameInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id it is about to look up and leaves this labeled block on the first
    // null result. After a break, id therefore still holds the first missing id in this fixed
    // order.
    missingId: {
      id = R.id.btn_next_step;
      // findChildViewById searches below rootView, and its result is cast to the local's type. A
      // view of another class under this id fails with ClassCastException instead of reaching the
      // null check.
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so ids later in this sequence are never searched once an
      // earlier one is absent.
      id = R.id.cb_exclude_similar_character;
      CheckBox cbExcludeSimilarCharacter = ViewBindings.findChildViewById(rootView, id);
      if (cbExcludeSimilarCharacter == null) {
        break missingId;
      }

      id = R.id.et_appoint_word;
      EditText etAppointWord = ViewBindings.findChildViewById(rootView, id);
      if (etAppointWord == null) {
        break missingId;
      }

      id = R.id.et_father_name;
      EditText etFatherName = ViewBindings.findChildViewById(rootView, id);
      if (etFatherName == null) {
        break missingId;
      }

      id = R.id.et_forbidden_word;
      EditText etForbiddenWord = ViewBindings.findChildViewById(rootView, id);
      if (etForbiddenWord == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_mother_name;
      EditText etMotherName = ViewBindings.findChildViewById(rootView, id);
      if (etMotherName == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_forbidden_container;
      LinearLayout llForbiddenContainer = ViewBindings.findChildViewById(rootView, id);
      if (llForbiddenContainer == null) {
        break missingId;
      }

      id = R.id.ll_forbidden_show_container;
      LinearLayout llForbiddenShowContainer = ViewBindings.findChildViewById(rootView, id);
      if (llForbiddenShowContainer == null) {
        break missingId;
      }

      id = R.id.ll_info_container;
      LinearLayout llInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInfoContainer == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_word_container;
      LinearLayout llWordContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWordContainer == null) {
        break missingId;
      }

      id = R.id.rl_birthday_container;
      ConstraintLayout rlBirthdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlBirthdayContainer == null) {
        break missingId;
      }

      id = R.id.rl_footer;
      RelativeLayout rlFooter = ViewBindings.findChildViewById(rootView, id);
      if (rlFooter == null) {
        break missingId;
      }

      id = R.id.rl_name_count;
      ConstraintLayout rlNameCount = ViewBindings.findChildViewById(rootView, id);
      if (rlNameCount == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_birthday_title;
      TextView tvBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayTitle == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_forbidden_characters_show;
      TextView tvForbiddenCharactersShow = ViewBindings.findChildViewById(rootView, id);
      if (tvForbiddenCharactersShow == null) {
        break missingId;
      }

      id = R.id.tv_gender_both;
      TextView tvGenderBoth = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderBoth == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_name_count;
      TextView tvNameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCount == null) {
        break missingId;
      }

      id = R.id.tv_name_length_one;
      TextView tvNameLengthOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLengthOne == null) {
        break missingId;
      }

      id = R.id.tv_name_length_two;
      TextView tvNameLengthTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLengthTwo == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_title;
      TextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      id = R.id.vg_weight;
      ConstraintLayout vgWeight = ViewBindings.findChildViewById(rootView, id);
      if (vgWeight == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. The root cast still throws ClassCastException
      // if bind was given a view that is not a RelativeLayout.
      return new ConfigNameInfoBinding((RelativeLayout) rootView, btnNextStep,
          cbExcludeSimilarCharacter, etAppointWord, etFatherName, etForbiddenWord, etLastName,
          etMotherName, ivHead, llForbiddenContainer, llForbiddenShowContainer, llInfoContainer,
          llSex, llWordContainer, rlBirthdayContainer, rlFooter, rlNameCount, tvBirthday,
          tvBirthdayTitle, tvFemale, tvForbiddenCharactersShow, tvGenderBoth, tvMale, tvNameCount,
          tvNameLengthOne, tvNameLengthTwo, tvWeight, tvWeightTitle, vgWeight);
    }
    // Example: if btn_next_step and cb_exclude_similar_character are found but et_appoint_word is
    // not, the break comes right after id was set to R.id.et_appoint_word. getResourceName then
    // turns it into a name ending in id/et_appoint_word.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException at bind time, so callers see the
    // failure here rather than a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
