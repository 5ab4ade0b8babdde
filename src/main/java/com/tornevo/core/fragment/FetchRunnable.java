/*
 * A Runnable for QuizTestSeriesFragment3 whose switching_field picks its job. Case 0 refreshes the
 * adapter's currentTime from TimeProvider. Any other value finishes a paging step: it hides
 * loading, clears pendingSetup, and appends up to 15 more entries from recyclerList to the
 * adapter.
 */
package com.tornevo.core.fragment;

import com.tornevo.core.adapter.TestTitleAdapter;

import java.util.ArrayList;

import timeutil.TimeProvider;

public final class FetchRunnable implements Runnable {

    public final QuizTestSeriesFragment3 fragment;
    public final int switching_field;

    public FetchRunnable(QuizTestSeriesFragment3 fragment, int i) {
        this.switching_field = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.switching_field) {
            case 0:
                TestTitleAdapter testTitleAdapter = this.fragment.recyclerAdapter;
                testTitleAdapter.currentTime = TimeProvider.currentTime();
                return;
            default:
                TestTitleAdapter testTitleAdapter2 = this.fragment.recyclerAdapter;
                // hideLoading runs before items.size() is read, so the page offset is taken after
                // it has run.
                testTitleAdapter2.hideLoading();
                this.fragment.pendingSetup = false;
                TestTitleAdapter testTitleAdapter3 = this.fragment.recyclerAdapter;
                // fullSize is the end index of the next page, which is the number of rows already
                // shown plus 15.
                int fullSize = testTitleAdapter3.items.size() + 15;
                ArrayList arrayList = this.fragment.recyclerList;
                // Example: 20 shown and 30 in the list gives fullSize 35, so rows 20 to 29 are
                // added; with 50 in the list, rows 20 to 34 are added.
                if (arrayList.size() <= fullSize) {
                    TestTitleAdapter testTitleAdapter4 = this.fragment.recyclerAdapter;
                    ArrayList arrayList2 = this.fragment.recyclerList;
                    int size = testTitleAdapter4.items.size();
                    ArrayList arrayList3 = this.fragment.recyclerList;
                    testTitleAdapter4.addItems(arrayList2.subList(size, arrayList3.size()));
                    return;
                } else {
                    TestTitleAdapter testTitleAdapter5 = this.fragment.recyclerAdapter;
                    ArrayList arrayList4 = this.fragment.recyclerList;
                    testTitleAdapter5.addItems(arrayList4.subList(testTitleAdapter5.items.size(), fullSize));
                    return;
                }
        }
    }
}
