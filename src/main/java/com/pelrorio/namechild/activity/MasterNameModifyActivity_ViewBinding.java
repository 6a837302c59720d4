/*
 * Binds MasterNameModifyActivity's title, requirement input and counter views by id. Clicks on
 * btn_next_step go to onCommitModifyRequirement and clicks on iv_left go to onBack, each through a
 * debounced listener. unbind clears those fields and listeners once and throws if called again.
 */
package com.pelrorio.namechild.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorio.namechild.R;

public class MasterNameModifyActivity_ViewBinding implements Unbinder {
    private MasterNameModifyActivity target;

    private View nextStepView;
    private View backView;

    @UiThread
    public MasterNameModifyActivity_ViewBinding(MasterNameModifyActivity target) {
        // Searches the window's decor view, so the activity's content must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MasterNameModifyActivity_ViewBinding(MasterNameModifyActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws at bind time if the id is missing or the view has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etModifyRequirement = Utils.findRequiredViewAsType(source, R.id.et_modify_requirement, "field 'etModifyRequirement'", EditText.class);
        target.tvCharLength = Utils.findRequiredViewAsType(source, R.id.tv_char_length, "field 'tvCharLength'", TextView.class);
        // The error text names only the method because no field keeps this view.
        view = Utils.findRequiredView(source, R.id.btn_next_step, "method 'onCommitModifyRequirement'");
        nextStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCommitModifyRequirement();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MasterNameModifyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a second unbind reaches the exception above.
        this.target = null;

        target.tvTitle = null;
        target.etModifyRequirement = null;
        target.tvCharLength = null;

        // Listeners are detached before the stored views are released.
        nextStepView.setOnClickListener(null);
        nextStepView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
