package listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A screen that reloads its content when its refresh layout refreshes: lists through loadData,
 * web pages through onRetry. Each implementer overrides the one it needs.
 */
public interface ListLoadable extends OnRefreshListener {

    @Override
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Both hooks run on every refresh. Their defaults do nothing, so only the overridden one
        // has effect. Neither finishes the refresh.
        loadData(refreshLayout);
        onRetry(refreshLayout);
    }

    default void loadData(@NonNull RefreshLayout loader) {
    }

    default void onRetry(@NonNull RefreshLayout loader) {
    }
}
