/*
 * Connects the baby info edit screen to MasterEditBabyInfoActivity: each view is found by id in
 * the source view, type-checked and stored into the activity's package-visible fields. Clickable
 * views also get a debounced listener that calls the matching handler on the activity. unbind
 * reverses this by nulling the activity's fields and detaching every listener. A second unbind
 * call throws. The views that have listeners are kept in this object only so that unbind can reach
 * them.
 */
package com.pelrorio.namechild.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorio.namechild.R;

public class MasterEditBabyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value is what makes a second unbind call throw.
   */
  private MasterEditBabyInfoActivity target;

  /**
   * Only the clickable views are kept here, so unbind can remove their listeners; views that are
   * only bound to fields need no copy.
   */
  private View nameLengthOneView;

  private View nameLengthTwoView;

  private View nameLengthBothView;

  private View maleView;

  private View femaleView;

  private View birthdayView;

  private View nextStepView;

  private View headView;

  @UiThread
  public MasterEditBabyInfoActivity_ViewBinding(MasterEditBabyInfoActivity target) {
    // The single-argument form searches the whole window through its decor view; inflateBinding
    // uses the two-argument form with the freshly inflated root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MasterEditBabyInfoActivity_ViewBinding(final MasterEditBabyInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.tv_male, "field 'tvMale' and method 'onMaleSelected'");
    target.tvMale = Utils.castView(view, R.id.tv_male, "field 'tvMale'", TextView.class);
    maleView = view;
    // DebouncingOnClickListener drops further taps that arrive before it re-enables itself, so a
    // fast double tap triggers the handler once.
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
    // Views used only as fields go through findRequiredViewAsType, which finds and casts in one
    // step.
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'showDatePickDialog'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDatePickDialog();
      }
    });
    target.rlBirthdayContainer = Utils.findRequiredViewAsType(source, R.id.rl_birthday_container, "field 'rlBirthdayContainer'", RelativeLayout.class);
    target.etAppointWord = Utils.findRequiredViewAsType(source, R.id.et_appoint_word, "field 'etAppointWord'", EditText.class);
    target.etForbiddenWord = Utils.findRequiredViewAsType(source, R.id.et_forbidden_word, "field 'etForbiddenWord'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'setResult'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    nextStepView = view;
    // The debounce limits a quick double tap on next to one setResult call, and therefore to one
    // surname request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setResult();
      }
    });
    target.rlFooter = Utils.findRequiredViewAsType(source, R.id.rl_footer, "field 'rlFooter'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_name_length_two, "field 'tvNameLengthTwo' and method 'onNameLengthTwoClick'");
    target.tvNameLengthTwo = Utils.castView(view, R.id.tv_name_length_two, "field 'tvNameLengthTwo'", TextView.class);
    nameLengthTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNameLengthTwoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name_length_one, "field 'tvNameLengthOne' and method 'onNameLengthOneClick'");
    target.tvNameLengthOne = Utils.castView(view, R.id.tv_name_length_one, "field 'tvNameLengthOne'", TextView.class);
    nameLengthOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNameLengthOneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name_length_both, "field 'tvNameLengthBoth' and method 'onNameLengthBothClick'");
    target.tvNameLengthBoth = Utils.castView(view, R.id.tv_name_length_both, "field 'tvNameLengthBoth'", TextView.class);
    nameLengthBothView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNameLengthBothClick();
      }
    });
    target.llWordContainer = Utils.findRequiredViewAsType(source, R.id.ll_word_container, "field 'llWordContainer'", LinearLayout.class);
    // iv_head receives only a click handler leading to onBack; no field holds it.
    view = Utils.findRequiredView(source, R.id.iv_head, "method 'onBack'");
    headView = view;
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
    // A local copy lets this.target be nulled before the cleanup, so any later call reaches the
    // exception.
    MasterEditBabyInfoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Drops the activity's references to the views.
    target.tvMale = null;
    target.tvFemale = null;
    target.etFirstName = null;
    target.tvBirthday = null;
    target.rlBirthdayContainer = null;
    target.etAppointWord = null;
    target.etForbiddenWord = null;
    target.btnNextStep = null;
    target.rlFooter = null;
    target.tvNameLengthTwo = null;
    target.tvNameLengthOne = null;
    target.tvNameLengthBoth = null;
    target.llWordContainer = null;

    // Each anonymous listener holds target, so removing them breaks the link from the views back
    // to the activity.
    maleView.setOnClickListener(null);
    maleView = null;
    femaleView.setOnClickListener(null);
    femaleView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    nameLengthTwoView.setOnClickListener(null);
    nameLengthTwoView = null;
    nameLengthOneView.setOnClickListener(null);
    nameLengthOneView = null;
    nameLengthBothView.setOnClickListener(null);
    nameLengthBothView = null;
    headView.setOnClickListener(null);
    headView = null;
  }
}
