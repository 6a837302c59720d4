/*
 * Assigns the activity's title TextView and detail WebView from the source view and makes the left
 * icon call onBack. unbind nulls both fields and removes the listener, and it throws if the
 * binding was already cleared.
 */
package com.pelrorio.namechild.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorio.namechild.R;

public class TaobaoDetailActivity_ViewBinding implements Unbinder {
    private TaobaoDetailActivity target;

    private View backButton;

    @UiThread
    public TaobaoDetailActivity_ViewBinding(TaobaoDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaobaoDetailActivity_ViewBinding(final TaobaoDetailActivity target, View source) {
        this.target = target;

        target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
        target.wvDetail = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'wvDetail'", WebView.class);
        // The back icon has no activity field; it is kept here only so unbind can detach its
        // listener.
        backButton = Utils.findRequiredView(source, R.id.iv_left, "method 'onBack'");
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets this.target be cleared first while the activity's fields are still
        // reset below.
        TaobaoDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLeftTitle = null;
        target.wvDetail = null;

        backButton.setOnClickListener(null);
        backButton = null;
    }
}
