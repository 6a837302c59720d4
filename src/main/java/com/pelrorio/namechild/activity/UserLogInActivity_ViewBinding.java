/*
 * Connects the login screen's tv_register_wx and tv_register_qq views to onWXLogin and onQQLogin
 * through debounced ButterKnife listeners, storing no view in the activity. unbind removes both
 * listeners and throws if it runs a second time.
 */
package com.pelrorio.namechild.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorio.namechild.R;

public class UserLogInActivity_ViewBinding implements Unbinder {
    private UserLogInActivity target;

    private View wxLoginButton;
    private View qqLoginButton;

    @UiThread
    public UserLogInActivity_ViewBinding(UserLogInActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserLogInActivity_ViewBinding(final UserLogInActivity target, View source) {
        this.target = target;

        // Both lookups are required, so a layout missing either id fails when the binding is
        // built, with the handler name in the message.
        wxLoginButton = Utils.findRequiredView(source, R.id.tv_register_wx, "method 'onWXLogin'");
        wxLoginButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWXLogin();
            }
        });
        qqLoginButton = Utils.findRequiredView(source, R.id.tv_register_qq, "method 'onQQLogin'");
        qqLoginButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQQLogin();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Only the binding's own references are cleared here, since the constructor assigned
        // nothing into the activity.
        target = null;


        wxLoginButton.setOnClickListener(null);
        wxLoginButton = null;
        qqLoginButton.setOnClickListener(null);
        qqLoginButton = null;
    }
}
