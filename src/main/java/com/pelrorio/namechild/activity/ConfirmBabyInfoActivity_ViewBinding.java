/*
 * Connects the confirm-info activity's summary TextViews and its two clickable views to the
 * layout, and detaches them on unbind. Every view is required, so a missing id or a wrong type
 * throws during construction. Only the next-step button and the back icon get listeners. Only
 * those two views are kept here, so that unbind can remove their listeners.
 */
package com.pelrorio.namechild.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorio.namechild.R;

public class ConfirmBabyInfoActivity_ViewBinding implements Unbinder {
  private ConfirmBabyInfoActivity target;

  private View nextStepView;
  private View backView;

  @UiThread
  public ConfirmBabyInfoActivity_ViewBinding(ConfirmBabyInfoActivity target) {
    // Searches the whole window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmBabyInfoActivity_ViewBinding(final ConfirmBabyInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFirstName = Utils.findRequiredViewAsType(source, R.id.tv_first_name, "field 'tvFirstName'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvAppointWord = Utils.findRequiredViewAsType(source, R.id.tv_appoint_word, "field 'tvAppointWord'", TextView.class);
    target.tvForbiddenWord = Utils.findRequiredViewAsType(source, R.id.tv_forbidden_word, "field 'tvForbiddenWord'", TextView.class);
    target.tVFatherName = Utils.findRequiredViewAsType(source, R.id.tV_father_name, "field 'tVFatherName'", TextView.class);
    target.tvMatherName = Utils.findRequiredViewAsType(source, R.id.tv_mather_name, "field 'tvMatherName'", TextView.class);
    // The button is both stored in btnNextStep and wired to onNextStep, where the form checks and
    // the hand-off to the payment screen happen.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onNextStep'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    nextStepView = view;
    // The debouncing listener ignores a second tap that arrives before the main thread re-enables
    // clicks, so a quick double tap calls onNextStep once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextStep();
      }
    });
    target.tvNameLength = Utils.findRequiredViewAsType(source, R.id.tv_name_length, "field 'tvNameLength'", TextView.class);
    // The back icon is bound by id only, for its click; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onBack'");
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
    ConfirmBabyInfoActivity target = this.target;
    // The target is cleared before any cleanup, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvFirstName = null;
    target.tvGender = null;
    target.tvBirthday = null;
    target.tvAppointWord = null;
    target.tvForbiddenWord = null;
    target.tVFatherName = null;
    target.tvMatherName = null;
    target.btnNextStep = null;
    target.tvNameLength = null;

    // Removing the listeners drops the anonymous listeners that capture target, so these views
    // stop referencing the activity.
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
