/*
 * Runs one deferred UI action against a fragment, chosen by an integer type fixed at construction.
 * Each branch of run casts target to a different fragment class and then works directly on that
 * fragment's fields. Type 0 resets a search box, type 1 starts four market-data requests, and type
 * 4 shows cached featured courses and then refreshes them. Types 2, 3 and every other value drop
 * the adapter's trailing row and append the next page from the fragment's full list. The type and
 * the target's class must match, or the cast throws.
 */
package com.tornevo.core.fragment;

import android.view.View;

import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import app.config.RemoteConfig;
import helpers.ProgressStepLog;

public final class DeferredViewTask implements Runnable {
    /**
     * Selects the branch of run; any value outside 0 to 4 falls into the default branch, which
     * treats target as a TestOmrFragment.
     */
    public final int type;
    /**
     * Cast to a concrete fragment class inside each branch, so a target of the wrong class makes
     * run throw ClassCastException.
     */
    public final BaseFragment target;

    public DeferredViewTask(BaseFragment target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Reset the search box
                AskDoubtFragment askDoubtFragment = (AskDoubtFragment) this.target;
                askDoubtFragment.binding.searchInput.getText().clear();
                askDoubtFragment.binding.clearSearchButton.setVisibility(View.GONE);
                askDoubtFragment.binding.emptyStateView.setVisibility(View.GONE);

                return;

            case 1 :
                FinanceMainHomeFragment sensexFragment = (FinanceMainHomeFragment) this.target;
                // Starts four view-model requests in sequence, passing the fragment to each;
                // nothing here waits for or checks their results.
                sensexFragment.sensexDataViewModel.getSenNiftyData(sensexFragment);
                sensexFragment.sensexDataViewModel.getTopGainers(sensexFragment);
                sensexFragment.sensexDataViewModel.getTopLoosers(sensexFragment);
                sensexFragment.sensexDataViewModel.getTrendingNews(sensexFragment);
                return;

            case 2:
                AttemptListFragment attemptListFragment = (AttemptListFragment) this.target;
                try {
                    // Drop the loading row and append the next page
                    attemptListFragment.adapter.items.remove(attemptListFragment.adapter.items.size() - 1);
                    // After the remove, items.size() equals the removed row's old index, so it is
                    // the position to report: with 21 rows, the row at index 20 is removed and
                    // notifyItemRemoved(20) is sent.
                    attemptListFragment.adapter.notifyItemRemoved(attemptListFragment.adapter.items.size());
                    // loadingMore is cleared before the next page is appended, so it stays false
                    // even if the append below throws.
                    attemptListFragment.loadingMore = false;

                    // The page ends ten past the rows now shown: with 20 rows left, NEXT_MAX is 30
                    // and the slices below start at index 20 of the full lists, which assumes the
                    // adapter holds one row per primary attempt already shown.
                    int NEXT_MAX = attemptListFragment.adapter.items.size() + 10;

                    // Strict > sends a list of exactly NEXT_MAX items to the take-the-rest
                    // branches, which yield the same slice. With 20 shown and 50 items in both
                    // lists, indices 20 to 30 are taken from each.
                    if (attemptListFragment.attempts.size() > NEXT_MAX && attemptListFragment.secondaryAttempts.size() > NEXT_MAX) {
                        // Both lists have enough items
                        List attemptModelList = attemptListFragment.attempts.subList(attemptListFragment.adapter.items.size(), NEXT_MAX);
                        List secondaryAttemptModelList = attemptListFragment.secondaryAttempts.subList(attemptListFragment.adapter.items.size(), NEXT_MAX);
                        attemptListFragment.adapter.addQuestions(attemptModelList, secondaryAttemptModelList);
                    } else if (attemptListFragment.attempts.size() > NEXT_MAX) {
                        // Only primary attempts have enough items
                        List attemptModelList = attemptListFragment.attempts.subList(attemptListFragment.adapter.items.size(), NEXT_MAX);
                        // Reached when attempts exceed NEXT_MAX but secondaryAttempts do not, e.g.
                        // 50 and 25: only primary indices 20 to 30 are added, and the secondary
                        // side gets an empty list.
                        attemptListFragment.adapter.addQuestions(attemptModelList, new ArrayList<>());
                    } else if (!AppUtils.isNullOrEmpty(attemptListFragment.secondaryAttempts)) {
                        // Take the rest of both lists
                        List attemptModelList = attemptListFragment.attempts.subList(attemptListFragment.adapter.items.size(), attemptListFragment.attempts.size());
                        // Math.min keeps the start inside a shorter secondary list: with 20 rows
                        // shown and 12 secondary attempts, subList(12, 12) yields an empty slice
                        // instead of throwing.
                        List secondaryAttemptModelList = attemptListFragment.secondaryAttempts.subList(Math.min(attemptListFragment.adapter.items.size(), attemptListFragment.secondaryAttempts.size()), attemptListFragment.secondaryAttempts.size());
                        attemptListFragment.adapter.addQuestions(attemptModelList, secondaryAttemptModelList);
                    } else {
                        // Take the rest of the primary attempts only
                        List attemptModelList = attemptListFragment.attempts.subList(attemptListFragment.adapter.items.size(), attemptListFragment.attempts.size());
                        attemptListFragment.adapter.addQuestions(attemptModelList, new ArrayList<>());
                    }
                    return;

                } catch (Exception e) {
                    // Any failure above, such as removing from an empty items list or a start
                    // index past the end of attempts, is only logged, and the loading row may
                    // already be gone.
                    ProgressStepLog.logError();
                    return;
                }

            case 3 : {
                // No try here, unlike case 2 and the default: an empty items list, or a
                // recyclerList shorter than items, makes remove or subList throw out of run.
                QuizTestSeriesFragment quizTestSeriesFragment = (QuizTestSeriesFragment) this.target;
                ((List) quizTestSeriesFragment.recyclerAdapter.items).remove(((List) quizTestSeriesFragment.recyclerAdapter.items).size() - 1);
                // Reports the removed row's old index, as in case 2.
                quizTestSeriesFragment.recyclerAdapter.notifyItemRemoved(((List) quizTestSeriesFragment.recyclerAdapter.items).size());
                quizTestSeriesFragment.dataLoaded = false;

                // Pages of fifteen: with 30 rows left after the removal, NEXT_MAX is 45, and
                // recyclerList indices 30 to 45 are added when it holds more than 45 items,
                // otherwise 30 to its end.
                int NEXT_MAX = ((List) quizTestSeriesFragment.recyclerAdapter.items).size() + 15;

                if (quizTestSeriesFragment.recyclerList.size() > NEXT_MAX) {
                    List list = quizTestSeriesFragment.recyclerList.subList(((List) quizTestSeriesFragment.recyclerAdapter.items).size(), NEXT_MAX);
                    ((List) quizTestSeriesFragment.recyclerAdapter.items).addAll(list);
                    // addAll edits the adapter's list directly, so this full refresh is what tells
                    // the adapter about the new rows.
                    quizTestSeriesFragment.recyclerAdapter.notifyDataSetChanged();
                } else {
                    List list = quizTestSeriesFragment.recyclerList.subList(((List) quizTestSeriesFragment.recyclerAdapter.items).size(), quizTestSeriesFragment.recyclerList.size());
                    ((List) quizTestSeriesFragment.recyclerAdapter.items).addAll(list);
                    quizTestSeriesFragment.recyclerAdapter.notifyDataSetChanged();
                }
                return;
            }

            case 4 :
                // Each block is gated by its own remote-config flag, and the cast to HomeFragment4
                // happens only inside a gate, so with both flags off the target's class is never
                // checked.
                if (RemoteConfig.isFeaturedFolderCoursesInHome()) {
                    HomeFragment4 folderCourseFragment1 = (HomeFragment4) this.target;
                    // Cached featured folder courses are shown first when isNullOrEmpty is false,
                    // and a fresh request is then started with the fragment passed in; an empty
                    // cache skips only the immediate display.
                    if (!AppUtils.isNullOrEmpty(folderCourseFragment1.folderCourseViewModel.getFeaturedFolderCourses()))
                        folderCourseFragment1.showFeaturedFolderCourses(folderCourseFragment1.folderCourseViewModel.getFeaturedFolderCourses());
                    folderCourseFragment1.folderCourseViewModel.getFeaturedFolderCourses(folderCourseFragment1);
                }
                if (RemoteConfig.isFeaturedNormalCoursesInHome()) {
                    HomeFragment4 folderCourseFragment3 = (HomeFragment4) this.target;
                    if (!AppUtils.isNullOrEmpty(folderCourseFragment3.courseViewModel.getFeaturedNormalCourses()))
                        folderCourseFragment3.showFeaturedCourses(folderCourseFragment3.courseViewModel.getFeaturedNormalCourses());
                    // Same show-then-refresh order as the folder block, applied to normal featured
                    // courses.
                    folderCourseFragment3.courseViewModel.getFeaturedNormalCourses(folderCourseFragment3);
                }
                return;


            default:
                // Handles every type not matched above, paging like case 2 but over a single
                // questionList.
                TestOmrFragment testOmrFragment = (TestOmrFragment) this.target;
                try {
                    ((List) testOmrFragment.adapter.source).remove(((List) testOmrFragment.adapter.source).size() - 1);
                    testOmrFragment.adapter.notifyItemRemoved(((List) testOmrFragment.adapter.source).size());
                    testOmrFragment.isLoaded = false;

                    // Ten more rows per page: with 40 rows after the removal, questionList indices
                    // 40 to 50 are added if it holds more than 50 items, else 40 to its end.
                    int NEXT_MAX = ((List) testOmrFragment.adapter.source).size() + 10;

                    if (testOmrFragment.questionList.size() > NEXT_MAX) {
                        // add some records to adapter
                        testOmrFragment.adapter.addData(testOmrFragment.questionList.subList(((List) testOmrFragment.adapter.source).size(), NEXT_MAX));
                    } else if (testOmrFragment.questionList.size() > NEXT_MAX) {
                        testOmrFragment.adapter.addData(testOmrFragment.questionList.subList(((List) testOmrFragment.adapter.source).size(), NEXT_MAX));
                    } else {
                        // add the remaining records to adapter
                        testOmrFragment.adapter.addData(testOmrFragment.questionList.subList(((List) testOmrFragment.adapter.source).size(), testOmrFragment.questionList.size()));
                    }
                } catch (Exception e) {
                    // Failures are logged and run returns normally; isLoaded has already been
                    // reset if the removal succeeded.
                    ProgressStepLog.logError();
                }
                return;
        }
    }
}
