/*
 * Loads the next page of a list backed by ExamSpecialAdapter2 when the user scrolls down to its
 * last row. The adapter's isLoading flag is shared state: this listener only ever sets it. Until
 * something else clears it, further scrolls start no load.
 */
package com.tornevo.core.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.ExamSpecialAdapter2;
import com.tornevo.core.fragment.CurrentAffairFragment;

/**
 * Loads the next page of the current affairs list when its last row comes into view. A null
 * item is added as the loading row until the page arrives.
 */
public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final ExamSpecialAdapter2 adapter;
    public final LinearLayoutManager layoutManager;

    public PaginationScrollListener(ExamSpecialAdapter2 adapter, LinearLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        CurrentAffairFragment fragment = adapter.selectionCallback;
        // Skips upward or zero scrolls, a load already running, an adapter with no fragment, and
        // an empty list, so a blank list never gets a lone loading row.
        if (dy <= 0 || adapter.isLoading || fragment == null || adapter.items.isEmpty()) {
            return;
        }
        // Example: with 20 rows, getItemCount() - 1 is 19, so the load starts only once row 19 is
        // visible.
        if (layoutManager.findLastVisibleItemPosition() < adapter.getItemCount() - 1) {
            return;
        }
        // The flag is set before the null row is added, so a scroll event during the same frame
        // cannot add a second loading row.
        adapter.isLoading = true;
        adapter.items.add(null);
        adapter.notifyItemInserted(adapter.items.size() - 1);
        // The fragment's own page counter chooses which page is fetched.
        fragment.loadPage(fragment.page);
    }
}
