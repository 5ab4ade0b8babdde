/*
 * Runs one of two actions on a TestTitleFragment's adapter, chosen by taskId. Id 0 stamps the
 * adapter's currentTime. Any other id hides the adapter's loading state, clears the fragment's
 * isPaused flag and appends the next page of up to 15 entries from the fragment's recyclerList.
 * Both paths throw if the fragment's recyclerAdapter was never set, so the task must run only
 * after the adapter exists.
 */
package com.tornevo.core.fragment;

import com.tornevo.core.adapter.TestTitleAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import timeutil.TimeProvider;

public final class RecyclerLoadMoreTask implements Runnable {

    /**
     * Picks the branch in run: 0 sets the time, and every other value does the paging step.
     */
    public final int taskId;

    public final TestTitleFragment fragment;

    public RecyclerLoadMoreTask(TestTitleFragment testTitleFragment, int taskId) {
        this.taskId = taskId;
        this.fragment = testTitleFragment;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                TestTitleFragment owner = this.fragment;
                TestTitleAdapter testTitleAdapter = owner.recyclerAdapter;
                if (testTitleAdapter != null) {
                    testTitleAdapter.currentTime = TimeProvider.currentTime();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    // Intrinsics throws here for an unset property, so throw null is never
                    // reached.
                    throw null;
                }
            default:
                TestTitleFragment owner2 = this.fragment;
                TestTitleAdapter testTitleAdapter2 = owner2.recyclerAdapter;
                if (testTitleAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                testTitleAdapter2.hideLoading();
                owner2.isPaused = false;
                // The page ends 15 past the adapter's current count. For example, with 15 items
                // shown and 40 in recyclerList, entries 15 to 29 are added. With only 25 in
                // recyclerList, entries 15 to 24 are added by the branch below.
                int size = owner2.recyclerAdapter.items.size() + 15;
                if (owner2.recyclerList.size() > size) {
                    TestTitleAdapter recyclerAdapter = owner2.recyclerAdapter;
                    ArrayList recyclerList = owner2.recyclerList;
                    List subList = recyclerList.subList(recyclerAdapter.items.size(), size);
                    // Raw recyclerList entries pass through TestTitleFragment.toTestTitleList
                    // before the adapter receives them.
                    recyclerAdapter.addItems(TestTitleFragment.toTestTitleList(subList));
                    return;
                }
                TestTitleAdapter recyclerAdapter2 = owner2.recyclerAdapter;
                ArrayList recyclerList2 = owner2.recyclerList;
                int size2 = recyclerAdapter2.items.size();
                ArrayList recyclerList3 = owner2.recyclerList;
                List subList2 = recyclerList2.subList(size2, recyclerList3.size());
                recyclerAdapter2.addItems(TestTitleFragment.toTestTitleList(subList2));
                return;
        }
    }
}
