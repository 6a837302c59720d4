/*
 * Looks up the feedback screen's input, title, option list and checkbox views and assigns them to
 * the activity. It also routes four clicks to the activity's handlers: commit, back,
 * question-and-answer and the always-problem row. The activity has no fields for these four click
 * views, so they are held only here, which lets unbind still remove their listeners. Unbind clears
 * the fields and listeners once; calling it again throws.
 */
package com.pelrorio.namechild.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorio.namechild.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View commitView;
  private View backView;
  private View qaView;
  private View alwaysProblemView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.rcvFeedbackOptions = Utils.findRequiredViewAsType(source, R.id.rcv_feedback_options, "field 'rcvFeedbackOptions'", RecyclerView.class);
    // The id and the field name are spelled differently; the field name assigned here must match
    // the activity's field exactly.
    target.cbIsAlwaysQuesion = Utils.findRequiredViewAsType(source, R.id.cb_is_always_question, "field 'cbIsAlwaysQuesion'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onCommitFeedBack'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommitFeedBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onTitleBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qa, "method 'onGotoQa'");
    qaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGotoQa();
      }
    });
    // The click target is the row container rather than cbIsAlwaysQuesion itself; the checkbox
    // reaches the activity only as a field.
    view = Utils.findRequiredView(source, R.id.ll_always_problem, "method 'onAlwaysProblemSwitch'");
    alwaysProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAlwaysProblemSwitch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // Guards against a second unbind; target is nulled before any cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFeedback = null;
    target.tvLeftTitle = null;
    target.rcvFeedbackOptions = null;
    target.cbIsAlwaysQuesion = null;

    // Each listener is detached before its view reference is dropped, so the listeners, which
    // capture target, no longer tie the views to the activity.
    commitView.setOnClickListener(null);
    commitView = null;
    backView.setOnClickListener(null);
    backView = null;
    qaView.setOnClickListener(null);
    qaView = null;
    alwaysProblemView.setOnClickListener(null);
    alwaysProblemView = null;
  }
}
