/*
 * Runs one of two deferred tasks for TestSeriesDetailFragment, with kind choosing which. Kind 0
 * finishes a paging step: it removes the loading placeholder at the end of the adapter's items,
 * appends the next slice of up to 15 entries from the fragment's full recyclerList, and refreshes
 * the adapter. Any other kind stamps the adapter's lastUpdateTime with the current time. Both
 * paths need recyclerAdapter to be set, and kind 0 also needs recyclerList; otherwise
 * NullChecks.throwUninitialized is called.
 */
package com.tornevo.core.fragment;

import com.tornevo.core.adapter.TestSeriesAdapter;

import checks.NullChecks;
import timeutil.TimeProvider;

import java.util.ArrayList;

public final class LoadMoreRunnable implements Runnable {
    // Selects which of the merged tasks this instance runs.
    public final int kind;
    /**
     * The fragment whose adapter and lists this runnable reads; the adapter's items list is
     * changed in place.
     */
    public final TestSeriesDetailFragment owner;

    public LoadMoreRunnable(TestSeriesDetailFragment testSeriesDetailFragment, int kind) {
        this.kind = kind;
        this.owner = testSeriesDetailFragment;
    }

    @Override
    public final void run() {
        ArrayList nextItems;
        switch (this.kind) {
            case 0:
                TestSeriesDetailFragment testSeriesDetailFragment = this.owner;
                TestSeriesAdapter testSeriesAdapter = testSeriesDetailFragment.recyclerAdapter;
                if (testSeriesAdapter != null) {
                    // Drop the trailing loading placeholder before appending the next page.
                    ArrayList items = testSeriesAdapter.items;
                    // Precondition: items is non-empty and its last entry is the placeholder; on
                    // an empty list remove(-1) throws IndexOutOfBoundsException.
                    items.remove(items.size() - 1);
                    // After the removal, size() equals the placeholder's former index, so this
                    // notifies exactly the removed position.
                    testSeriesAdapter.notifyItemRemoved(testSeriesAdapter.items.size());
                    testSeriesDetailFragment.isDataLoaded = false;
                    TestSeriesAdapter testSeriesAdapter2 = testSeriesDetailFragment.recyclerAdapter;
                    if (testSeriesAdapter2 == null) {
                        NullChecks.throwUninitialized("recyclerAdapter");
                        throw null;
                    }
                    // size is the number of entries already shown, which is also the start index
                    // of the next page.
                    int size = testSeriesAdapter2.items.size();
                    ArrayList fullList = testSeriesDetailFragment.recyclerList;
                    if (fullList == null) {
                        NullChecks.throwUninitialized("recyclerList");
                        throw null;
                    }
                    // Example: with 40 entries in recyclerList and 20 shown, 40 > 35, so entries
                    // 20 through 34 are added. With 30 entries, 30 > 35 fails and the else branch
                    // adds entries 20 through 29, the rest of the list.
                    if (fullList.size() > size + 15) {
                        TestSeriesAdapter testSeriesAdapter3 = testSeriesDetailFragment.recyclerAdapter;
                        if (testSeriesAdapter3 == null) {
                            NullChecks.throwUninitialized("recyclerAdapter");
                            throw null;
                        }
                        ArrayList sourceList = testSeriesDetailFragment.recyclerList;
                        if (sourceList != null) {
                            // subList takes the start index inclusive and the end index exclusive,
                            // so this branch takes exactly 15 entries.
                            nextItems = TestSeriesDetailFragment.toArrayList(sourceList.subList(testSeriesAdapter3.items.size(), size + 15));
                        } else {
                            NullChecks.throwUninitialized("recyclerList");
                            throw null;
                        }
                    } else {
                        TestSeriesAdapter testSeriesAdapter4 = testSeriesDetailFragment.recyclerAdapter;
                        if (testSeriesAdapter4 == null) {
                            NullChecks.throwUninitialized("recyclerAdapter");
                            throw null;
                        }
                        ArrayList sourceList = testSeriesDetailFragment.recyclerList;
                        if (sourceList != null) {
                            // subList throws IllegalArgumentException if recyclerList holds fewer
                            // entries than are already shown, so the full list must never be
                            // shorter than the adapter's.
                            int start = testSeriesAdapter4.items.size();
                            ArrayList endList = testSeriesDetailFragment.recyclerList;
                            if (endList == null) {
                                NullChecks.throwUninitialized("recyclerList");
                                throw null;
                            }
                            nextItems = TestSeriesDetailFragment.toArrayList(sourceList.subList(start, endList.size()));
                        } else {
                            NullChecks.throwUninitialized("recyclerList");
                            throw null;
                        }
                    }
                    testSeriesAdapter2.items.addAll(nextItems);
                    // A full refresh rather than a range insert, so every visible row is rebound.
                    testSeriesAdapter2.notifyDataSetChanged();
                    return;
                }
                NullChecks.throwUninitialized("recyclerAdapter");
                throw null;
            default:
                TestSeriesAdapter testSeriesAdapter5 = this.owner.recyclerAdapter;
                if (testSeriesAdapter5 != null) {
                    // Only the timestamp changes on this path, read through TimeProvider.
                    testSeriesAdapter5.lastUpdateTime = TimeProvider.currentTime();
                    return;
                } else {
                    NullChecks.throwUninitialized("recyclerAdapter");
                    throw null;
                }
        }
    }
}
