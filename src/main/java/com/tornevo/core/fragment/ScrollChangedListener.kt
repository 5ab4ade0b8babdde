/*
 * Drives paged loading for several fragments, with the kind binding each listener instance to one
 * fragment type. On every scroll event it checks whether the NestedScrollView sits exactly at its
 * bottom. If so, and the fragment's busy flag is clear, it sets the flag and then either calls a
 * loader directly or shows a loading row and posts a paging runnable to the main thread one second
 * later. The flag keeps repeated bottom events from starting duplicate loads, and this listener
 * sets it but never clears it.
 */
package com.tornevo.core.fragment

import android.os.Handler
import android.os.Looper
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView

// Loads the next page of a fragment's list once its scroll view reaches the bottom.
class ScrollChangedListener(val owner: BaseFragment, val kind: Int) : ViewTreeObserver.OnScrollChangedListener {

    /**
     * The kind must match the owner's concrete fragment type, because each branch casts owner and
     * a mismatch throws ClassCastException.
     */
    override fun onScrollChanged() {
        when (kind) {
            0 -> {
                val fragment = owner as DashboardFragment
                val scrollView = fragment.binding.scrollView as NestedScrollView
                // The last child's bottom minus the viewport height is the largest reachable
                // scrollY. For example, content ending at 2400 px in an 800 px view gives 1600, so
                // the check below fires only when scrollY is exactly 1600.
                val totalScrollHeight = scrollView.getChildAt(scrollView.childCount - 1).bottom - scrollView.height
                val scrollY = (fragment.binding.scrollView as NestedScrollView).scrollY
                // Unlike the other branches, this one has no size comparison and no placeholder
                // row, and it passes the current instructor count to getInstructors as the offset.
                if (totalScrollHeight - scrollY == 0 && !fragment.instructorsLoading) {
                    fragment.instructorsLoading = true
                    fragment.dashboardViewModel5.getInstructors(fragment, fragment.instructorAdapter.items.size)
                }
            }

            1 -> {
                val fragment = owner as TestTitleFragment3
                val scrollView = fragment.binding.scrollView as NestedScrollView
                val totalScrollHeight = scrollView.getChildAt(scrollView.childCount - 1).bottom - scrollView.height
                val scrollY = (fragment.binding.scrollView as NestedScrollView).scrollY
                if (totalScrollHeight - scrollY == 0 && !fragment.unusedFlag) {
                    // The empty catch swallows any exception from the size check, showLoading or
                    // the post, and the flag keeps whatever state it had reached.
                    try {
                        // A load is queued only when the adapter's item count differs from
                        // recyclerList's size; equal sizes leave the flag clear, so later scrolls
                        // check again.
                        if (fragment.recyclerAdapter.items.size != fragment.recyclerList.size) {
                            // showLoading runs before the flag is set and the runnable is posted,
                            // so the loading state shows during the one second delay.
                            fragment.recyclerAdapter.showLoading()
                            fragment.unusedFlag = true
                            // Posting to the main looper delays the next step by about 1000 ms and
                            // runs it on the UI thread, where adapter changes are allowed.
                            Handler(Looper.getMainLooper()).postDelayed(
                                RecyclerLoadRunnable(fragment, 0),
                                1000L
                            )
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            2 -> {
                val fragment = owner as TestSeriesDetailFragment
                val scrollView = fragment.binding.scrollView as NestedScrollView
                val totalScrollHeight = scrollView.getChildAt(scrollView.childCount - 1).bottom - scrollView.height
                val scrollY = (fragment.binding.scrollView as NestedScrollView).scrollY
                if (totalScrollHeight - scrollY == 0 && !fragment.isDataLoaded) {
                    try {
                        if (fragment.recyclerAdapter.items.size != fragment.recyclerList.size) {
                            // A null item is appended as a placeholder row, and notifyItemInserted
                            // at the new last index reports only that row; with 20 items, the null
                            // lands at index 20.
                            fragment.recyclerAdapter.items.add(null)
                            fragment.recyclerAdapter.notifyItemInserted(fragment.recyclerAdapter.items.size - 1)
                            fragment.isDataLoaded = true
                            Handler(Looper.getMainLooper()).postDelayed(
                                LoadMoreRunnable(fragment, 0),
                                1000L
                            )
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            3 -> {
                val fragment = owner as TestTitleFragment
                val scrollView = fragment.binding.scrollView as NestedScrollView
                val totalScrollHeight = scrollView.getChildAt(scrollView.childCount - 1).bottom - scrollView.height
                val scrollY = (fragment.binding.scrollView as NestedScrollView).scrollY
                // This branch follows the kind 1 pattern, with isPaused as the busy flag and
                // RecyclerLoadMoreTask as the delayed step.
                if (totalScrollHeight - scrollY == 0 && !fragment.isPaused) {
                    try {
                        if (fragment.recyclerAdapter.items.size != fragment.recyclerList.size) {
                            fragment.recyclerAdapter.showLoading()
                            fragment.isPaused = true
                            Handler(Looper.getMainLooper()).postDelayed(
                                RecyclerLoadMoreTask(fragment, 1),
                                1000L
                            )
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            4 -> {
                val fragment = owner as TestSeriesFragment
                val scrollView = fragment.binding.scrollView as NestedScrollView
                val totalScrollHeight = scrollView.getChildAt(scrollView.childCount - 1).bottom - scrollView.height
                val scrollY = (fragment.binding.scrollView as NestedScrollView).scrollY
                // This branch follows the kind 2 placeholder pattern, guarded by isFirstLoad and
                // continued by AdapterUpdateTask.
                if (totalScrollHeight - scrollY == 0 && !fragment.isFirstLoad) {
                    try {
                        if (fragment.recyclerAdapter.items.size != fragment.recyclerList.size) {
                            fragment.recyclerAdapter.items.add(null)
                            fragment.recyclerAdapter.notifyItemInserted(fragment.recyclerAdapter.items.size - 1)
                            fragment.isFirstLoad = true
                            Handler(Looper.getMainLooper()).postDelayed(
                                AdapterUpdateTask(fragment, 1),
                                1000L
                            )
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            5 -> {
                val fragment = owner as TestTitleFragment2
                val scrollView = fragment.binding.scrollView as NestedScrollView
                val totalScrollHeight = scrollView.getChildAt(scrollView.childCount - 1).bottom - scrollView.height
                val scrollY = (fragment.binding.scrollView as NestedScrollView).scrollY
                // This branch follows the kind 1 pattern, with resumed as the busy flag.
                if (totalScrollHeight - scrollY == 0 && !fragment.resumed) {
                    try {
                        if (fragment.recyclerAdapter.items.size != fragment.recyclerList.size) {
                            fragment.recyclerAdapter.showLoading()
                            fragment.resumed = true
                            Handler(Looper.getMainLooper()).postDelayed(
                                RecyclerPagingTask(fragment, 0),
                                1000L
                            )
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            6 -> {
                val fragment = owner as QuizTestSeriesFragment
                val scrollView = fragment.binding.scrollView as NestedScrollView
                val totalScrollHeight = scrollView.getChildAt(scrollView.childCount - 1).bottom - scrollView.height
                val scrollY = (fragment.binding.scrollView as NestedScrollView).scrollY
                if (totalScrollHeight - scrollY == 0 && !fragment.dataLoaded) {
                    try {
                        // Here items is cast to ArrayList<Any?> so that the null placeholder can
                        // be added; if the adapter holds another list type, the cast throws and
                        // the empty catch swallows it.
                        if ((fragment.recyclerAdapter.items as ArrayList<Any?>).size != fragment.recyclerList.size) {
                            (fragment.recyclerAdapter.items as ArrayList<Any?>).add(null)
                            fragment.recyclerAdapter.notifyItemInserted((fragment.recyclerAdapter.items as ArrayList<Any?>).size - 1)
                            fragment.dataLoaded = true
                            Handler(Looper.getMainLooper()).postDelayed(
                                DeferredViewTask(fragment, 3),
                                1000L
                            )
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            7 -> {
                val fragment = owner as QuizTestSeriesFragment2
                val scrollView = fragment.binding.scrollView as NestedScrollView
                val totalScrollHeight = scrollView.getChildAt(scrollView.childCount - 1).bottom - scrollView.height
                val scrollY = (fragment.binding.scrollView as NestedScrollView).scrollY
                // This branch follows the placeholder pattern, guarded by hasLoaded and continued
                // by AdapterLoadMoreTask.
                if (totalScrollHeight - scrollY == 0 && !fragment.hasLoaded) {
                    try {
                        if (fragment.recyclerAdapter.items.size != fragment.recyclerList.size) {
                            fragment.recyclerAdapter.items.add(null)
                            fragment.recyclerAdapter.notifyItemInserted(fragment.recyclerAdapter.items.size - 1)
                            fragment.hasLoaded = true
                            Handler(Looper.getMainLooper()).postDelayed(
                                AdapterLoadMoreTask(fragment, 1),
                                1000L
                            )
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            8 -> {
                val fragment = owner as QuizTestSeriesFragment3
                val scrollView = fragment.binding.scrollView as NestedScrollView
                val totalScrollHeight = scrollView.getChildAt(scrollView.childCount - 1).bottom - scrollView.height
                val scrollY = (fragment.binding.scrollView as NestedScrollView).scrollY
                // This branch follows the showLoading pattern, guarded by pendingSetup, with
                // FetchRunnable posted as the delayed step.
                if (totalScrollHeight - scrollY == 0 && !fragment.pendingSetup) {
                    try {
                        if (fragment.recyclerAdapter.items.size != fragment.recyclerList.size) {
                            fragment.recyclerAdapter.showLoading()
                            fragment.pendingSetup = true
                            Handler(Looper.getMainLooper()).postDelayed(
                                FetchRunnable(fragment, 1),
                                1000L
                            )
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            else -> {
                val fragment = owner as StudyPassFragment
                val scrollView = fragment.binding.scrollView as NestedScrollView
                val totalScrollHeight = scrollView.getChildAt(scrollView.childCount - 1).bottom - scrollView.height
                val scrollY = (fragment.binding.scrollView as NestedScrollView).scrollY
                // Two flags guard this branch: loading blocks overlapping requests and finished
                // stops paging altogether. No runnable is posted, because the data source is
                // called directly.
                if (totalScrollHeight - scrollY == 0 && !fragment.loading && !fragment.finished) {
                    // The offset is computed before the placeholder is added: while loadIndex is 0
                    // it becomes the size minus one, and otherwise the full size. With 10 items
                    // that gives 9 the first time and 10 afterwards.
                    fragment.loadIndex = if (fragment.loadIndex == 0) {
                        (fragment.studyPassTeachersAdapter.items as ArrayList<Any?>).size - 1
                    } else {
                        (fragment.studyPassTeachersAdapter.items as ArrayList<Any?>).size
                    }
                    (fragment.studyPassTeachersAdapter.items as ArrayList<Any?>).add(null)
                    // notifyItemInserted at the new last position shows the null loading row
                    // before the request starts.
                    fragment.studyPassTeachersAdapter.notifyItemInserted((fragment.studyPassTeachersAdapter.items as ArrayList<Any?>).size - 1)
                    fragment.loading = true
                    // getStackList receives the fragment and the loadIndex computed above.
                    fragment.dataSource.getStackList(fragment, fragment.loadIndex)
                }
            }
        }
    }
}
