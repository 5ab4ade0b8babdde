/*
 * Runs one of two actions on a QuizTestSeriesFragment2's adapter, chosen by taskId. Id 0 stamps
 * the adapter with the current time. Any other id takes the adapter's last item out, clears the
 * fragment's hasLoaded flag and appends the next page of up to 15 entries from the fragment's
 * recyclerList. Both paths read the fragment's recyclerAdapter and throw if it was never set, so
 * the task must run only after the adapter exists.
 */
package com.tornevo.core.fragment;

import com.tornevo.core.adapter.TestSeriesAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import timeutil.TimeProvider;

public final class AdapterLoadMoreTask implements Runnable {

    /**
     * Picks the branch in run: 0 sets the timestamp, and every other value does the paging step.
     */
    public final int taskId;

    public final QuizTestSeriesFragment2 fragment;

    public AdapterLoadMoreTask(QuizTestSeriesFragment2 quizTestSeriesFragment2, int taskId) {
        this.taskId = taskId;
        this.fragment = quizTestSeriesFragment2;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                QuizTestSeriesFragment2 owner = this.fragment;
                TestSeriesAdapter testSeriesAdapter = owner.recyclerAdapter;
                if (testSeriesAdapter != null) {
                    testSeriesAdapter.lastUpdateTime = TimeProvider.currentTime();
                    return;
                } else {
                    // Intrinsics throws here for an unset property, so the following throw null is
                    // never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
            default:
                QuizTestSeriesFragment2 owner2 = this.fragment;
                TestSeriesAdapter testSeriesAdapter2 = owner2.recyclerAdapter;
                if (testSeriesAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                // The adapter's items must not be empty here, since remove(size - 1) would then
                // throw. The removed index equals the new size, which is the position passed to
                // notifyItemRemoved.
                testSeriesAdapter2.items.remove(testSeriesAdapter2.items.size() - 1);
                testSeriesAdapter2.notifyItemRemoved(testSeriesAdapter2.items.size());
                owner2.hasLoaded = false;
                // The page ends 15 past the adapter's current count. For example, with 30 items
                // shown and 100 in recyclerList, entries 30 to 44 are added. If recyclerList holds
                // no more than 45, the rest from index 30 to its end is added instead.
                int size = owner2.recyclerAdapter.items.size() + 15;
                if (owner2.recyclerList.size() > size) {
                    TestSeriesAdapter recyclerAdapter = owner2.recyclerAdapter;
                    ArrayList recyclerList = owner2.recyclerList;
                    recyclerAdapter.addItems(recyclerList.subList(recyclerAdapter.items.size(), size));
                    return;
                }
                TestSeriesAdapter recyclerAdapter2 = owner2.recyclerAdapter;
                ArrayList recyclerList2 = owner2.recyclerList;
                int size2 = recyclerAdapter2.items.size();
                ArrayList recyclerList3 = owner2.recyclerList;
                recyclerAdapter2.addItems(recyclerList2.subList(size2, recyclerList3.size()));
                return;
        }
    }
}
