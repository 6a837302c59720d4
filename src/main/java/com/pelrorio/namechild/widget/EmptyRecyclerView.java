/*
 * Extends RecyclerView to toggle an external loading view and an external error view by a
 * three-state flag whenever the adapter is empty. Adapter changes reach it through an observer
 * that setAdapter registers, and startRefresh and finishRefresh set the state and recompute
 * visibility at once. The initial state can come from the state XML attribute. The views are
 * supplied through setters, and the list itself is never hidden.
 */
package com.pelrorio.namechild.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrorio.namechild.R;

public class EmptyRecyclerView extends RecyclerView {
    private static final String TAG = EmptyRecyclerView.class.getSimpleName();
    private AdapterDataObserver dataObserver;
    private View errorView;
    private View loadingView;
    private State state;

    /**
     * State matters only when an adapter is set and holds zero items. Then Refresh shows loading,
     * FinishRefresh shows error, and Normal hides both. With items or with no adapter, both are
     * hidden. Null views are skipped, so the setters may be called in any order.
     */
    private void updateViewVisibility() {
        if (getAdapter() != null && getAdapter().getItemCount() == 0) {
            switch (state) {
                case Normal:
                    if (errorView != null) {
                        errorView.setVisibility(GONE);
                    }
                    if (loadingView != null) {
                        loadingView.setVisibility(GONE);
                    }
                    break;
                case Refresh:
                    if (loadingView != null) {
                        loadingView.setVisibility(VISIBLE);
                    }
                    if (errorView != null) {
                        errorView.setVisibility(GONE);
                    }
                    break;
                case FinishRefresh:
                    if (loadingView != null) {
                        loadingView.setVisibility(GONE);
                    }
                    if (errorView != null) {
                        errorView.setVisibility(VISIBLE);
                    }
                    break;
                default:
                    if (loadingView != null) {
                        loadingView.setVisibility(GONE);
                    }
                    if (errorView != null) {
                        errorView.setVisibility(GONE);
                    }
            }
        } else {
            if (loadingView != null) {
                loadingView.setVisibility(GONE);
            }
            if (errorView != null) {
                errorView.setVisibility(GONE);
            }
        }
    }

    public EmptyRecyclerView(Context context) {
        this(context, null);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EmptyRecyclerView);


        a.getResourceId(R.styleable.EmptyRecyclerView_error, 0);

        // The switch below maps this value: 1 to Refresh, 2 to FinishRefresh, anything else to
        // Normal.
        int stateValue = a.getInt(R.styleable.EmptyRecyclerView_state, 0);

        a.recycle();

        // A single observer instance is kept so setAdapter can unregister exactly the object it
        // registered.
        dataObserver = new DataObserver();

        switch (stateValue) {
            case 1:
                state = State.Refresh;
                break;
            case 2:
                state = State.FinishRefresh;
                break;
            case 0:
            default:
                state = State.Normal;
                break;
        }
    }

    /**
     * On an empty list this shows the error view.
     */
    public void finishRefresh() {
        state = State.FinishRefresh;
        updateViewVisibility();
    }

    /**
     * On an empty list this shows the loading view.
     */
    public void startRefresh() {
        state = State.Refresh;
        updateViewVisibility();
    }

    private enum State {
        Normal,
        Refresh,
        FinishRefresh;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        final Adapter oldAdapter = getAdapter();
        // Unregistering keeps the replaced adapter's changes from updating this view.
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(dataObserver);
        }

        // Visibility is not recomputed here; it changes on the next data event or state call.
        super.setAdapter(adapter);

        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
    }

    public void setErrorView(View view) {
        this.errorView = view;
    }

    public void setLoadingView(View view) {
        this.loadingView = view;
    }

    /**
     * Only onChanged, insertions and removals are handled, because these are the callbacks here
     * that can change the item count.
     */
    private class DataObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            EmptyRecyclerView.this.updateViewVisibility();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            EmptyRecyclerView.this.updateViewVisibility();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            EmptyRecyclerView.this.updateViewVisibility();
        }
    }
}
