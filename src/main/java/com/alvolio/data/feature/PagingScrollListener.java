/*
 * Requests pages from a DefaultListPagingFeature as a RecyclerView scrolls. Each scroll event
 * stops early unless the feature's load state is IDLE, the layout manager is a
 * LinearLayoutManager, an adapter is set and some item is visible. It then compares the last
 * visible position with the item count and asks the feature for the page after lastPage or for
 * lastPage again.
 */
package com.alvolio.data.feature;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PagingScrollListener extends RecyclerView.OnScrollListener {
    public final DefaultListPagingFeature<?> feature;

    public PagingScrollListener(DefaultListPagingFeature<?> feature) {
        super();
        Intrinsics.checkNotNullParameter(feature, "feature");
        this.feature = feature;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        DefaultListPagingFeature<?> pagingFeature = this.feature;
        // Any state other than IDLE, such as LOADING, ends the check, so no request is made during
        // LOADING.
        Object value = pagingFeature.loadState.getValue();
        if (value != PagingStateHolder.LoadState.IDLE) {
            return;
        }

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        LinearLayoutManager linearLayoutManager = null;
        if (layoutManager instanceof LinearLayoutManager lm){
            linearLayoutManager = lm;
        }
        if (linearLayoutManager == null) {
            return;
        }

        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return;
        }

        // A value of -1 means no item is visible, as with an empty list.
        int position = linearLayoutManager.findLastVisibleItemPosition();
        if (position == -1) {
            return;
        }

        int itemCount = adapter.getItemCount();

        DefaultListPagingFeature.Page<?> lastPage = pagingFeature.lastPage;

        // Near the end of the list: fetch the next page, or retry the last one if it did not load.
        if (position > itemCount - pagingFeature.initialPageSize) {
            // For example, with initialPageSize 20 and 60 items, position 45 passes because 45 >
            // 40. If lastPage is page 2 and Loaded, page 3 is requested; otherwise page 2 is
            // requested again.
            if (lastPage.state instanceof DefaultListPagingFeature.PageState.Loaded) {
                pagingFeature.requestPage(lastPage.page + 1);
            } else {
                pagingFeature.requestPage(lastPage.page);
            }
        }

    }
}
