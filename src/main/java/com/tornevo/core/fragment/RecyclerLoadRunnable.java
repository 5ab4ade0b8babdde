/*
 * Runs one of two actions on a TestTitleFragment3, picked by the mode fixed at construction. Mode
 * 0 appends the next slice of the fragment's full list to its adapter. Any other value copies the
 * current time from TimeProvider into the adapter. Both actions read the fragment's
 * recyclerAdapter, which must already be set when the runnable runs.
 */
package com.tornevo.core.fragment;

import com.tornevo.core.adapter.TestTitleAdapter;
import com.tornevo.core.model.TestTitleModel;

import java.util.ArrayList;
import java.util.List;

import timeutil.TimeProvider;

public final class RecyclerLoadRunnable implements Runnable {

    public final int mode;
    public final TestTitleFragment3 fragment;

    public RecyclerLoadRunnable(TestTitleFragment3 testTitleFragment3, int mode) {
        this.mode = mode;
        this.fragment = testTitleFragment3;
    }

    @Override
    public final void run() {
        // Only 0 is special-cased; every other mode value, including negatives, updates the time.
        switch (this.mode) {
            case 0:
                RecyclerLoadRunnable.loadNextPage(this.fragment);
                return;
            default:
                RecyclerLoadRunnable.updateCurrentTime(this.fragment);
                return;
        }
    }

    // Appends up to 15 more items from the full list to the adapter
    static void loadNextPage(TestTitleFragment3 testTitleFragment3) {
        // The loading indicator is hidden and unusedFlag cleared before the append. The adapter
        // must not hold more items than the full list, or subList throws
        // IndexOutOfBoundsException. For example, with 30 shown and 50 in the list, size is 45 and
        // items 30 to 44 are added. With 40 in the list the else branch adds items 30 to 39. With
        // 45 in the list the else branch still adds 15.
        TestTitleAdapter testTitleAdapter = testTitleFragment3.recyclerAdapter;
        testTitleAdapter.hideLoading();
        testTitleFragment3.unusedFlag = false;
        TestTitleAdapter testTitleAdapter2 = testTitleFragment3.recyclerAdapter;
        int size = testTitleAdapter2.items.size() + 15;
        List<TestTitleModel> list2 = testTitleFragment3.getRecyclerList();
        if (list2.size() > size) {
            TestTitleAdapter testTitleAdapter3 = testTitleFragment3.recyclerAdapter;
            List<TestTitleModel> list3 = testTitleFragment3.getRecyclerList();
            List<TestTitleModel> subList = list3.subList(testTitleAdapter3.items.size(), size);
            ArrayList<TestTitleModel> list = new ArrayList<>();
            // The slice is copied into a new ArrayList so the adapter gets a list independent of
            // the backing full list.
            for (TestTitleModel model : subList) {
                list.add(model);
            }
            testTitleAdapter3.addItems(list);
        } else {
            TestTitleAdapter testTitleAdapter3 = testTitleFragment3.recyclerAdapter;
            List<TestTitleModel> list4 = testTitleFragment3.getRecyclerList();
            int size2 = testTitleAdapter3.items.size();
            List<TestTitleModel> list5 = testTitleFragment3.getRecyclerList();
            List<TestTitleModel> subList = list4.subList(size2, list5.size());
            ArrayList<TestTitleModel> list = new ArrayList<>();
            for (TestTitleModel model : subList) {
                list.add(model);
            }
            testTitleAdapter3.addItems(list);
        }
    }

    static void updateCurrentTime(TestTitleFragment3 testTitleFragment3) {
        TestTitleAdapter testTitleAdapter = testTitleFragment3.recyclerAdapter;
        // Only the field is replaced; nothing here tells the adapter to redraw.
        testTitleAdapter.currentTime = TimeProvider.currentTime();
    }
}
