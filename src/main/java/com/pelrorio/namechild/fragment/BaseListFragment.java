/*
 * Base for paged list screens: a refresh layout wraps a recycler view, pull-to-refresh resets page
 * to 1, load-more raises it, and both call requestData. Subclasses override requestData to send
 * their request before calling up, and their callbacks end the refresh or load-more or call
 * onLoadFailed.
 */
package com.pelrorio.namechild.fragment;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.EmptyRecyclerBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import listener.RefreshListener;
import com.pelrorio.namechild.utils.LogUtils;

public abstract class BaseListFragment extends BaseFragment<EmptyRecyclerBinding> implements RefreshListener {
    private static final String TAG = "e0";
    /**
     * Page the pending request asks for; starts at 1.
     */
    protected int page = 1;

    @Override
    protected void onResumed() {
        // Refreshes on every resume; through the listener set in initViews this reaches onRefresh
        // and reloads page 1.
        binding.refreshLayout.autoRefresh();
    }

    protected void finishLoadMore() {
        binding.refreshLayout.finishLoadMore();
    }

    protected void showEmpty() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    protected void finishRefresh() {
        binding.refreshLayout.finishRefresh();
        binding.recyclerView.finishRefresh();
    }

    @Override
    protected EmptyRecyclerBinding createBinding(@NonNull LayoutInflater inflater) {
        return EmptyRecyclerBinding.inflate(inflater);
    }

    protected void onLoadFailed(String msg) {
        LogUtils.error(TAG, () -> msg);
        // A failed later page steps page back, e.g. page 3 failing leaves 2, so the next load-more
        // asks for 3 again; a failed first page only ends the refresh.
        if (page > 1) {
            page--;
            finishLoadMore();
        } else {
            finishRefresh();
        }
    }

    protected void requestData() {
        // Shows the list's loading view; finishRefresh ends it.
        binding.recyclerView.startRefresh();
    }


    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    protected abstract RecyclerView.Adapter createAdapter();

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        requestData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        requestData();
    }

    @Override
    protected void initData() {
        binding.recyclerView.setLoadingView(binding.loadingView.getRoot());
        // The empty layout doubles as the error view.
        binding.recyclerView.setErrorView(binding.emptyView.getRoot());
        binding.recyclerView.setLayoutManager(createLayoutManager(context));
        binding.recyclerView.setAdapter(createAdapter());
    }

    @Override
    protected void initViews() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }
}
