package com.app.rbsalesmanager.adapter;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Paging for a list inside a NestedScrollView: when the user scrolls down to the bottom and the
 * last row is laid out, loadMoreItems asks for the next page, unless a page is loading, the last
 * page is in or the list is still empty.
 */
public abstract class PaginationNestedScrollListener implements NestedScrollView.OnScrollChangeListener {

    private final LinearLayoutManager layoutManager;

    public PaginationNestedScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (v.getChildAt(0) == null || scrollY <= oldScrollY) {
            return;
        }
        boolean atBottom = scrollY >= v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();
        boolean lastRowShown = layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1;
        if (atBottom && lastRowShown && !isLoading() && !isLastPage() && getItemSize() > 0) {
            loadMoreItems();
        }
    }

    protected abstract void loadMoreItems();

    public abstract int getItemSize();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();

    public abstract int getTotalPageCount();
}
