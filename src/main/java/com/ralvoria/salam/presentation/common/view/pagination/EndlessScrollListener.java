package com.ralvoria.salam.presentation.common.view.pagination;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page once the list is scrolled to within visibleThreshold items of its end.
 * The first page is the one already shown, so the first request is for page 2. After a request it
 * waits until the item count grows past the count it last saw before asking again.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private final LinearLayoutManager layoutManager;
    private final int visibleThreshold;
    private int previousTotal = 0;
    private boolean loading = true;
    private int currentPage = 1;

    public EndlessScrollListener(LinearLayoutManager layoutManager, int visibleThreshold) {
        this.layoutManager = layoutManager;
        this.visibleThreshold = visibleThreshold;
    }

    /**
     * Sets the item count already loaded: that load is over, so the next page is asked for once
     * the list is scrolled near its end.
     */
    public void setPreviousTotal(int previousTotal) {
        this.previousTotal = previousTotal;
        this.loading = false;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
            currentPage++;
            loading = true;
            onLoadMore(currentPage);
        }
    }

    public abstract void onLoadMore(int page);
}
