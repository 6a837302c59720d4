/*
 * Binds the collection screen's title bar views, its collection RecyclerView and its
 * empty-collection layout into the activity. Taps on the back icon and the go-to-collect button go
 * to onTitleBack and onGoToCollect. The one-argument form searches the activity window's decor
 * view. unbind resets every bound field, detaches both debounced listeners and rejects a second
 * call with IllegalStateException.
 */
package com.pelrorio.namechild.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorio.namechild.R;
import com.rey.material.widget.ImageButton;

public class UserCollectionActivity_ViewBinding implements Unbinder {
    private UserCollectionActivity target;

    private View backButton;
    private View goToCollectButton;

    @UiThread
    public UserCollectionActivity_ViewBinding(UserCollectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserCollectionActivity_ViewBinding(final UserCollectionActivity target, View source) {
        this.target = target;

        // Typed lookups check both presence and class, so a missing id or a view of another type
        // throws at binding time, naming the field.
        target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageButton.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageButton.class);
        // findRequiredView returns a plain View, so no type check is made for the divider.
        target.vDivide = Utils.findRequiredView(source, R.id.v_divide, "field 'vDivide'");
        target.rcvCollection = Utils.findRequiredViewAsType(source, R.id.rcv_collection, "field 'rcvCollection'", RecyclerView.class);
        target.llNoCollection = Utils.findRequiredViewAsType(source, R.id.ll_no_collection, "field 'llNoCollection'", LinearLayout.class);
        // Unlike the title views above, iv_left is bound only as a click target and is not stored
        // in the activity.
        backButton = Utils.findRequiredView(source, R.id.iv_left, "method 'onTitleBack'");
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTitleBack();
            }
        });
        goToCollectButton = Utils.findRequiredView(source, R.id.btn_go_to_collect, "method 'onGoToCollect'");
        goToCollectButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGoToCollect();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Holding the old activity in a local lets the binding mark itself cleared before it
        // resets that activity's fields.
        UserCollectionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLeftTitle = null;
        target.tvTitle = null;
        target.ivRight2 = null;
        target.ivRight = null;
        target.vDivide = null;
        target.rcvCollection = null;
        target.llNoCollection = null;

        backButton.setOnClickListener(null);
        backButton = null;
        goToCollectButton.setOnClickListener(null);
        goToCollectButton = null;
    }
}
