/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), which no public registry serves:
 * pull to refresh through androidx SwipeRefreshLayout, and load more when the list inside is
 * scrolled to its end.
 */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
