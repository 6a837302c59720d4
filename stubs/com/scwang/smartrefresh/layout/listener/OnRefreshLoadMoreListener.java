/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), which no public registry serves:
 * pull to refresh through androidx SwipeRefreshLayout, and load more when the list inside is
 * scrolled to its end.
 */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
