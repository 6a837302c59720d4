/*
 * Wires the activity's right-hand title button (R.id.iv_right) to its onShare method through
 * ButterKnife, searching the window's decor view by default, and undoes that wiring in unbind.
 */
package com.pelrorio.namechild.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorio.namechild.R;

public class NameInfoActivity_ViewBinding implements Unbinder {
    private NameInfoActivity target;

    private View shareButton;

    @UiThread
    public NameInfoActivity_ViewBinding(NameInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NameInfoActivity_ViewBinding(final NameInfoActivity target, View source) {
        this.target = target;

        // findRequiredView throws an IllegalStateException naming onShare if the layout has no
        // iv_right, so the layout must be set before binding.
        shareButton = Utils.findRequiredView(source, R.id.iv_right, "method 'onShare'");
        shareButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShare();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind call fails here rather than touching the already-nulled button.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        shareButton.setOnClickListener(null);
        shareButton = null;
    }
}
