/*
 * Runnable that fills a FinanceMainHomeFragment from its view models, with mode choosing the
 * sections. Mode 0 handles top gainers, top losers and trending news. Each of these shows cached
 * data when it has some, and only otherwise asks the view model to fetch, passing the fragment as
 * the callback. Any other mode handles featured folder courses and featured normal courses, each
 * gated by its own flag. For those, any cache is shown and a fetch is always requested.
 */
package com.tornevo.core.fragment;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;

import java.util.List;

public final class SensexRefreshTask implements Runnable {
    public final int mode;
    public final FinanceMainHomeFragment fragment;

    public SensexRefreshTask(final FinanceMainHomeFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default:
                final FinanceMainHomeFragment fragment = this.fragment;
                if (fragment.showFeaturedFolderCourses) {
                    // A non-empty cache is shown at once and a fresh fetch still follows. The
                    // section can therefore be set twice: first from the cache, then when the
                    // fragment receives the response.
                    if (!AppUtils.isNullOrEmpty(fragment.folderCourseViewModel.getFeaturedFolderCourses())) {
                        fragment.setFeaturedFolderCourses(fragment.folderCourseViewModel.getFeaturedFolderCourses());
                    }
                    fragment.folderCourseViewModel.getFeaturedFolderCourses(fragment);
                }
                if (fragment.showFeaturedNormalCourses) {
                    if (!AppUtils.isNullOrEmpty(fragment.courseViewModel.getFeaturedNormalCourses())) {
                        final List<CourseModel> featuredNormalCourses = fragment.courseViewModel.getFeaturedNormalCourses();
                        fragment.setFeaturedCourses(featuredNormalCourses);
                    }
                    fragment.courseViewModel.getFeaturedNormalCourses(fragment);
                }
                return;
            case 0:
                final FinanceMainHomeFragment fragment2 = this.fragment;
                // Unlike the course branch, a non-empty cache here skips the request, so these
                // lists are not refetched while their cache holds data.
                if (!AppUtils.isNullOrEmpty(fragment2.sensexDataViewModel.getTopGainers())) {
                    fragment2.setTopGainersData(fragment2.sensexDataViewModel.getTopGainers());
                } else {
                    fragment2.sensexDataViewModel.getTopGainers(fragment2);
                }
                if (!AppUtils.isNullOrEmpty(fragment2.sensexDataViewModel.getTopLoosers())) {
                    fragment2.setTopLoosersData(fragment2.sensexDataViewModel.getTopLoosers());
                } else {
                    fragment2.sensexDataViewModel.getTopLoosers(fragment2);
                }
                if (!AppUtils.isNullOrEmpty(fragment2.sensexDataViewModel.getTrendingNews())) {
                    fragment2.setTrendingNewsData(fragment2.sensexDataViewModel.getTrendingNews());
                } else {
                    fragment2.sensexDataViewModel.getTrendingNews(fragment2);
                }
        }
    }
}
