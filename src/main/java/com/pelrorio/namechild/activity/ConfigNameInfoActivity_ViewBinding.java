/*
 * Binds the views of the naming-info activity to its fields and routes their clicks to its handler
 * methods, then undoes both on unbind. The two-argument constructor looks up each required view by
 * id under a given root and stores it into the activity's field. For clickable views it also keeps
 * a private reference, so that unbind can later detach the listener. Unbind must run once, after
 * binding; it clears the activity's fields and the listeners, and a second call throws.
 */
package com.pelrorio.namechild.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorio.namechild.R;

public class ConfigNameInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ConfigNameInfoActivity target;

  /**
   * Views that carry click listeners, held here so unbind can clear the listeners even after the
   * activity's own fields are nulled; backView has no matching activity field.
   */
  private View maleView;
  private View femaleView;
  private View nameLengthOneView;
  private View nameLengthTwoView;
  private View birthdayView;
  private View nextStepView;
  private View genderBothView;
  private View backView;

  /**
   * Uses the window's decor view as the search root, so every id must be found somewhere in the
   * activity's current layout; call only after its content view is set.
   */
  @UiThread
  public ConfigNameInfoActivity_ViewBinding(ConfigNameInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfigNameInfoActivity_ViewBinding(final ConfigNameInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and appears in the exception thrown when
    // no view with this id exists under source; castView then throws if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_male, "field 'tvMale' and method 'onMaleSelected'");
    target.tvMale = Utils.castView(view, R.id.tv_male, "field 'tvMale'", TextView.class);
    maleView = view;
    // ButterKnife's debouncing listener ignores a second tap that arrives before the main thread
    // re-enables clicks, so a quick double tap calls onMaleSelected once; the same holds for every
    // listener below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMaleSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_female, "field 'tvFemale' and method 'onFeMaleSelected'");
    target.tvFemale = Utils.castView(view, R.id.tv_female, "field 'tvFemale'", TextView.class);
    femaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFeMaleSelected();
      }
    });
    // Input-only fields use findRequiredViewAsType, which finds and casts in one step and keeps no
    // listener reference.
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_name_length_one, "field 'tvNameSizeOne' and method 'onNameLengthOneClick'");
    target.tvNameSizeOne = Utils.castView(view, R.id.tv_name_length_one, "field 'tvNameSizeOne'", TextView.class);
    nameLengthOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNameLengthOneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name_length_two, "field 'tvNameLengthTwo' and method 'onNameLengthTwoClick'");
    target.tvNameLengthTwo = Utils.castView(view, R.id.tv_name_length_two, "field 'tvNameLengthTwo'", TextView.class);
    nameLengthTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNameLengthTwoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'showDatePickDialog'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDatePickDialog();
      }
    });
    // The next-step button hands the entered info to onSaveInfo; its view is also held in
    // nextStepView so the listener can be removed later.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onSaveInfo'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveInfo();
      }
    });
    target.etAppointWord = Utils.findRequiredViewAsType(source, R.id.et_appoint_word, "field 'etAppointWord'", EditText.class);
    target.rlWordContainer = Utils.findRequiredViewAsType(source, R.id.rl_word_container, "field 'rlWordContainer'", LinearLayout.class);
    target.etForbiddenWord = Utils.findRequiredViewAsType(source, R.id.et_forbidden_word, "field 'etForbiddenWord'", EditText.class);
    target.rlForbiddenContainer = Utils.findRequiredViewAsType(source, R.id.rl_forbidden_container, "field 'rlForbiddenContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_gender_both, "field 'tvGenderBoth' and method 'onClickGenderBoth'");
    target.tvGenderBoth = Utils.castView(view, R.id.tv_gender_both, "field 'tvGenderBoth'", TextView.class);
    genderBothView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGenderBoth();
      }
    });
    target.etFatherName = Utils.findRequiredViewAsType(source, R.id.et_father_name, "field 'etFatherName'", EditText.class);
    target.etMotherName = Utils.findRequiredViewAsType(source, R.id.et_mother_name, "field 'etMotherName'", EditText.class);
    // Back is bound only as a click target: the activity has no field for it, so only backView
    // holds it.
    view = Utils.findRequiredView(source, R.id.iv_head, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfigNameInfoActivity target = this.target;
    // The target is read into a local and cleared before anything else, so a second unbind fails
    // here instead of touching views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity's view fields are null, so any later use of them by the
    // activity sees null rather than the old views.
    target.tvMale = null;
    target.tvFemale = null;
    target.etFirstName = null;
    target.tvNameSizeOne = null;
    target.tvNameLengthTwo = null;
    target.tvBirthday = null;
    target.btnNextStep = null;
    target.etAppointWord = null;
    target.rlWordContainer = null;
    target.etForbiddenWord = null;
    target.rlForbiddenContainer = null;
    target.tvGenderBoth = null;
    target.etFatherName = null;
    target.etMotherName = null;

    // Each listener is removed before its view is dropped, so the anonymous listener, which
    // captures target, no longer keeps the activity reachable from the view.
    maleView.setOnClickListener(null);
    maleView = null;
    femaleView.setOnClickListener(null);
    femaleView = null;
    nameLengthOneView.setOnClickListener(null);
    nameLengthOneView = null;
    nameLengthTwoView.setOnClickListener(null);
    nameLengthTwoView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    genderBothView.setOnClickListener(null);
    genderBothView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
