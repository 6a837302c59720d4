/*
 * Connects EntryListFragment's layout to its fields. The constructor looks up the list, spinner,
 * failure panel and retry button, failing if one is absent, and unbind releases them. A retry
 * click calls onRetry through a listener that ignores rapid repeat clicks.
 */
package com.pelrorio.namechild.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.pelrorio.namechild.R;

public class EntryListFragment_ViewBinding implements Unbinder {
    private EntryListFragment target;

    private View retryButton;

    @UiThread
    public EntryListFragment_ViewBinding(EntryListFragment target, View source) {
        this.target = target;

        target.rcvNameEntry = Utils.findRequiredViewAsType(source, R.id.rcv_name_entry, "field 'rcvNameEntry'", RecyclerView.class);
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", CircleProgressBar.class);
        target.rlLoadFailedContainer = Utils.findRequiredView(source, R.id.rl_load_failed_container, "field 'rlLoadFailedContainer'");
        // The retry button is kept here rather than on the fragment, so unbind can detach its
        // listener.
        retryButton = Utils.findRequiredView(source, R.id.btn_retry, "method 'onRetry'");
        retryButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRetry();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EntryListFragment target = this.target;
        // A second unbind call throws instead of silently clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rcvNameEntry = null;
        target.pbLoading = null;
        target.rlLoadFailedContainer = null;

        retryButton.setOnClickListener(null);
        retryButton = null;
    }
}
