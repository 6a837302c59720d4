/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), which no public registry serves:
 * pull to refresh through androidx SwipeRefreshLayout, and load more when the list inside is
 * scrolled to its end.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    boolean autoRefresh();

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMoreWithNoMoreData();
}
