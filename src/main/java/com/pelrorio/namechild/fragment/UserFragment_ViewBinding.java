/*
 * Binds the user screen's layout into a UserFragment. It finds each required view by id, writes it
 * into the fragment's package-private fields, and wires six clickable rows to the fragment's
 * navigation and action methods. Each clickable row is also kept in a field of this class so
 * unbind can remove its listener after the fragment's fields are cleared. unbind is one-shot, and
 * a second call throws.
 */
package com.pelrorio.namechild.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelrorio.namechild.R;

public class UserFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this as the sign that bindings were already cleared.
   */
  private UserFragment target;

  /**
   * This field and the five below hold only the views that got a click listener, in the order they
   * are wired in the constructor.
   */
  private View collectionView;

  private View praiseView;

  private View editNameInfoView;

  private View focusWxView;

  private View feedbackView;

  private View settingView;

  @UiThread
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is absent from source, and the AsType variant also
    // checks the view's class, naming the field in the message.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", SimpleDraweeView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.tvNameInfo = Utils.findRequiredViewAsType(source, R.id.tv_name_info, "field 'tvNameInfo'", TextView.class);
    // div and div1 are bound as plain View, with no type check.
    target.div = Utils.findRequiredView(source, R.id.div, "field 'div'");
    target.ivHeaderUserCollection = Utils.findRequiredViewAsType(source, R.id.iv_header_user_collection, "field 'ivHeaderUserCollection'", ImageView.class);
    target.ivArrowRight = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right, "field 'ivArrowRight'", ImageView.class);
    target.div1 = Utils.findRequiredView(source, R.id.div1, "field 'div1'");
    target.ivHeaderUserPraise = Utils.findRequiredViewAsType(source, R.id.iv_header_user_praise, "field 'ivHeaderUserPraise'", ImageView.class);
    target.ivArrowRight1 = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right1, "field 'ivArrowRight1'", ImageView.class);
    target.ivHeaderUserFocus = Utils.findRequiredViewAsType(source, R.id.iv_header_user_focus, "field 'ivHeaderUserFocus'", ImageView.class);
    target.ivArrowRight2 = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right2, "field 'ivArrowRight2'", ImageView.class);
    target.ivHeaderUserFeedback = Utils.findRequiredViewAsType(source, R.id.iv_header_user_feedback, "field 'ivHeaderUserFeedback'", ImageView.class);
    // rlCollection stays a plain View, while rlPraise below is cast to RelativeLayout to match its
    // field type.
    view = Utils.findRequiredView(source, R.id.rl_collection, "field 'rlCollection' and method 'onMyCollection'");
    target.rlCollection = view;
    collectionView = view;
    // The debouncing listener ignores a repeat tap that arrives before the first is handled, so
    // one quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyCollection();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_praise, "field 'rlPraise' and method 'onPraise'");
    target.rlPraise = Utils.castView(view, R.id.rl_praise, "field 'rlPraise'", RelativeLayout.class);
    praiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPraise();
      }
    });
    // This row and the next three have no field in the fragment; the view is kept here only so its
    // listener can be detached.
    view = Utils.findRequiredView(source, R.id.rl_edit_name_info, "method 'onEditNameInfo'");
    editNameInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditNameInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_focus_wx, "method 'onFocusWx'");
    focusWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFocusWx();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'goToFeedBack'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToFeedBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'gotoSetting'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoSetting();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any repeat call fails the null check above instead of touching released
    // views.
    this.target = null;

    // Nulls every fragment field the constructor set, including rlCollection and rlPraise, which
    // were also wired for clicks.
    target.ivHeader = null;
    target.tvPhone = null;
    target.ivEdit = null;
    target.tvNameInfo = null;
    target.div = null;
    target.ivHeaderUserCollection = null;
    target.ivArrowRight = null;
    target.div1 = null;
    target.ivHeaderUserPraise = null;
    target.ivArrowRight1 = null;
    target.ivHeaderUserFocus = null;
    target.ivArrowRight2 = null;
    target.ivHeaderUserFeedback = null;
    target.rlCollection = null;
    target.rlPraise = null;

    // Removing each listener drops the anonymous class's captured reference to the fragment.
    collectionView.setOnClickListener(null);
    collectionView = null;
    praiseView.setOnClickListener(null);
    praiseView = null;
    editNameInfoView.setOnClickListener(null);
    editNameInfoView = null;
    focusWxView.setOnClickListener(null);
    focusWxView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
