package listener;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A paged list: onRefresh loads the first page, onLoadMore the next one.
 */
public interface RefreshListener extends OnRefreshLoadMoreListener {
}
