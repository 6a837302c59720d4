/*
 * Connects four settings-screen views (about-us row, Q&A row, back icon, logout button) to the
 * matching activity methods through ButterKnife. By default it uses the window decor view as the
 * search root. Every listener is debounced, so rapid repeat taps fire the handler once. unbind
 * detaches all four listeners and drops the view references, and calling it twice throws.
 */
package com.pelrorio.namechild.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorio.namechild.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    /**
     * Each clickable view is held only so unbind can later remove its listener; none is assigned
     * into the activity.
     */
    private View aboutUsLayout;
    private View qaLayout;
    private View backButton;
    private View logoutButton;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        // If rl_about_us is absent, findRequiredView throws at binding time rather than failing
        // later on a null click target.
        aboutUsLayout = Utils.findRequiredView(source, R.id.rl_about_us, "method 'goToAboutUs'");
        aboutUsLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToAboutUs();
            }
        });
        qaLayout = Utils.findRequiredView(source, R.id.rl_qa, "method 'goToQuestion'");
        qaLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToQuestion();
            }
        });
        backButton = Utils.findRequiredView(source, R.id.iv_left, "method 'onBack'");
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        logoutButton = Utils.findRequiredView(source, R.id.btn_logout, "method 'onLogout'");
        logoutButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogout();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the listeners are removed, so the already-cleared check above
        // guards the whole teardown.
        target = null;

        aboutUsLayout.setOnClickListener(null);
        aboutUsLayout = null;
        qaLayout.setOnClickListener(null);
        qaLayout = null;
        backButton.setOnClickListener(null);
        backButton = null;
        logoutButton.setOnClickListener(null);
        logoutButton = null;
    }
}
