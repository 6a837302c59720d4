/*
 * Connects MasterNameInfoActivity's view fields to views in its layout by id, and routes clicks on
 * four views to onBack, onEditNameInfo, onNextStep and onNextWish. The constructor looks up every
 * view, casts each to its declared field type, and keeps the clickable views so unbind can detach
 * their listeners. unbind nulls the activity's fields and the listeners; it may be called once,
 * and a second call throws.
 */
package com.pelrorio.namechild.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorio.namechild.R;
import com.rey.material.widget.ImageButton;

public class MasterNameInfoActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind, which is how a repeated unbind is detected.
     */
    private MasterNameInfoActivity target;

    /**
     * These four views are kept only so unbind can remove the click listeners set in the
     * constructor.
     */
    private View ivLeftView;
    private View editNameView;
    private View nextStepView;
    private View nextWishView;

    @UiThread
    public MasterNameInfoActivity_ViewBinding(MasterNameInfoActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set on the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MasterNameInfoActivity_ViewBinding(MasterNameInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming the field and method when the id is
        // missing, so a layout without iv_left fails at bind time rather than later with a null.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onBack'");
        // The same view serves both as the ivLeft field and as the back button.
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageButton.class);
        ivLeftView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not
        // finish the activity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        // findRequiredViewAsType combines the lookup with a cast and throws if the view is absent
        // or of another type.
        target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageButton.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageButton.class);
        target.tvFirstName = Utils.findRequiredViewAsType(source, R.id.tv_first_name, "field 'tvFirstName'", TextView.class);
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        target.tvAppointWord = Utils.findRequiredViewAsType(source, R.id.tv_appoint_word, "field 'tvAppointWord'", TextView.class);
        target.tvForbiddenWord = Utils.findRequiredViewAsType(source, R.id.tv_forbidden_word, "field 'tvForbiddenWord'", TextView.class);
        // Both parent-name fields are typed TextView, so an EditText in the layout also satisfies
        // the cast.
        target.etFatherName = Utils.findRequiredViewAsType(source, R.id.et_father_name, "field 'etFatherName'", TextView.class);
        target.etMatherName = Utils.findRequiredViewAsType(source, R.id.et_mather_name, "field 'etMatherName'", TextView.class);
        target.llWordContainer = Utils.findRequiredViewAsType(source, R.id.ll_word_container, "field 'llWordContainer'", LinearLayout.class);
        target.tvNameLength = Utils.findRequiredViewAsType(source, R.id.tv_name_length, "field 'tvNameLength'", TextView.class);
        target.tvCharLength = Utils.findRequiredViewAsType(source, R.id.tv_char_length, "field 'tvCharLength'", TextView.class);
        target.etParentExpectation = Utils.findRequiredViewAsType(source, R.id.et_parent_expectation, "field 'etParentExpectation'", EditText.class);
        // tv_master_name_edit is only a click target; no field keeps it.
        view = Utils.findRequiredView(source, R.id.tv_master_name_edit, "method 'onEditNameInfo'");
        editNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditNameInfo();
            }
        });
        // Clicking btn_next_step runs the validation chain in onNextStep.
        view = Utils.findRequiredView(source, R.id.btn_next_step, "method 'onNextStep'");
        nextStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextStep();
            }
        });
        // Clicking tv_next_wish replaces the wish text with the next preset.
        view = Utils.findRequiredView(source, R.id.tv_next_wish, "method 'onNextWish'");
        nextWishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextWish();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MasterNameInfoActivity target = this.target;
        // A second call throws rather than doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the activity's references to the views; they stay null until a
        // new bind.
        target.ivLeft = null;
        target.tvLeftTitle = null;
        target.tvTitle = null;
        target.ivRight2 = null;
        target.ivRight = null;
        target.tvFirstName = null;
        target.tvGender = null;
        target.tvBirthday = null;
        target.tvAppointWord = null;
        target.tvForbiddenWord = null;
        target.etFatherName = null;
        target.etMatherName = null;
        target.llWordContainer = null;
        target.tvNameLength = null;
        target.tvCharLength = null;
        target.etParentExpectation = null;

        // Listeners are removed before the stored views are dropped, so the views no longer reach
        // the target through the anonymous listeners.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        editNameView.setOnClickListener(null);
        editNameView = null;
        nextStepView.setOnClickListener(null);
        nextStepView = null;
        nextWishView.setOnClickListener(null);
        nextWishView = null;
    }
}
