/*
 * Runs one of two updates on TestSeriesFragment's recyclerAdapter, chosen by kind, and reads the
 * fragment's full recyclerList as the source of each page.
 */
package com.tornevo.core.fragment;

import com.tornevo.core.adapter.TestSeriesAdapter;

/**
 * Paging task of TestSeriesFragment: kind 0 stamps the adapter's update time, kind 1 drops the
 * loading row the scroll listener added and appends the next page of up to 15 tests.
 */
public final class AdapterUpdateTask implements Runnable {
    public final int kind;
    public final TestSeriesFragment fragment;

    public AdapterUpdateTask(TestSeriesFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        TestSeriesAdapter adapter = this.fragment.recyclerAdapter;
        if (this.kind == 0) {
            adapter.lastUpdateTime = System.currentTimeMillis();
            return;
        }
        // Assumes the last item is the loading row; on an empty list this throws
        // IndexOutOfBoundsException.
        adapter.items.remove(adapter.items.size() - 1);
        adapter.notifyItemRemoved(adapter.items.size());
        // Cleared before appending so the scroll listener may ask for another page.
        this.fragment.setFirstLoad(false);
        int start = adapter.items.size();
        // Example: with 30 items shown and 38 in recyclerList, start is 30 and end is 38, so 8
        // items are appended; with 60 in recyclerList, 15 are.
        int end = Math.min(start + 15, this.fragment.recyclerList.size());
        adapter.items.addAll(TestSeriesFragment.Companion.toArrayList(this.fragment.recyclerList.subList(start, end)));
        adapter.notifyDataSetChanged();
    }
}
