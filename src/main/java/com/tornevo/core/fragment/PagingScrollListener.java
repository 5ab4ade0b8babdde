/*
 * Runs on every scroll event and, for a downward scroll that can go no further, dispatches on kind
 * to one fragment class, casting the stored Object to it; a kind paired with the wrong fragment
 * throws ClassCastException. Two helpers carry the shared arithmetic: nextPage slices a list held
 * in memory, and addLoadingRow appends the placeholder and yields the row count as the offset.
 * Where a guard flag is set here it is never cleared here, so the fragment's response handling
 * must reset it, or paging stops. Kinds with no case fall to the default and do nothing.
 */
package com.tornevo.core.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.fragment.createTest.FragmentCreateTestSection;

import java.util.List;

/**
 * The scroll listener of the fragments' paged lists. When a list is scrolled down to its end, the
 * fragment picked by kind shows its next page: it asks its view model for the rows after those
 * already listed (the number listed is the offset), or, for lists that hold every row already,
 * shows the next ten of them. Where the fragment keeps a loading flag, a new page is asked for only
 * while no other one is on its way, and a null row stands for the page being loaded until it comes.
 */
public final class PagingScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Rows added per step by nextPage; case 20 computes its offset with its own literal 10.
     */
    private static final int PAGE = 10;

    public final Object fragment;
    public final int kind;

    public PagingScrollListener(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only a downward scroll that has reached the last row asks for more.
        if (dy <= 0 || recyclerView.canScrollVertically(1)) return;
        switch (kind) {
            case 1: {
                CourseListFragment3 f = (CourseListFragment3) fragment;
                // Courses come from the fragment's full list, and the count already in the adapter
                // gives the start: with 25 courses and 20 shown, 5 are added; once all are shown,
                // an empty page is added.
                if (f.exampurAdapter != null && f.courses != null) f.exampurAdapter.addCourses(nextPage(f.courses, f.exampurAdapter.courses.size()));
                return;
            }
            case 2: {
                TestSeriesFragment4 f = (TestSeriesFragment4) fragment;
                // While a request is pending, further scrolls at the end are ignored, so only one
                // loading row is added per page.
                if (f.loadingMore) return;
                f.loadingMore = true;
                f.viewModel.fetchAllTestSeries(f, addLoadingRow(f.testSeriesAdapter.items, f.testSeriesAdapter), "");
                return;
            }
            case 3: {
                CourseListFragment2 f = (CourseListFragment2) fragment;
                if (f.adapter != null && f.featuredCourses != null) f.adapter.addCourses(nextPage(f.featuredCourses, f.adapter.courses.size()));
                return;
            }
            case 4: {
                LiveDanceClassFragment f = (LiveDanceClassFragment) fragment;
                // This case keeps no loading flag, so each qualifying scroll sends a request with
                // the current row count as the offset.
                if (f.adapter != null) f.viewModel.fetchDanceLiveClasses(f, f.adapter.items.size(), f.className);
                return;
            }
            case 6: {
                FolderCourseFragment2 f = (FolderCourseFragment2) fragment;
                if (f.isLoadingMore) return;
                f.isLoadingMore = true;
                // The loading row goes into the list of the layout in use.
                if (f.gridLayoutEnabled) addLoadingRow(f.gridCourseAdapter.courseList, f.gridCourseAdapter);
                else if (f.newUiEnabled) addLoadingRow((List) f.newUICourseAdapter.data, f.newUICourseAdapter);
                else addLoadingRow(f.courseAdapter.getList(), f.courseAdapter);
                // The offset comes from the fragment's own pageOffset, not from the row count, so
                // the loading row added above does not shift it.
                f.folderCourseViewModel.getFolderCourses(f, f.pageOffset);
                return;
            }
            case 7: {
                FolderCourseFragment4 f = (FolderCourseFragment4) fragment;
                // The offset is whatever getItemCount reports for the adapter, not the size of a
                // fragment list.
                if (f.courseAdapter != null) f.folderCourseViewModel.getFolderFreeCourse(f.courseAdapter.getItemCount(), f);
                return;
            }
            case 8: {
                HomeFragment3 f = (HomeFragment3) fragment;
                if (f.liveClassAdapter != null) f.liveClassViewModel.fetchNavigationLiveClasses(f, f.liveClassAdapter.items.size());
                return;
            }
            case 9: {
                JobNotificationFragment f = (JobNotificationFragment) fragment;
                if (f.isLoadingMore) return;
                f.isLoadingMore = true;
                f.jobNotificationViewModel.getJobNotification(f.categoryId, addLoadingRow(f.adapter.items, f.adapter), f);
                return;
            }
            case 10: {
                MyCoursesFragment f = (MyCoursesFragment) fragment;
                if (f.adapter == null || f.courses == null) return;
                // This case edits the adapter's list directly and reports only the inserted range,
                // for example start 20 with 5 rows; at the end next is empty and a zero-length
                // range is reported.
                List next = nextPage(f.courses, f.adapter.courses.size());
                int start = f.adapter.courses.size();
                f.adapter.courses.addAll(next);
                f.adapter.notifyItemRangeInserted(start, next.size());
                return;
            }
            case 11: {
                NavigationLiveClassFragment f = (NavigationLiveClassFragment) fragment;
                // The flag is set only when a request is actually sent, which needs an adapter to
                // read the offset from.
                if (f.isLoading || f.adapter == null) return;
                f.isLoading = true;
                f.viewModel.fetchNavigationLiveClasses(f, f.adapter.items.size());
                return;
            }
            case 12: {
                AttemptListFragment f = (AttemptListFragment) fragment;
                // loadMoreQuestions does the loading itself; this only keeps it from starting
                // again while loadingMore is set.
                if (!f.loadingMore) f.loadMoreQuestions();
                return;
            }
            case 13: {
                PdfNotesFragment f = (PdfNotesFragment) fragment;
                // The offset is the adapter's item count; this case keeps no loading flag, so each
                // qualifying scroll sends a request.
                f.pdfNotesViewModel.getPDFNotesDynamicList(f, f.id, f.adapter.getItemCount());
                return;
            }
            case 15: {
                QuizFragment2 f = (QuizFragment2) fragment;
                if (f.loadingMore || f.category == null) return;
                f.loadingMore = true;
                // The loading row is added before the category branch, so both endpoints get the
                // same offset.
                int offset = addLoadingRow(f.adapter.items, f.adapter);
                // "latest" has its own endpoint, as for the first page.
                if (f.category.equalsIgnoreCase("latest")) f.viewModel.getLatestQuiz(offset, f);
                else f.viewModel.getQuizTitles(offset, f.category, f);
                return;
            }
            case 16: {
                RecordedVideosFragment f = (RecordedVideosFragment) fragment;
                if (f.recordedViewModel != null && f.adapter != null) f.recordedViewModel.getRecentClasses(f, f.adapter.items.size());
                return;
            }
            case 17: {
                StoreFragment2 f = (StoreFragment2) fragment;
                if (f.isLoadingMore) return;
                f.isLoadingMore = true;
                f.storeViewModel.fetchProducts(f, addLoadingRow(f.productAdapter.items, f.productAdapter), true);
                return;
            }
            case 18: {
                TestOmrFragment f = (TestOmrFragment) fragment;
                // The identity check skips paging when the adapter already holds the questionList
                // object itself, since then every question is shown; otherwise the next ten follow
                // the adapter's current size.
                if (f.adapter != null && f.questionList != null && f.adapter.source != f.questionList) f.adapter.addData(nextPage(f.questionList, ((List) f.adapter.source).size()));
                return;
            }
            case 20: {
                FragmentCreateTestSection f = (FragmentCreateTestSection) fragment;
                if (f.isLoading || f.isLastPage) return;
                f.isLoading = true;
                // The page number is raised before the request, and the offset is the new page
                // times 10: starting from page 0, the first request asks from offset 10. Once
                // isLastPage is true, no more requests are sent.
                f.currentPage++;
                f.createTestViewModel.getCreateTestSection(f, f.testSeriesIds, f.currentPage * 10);
                return;
            }
            default:
                return;
        }
    }

    /** The next ten rows of all after the first shown ones (fewer at the end, none past it). */
    private static List nextPage(List all, int shown) {
        // Both bounds are clamped to the list size, so a shown count past the end gives an empty
        // view rather than an exception: with 25 rows and 20 shown the view is indices 20 to 25.
        // The result is a subList view backed by all.
        return all.subList(Math.min(shown, all.size()), Math.min(shown + PAGE, all.size()));
    }

    /** Adds the null loading row and returns the offset of the page to ask for (the rows before it). */
    private static int addLoadingRow(List items, RecyclerView.Adapter adapter) {
        // The offset is read before the null row goes in: 20 rows give offset 20, the placeholder
        // lands at index 20, and the list is now 21 long.
        int offset = items.size();
        items.add(null);
        adapter.notifyItemInserted(offset);
        return offset;
    }
}
