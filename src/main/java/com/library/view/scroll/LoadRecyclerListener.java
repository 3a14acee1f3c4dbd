/*
 * Calls onLoadMore when a scroll ends at rest with the last adapter item fully visible and the
 * latest scroll step moved the content upward. onScrolled records that step's direction in
 * isScrollingDown, and onScrollStateChanged reads the flag once the list reaches
 * SCROLL_STATE_IDLE. Subclasses supply only onLoadMore.
 */
package com.library.view.scroll;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @description 下滑自动加载更多
 */
public abstract class LoadRecyclerListener extends RecyclerView.OnScrollListener {

    public boolean isScrollingDown = false;

    @Override
    public final void onScrollStateChanged(@NonNull final RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The cast requires a LinearLayoutManager or a subclass of it such as GridLayoutManager;
        // any other manager throws here.
        LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1
                    && isScrollingDown) {
                onLoadMore();
            }
        }
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only the last onScrolled call before idle counts, so a final step with dy of 0 or less
        // clears the flag and blocks the load.
        if (dy > 0) {
            // 大于0,即手指从下向上滑动,列表内容向上移动
            isScrollingDown = true;
        } else {
            isScrollingDown = false;
        }
    }

    /**
     * 加载更多的数据
     */
    public abstract void onLoadMore();
}
