/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), which no public registry serves:
 * pull to refresh through androidx SwipeRefreshLayout, and load more when the list inside is
 * scrolled to its end.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Extends SwipeRefreshLayout and has no footer view, unlike the real SmartRefreshLayout, a
 * ViewGroup that draws its own header and footer.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean loadingMore;
    private boolean noMoreData;

    public SmartRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(this::refresh);
    }

    /** The app's listener; SwipeRefreshLayout's own listener type of the same simple name is inherited. */
    public RefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RecyclerView) {
                ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                        // Loads more only on a downward scroll that reaches the end; the real
                        // class also loads on pulling its footer up.
                        if (dy > 0 && !view.canScrollVertically(1)) {
                            loadMore();
                        }
                    }
                });
            }
        }
    }

    private void refresh() {
        noMoreData = false;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    /**
     * Asks the listener for the next page unless one is loading, the list is refreshing or the
     * last page said there is no more.
     */
    public void loadMore() {
        if (loadMoreListener != null && !loadingMore && !noMoreData && !isRefreshing()) {
            loadingMore = true;
            loadMoreListener.onLoadMore(this);
        }
    }

    /**
     * Shows the refresh spinner and asks the listener to refresh on the next turn.
     */
    @Override
    public boolean autoRefresh() {
        setRefreshing(true);
        post(this::refresh);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loadingMore = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        loadingMore = false;
        noMoreData = true;
        setRefreshing(false);
        return this;
    }
}
