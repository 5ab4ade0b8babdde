/*
 * Runnable that does one of two jobs on a TestTitleFragment2, chosen by mode. Mode 0 ends the
 * loading state and appends the next slice of the fragment's full recyclerList to its adapter. Any
 * other mode stamps the adapter with the current time. The adapter's item count is the cursor into
 * recyclerList, so pages follow on without overlap.
 */
package com.tornevo.core.fragment;

import com.tornevo.core.adapter.TestTitleAdapter;

import java.util.ArrayList;

import timeutil.TimeProvider;

public final class RecyclerPagingTask implements Runnable {
    public final int mode;
    public final TestTitleFragment2 fragment;

    public RecyclerPagingTask(final TestTitleFragment2 fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default:
                this.fragment.recyclerAdapter.currentTime = TimeProvider.currentTime();
                return;
            case 0:
                final TestTitleFragment2 fragment = this.fragment;
                TestTitleAdapter testTitleAdapter = fragment.recyclerAdapter;
                testTitleAdapter.hideLoading();
                fragment.resumed = false;
                // the next page ends 15 items after what the adapter already shows
                final int n = testTitleAdapter.items.size() + 15;
                ArrayList recyclerList = fragment.recyclerList;
                // Strictly greater, so a list of exactly n items goes through the else branch and
                // gets the same range. Example: the adapter shows 30 and the list holds 50, so n
                // is 45 and items 30 to 44 are appended. With 40 in the list, items 30 to 39 are
                // appended.
                if (recyclerList.size() > n) {
                    testTitleAdapter.addItems(fragment.copyTestTitles(recyclerList.subList(testTitleAdapter.items.size(), n)));
                } else {
                    final int n2 = testTitleAdapter.items.size();
                    // subList needs the adapter count to be no larger than the list size,
                    // otherwise it throws IndexOutOfBoundsException.
                    testTitleAdapter.addItems(fragment.copyTestTitles(recyclerList.subList(n2, recyclerList.size())));
                }
        }
    }
}
