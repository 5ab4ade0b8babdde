/*
 * Adds course-category tabs to a CourseTabsFragment4, or binds its pager and tab strip, depending
 * on the mode it was built with. Mode 0 reads the cached categories from the fragment's view model
 * and adds to two collections: the fragment's tabTitles list and its tabFragments map. It then
 * refreshes the static tabsAdapter and closes the wait dialog. Any other mode attaches that same
 * static adapter to the view pager and links the tab layout to it. So the adapter only shows pages
 * that mode 0 has already added to the fragment's collections.
 */
package com.tornevo.core.fragment;

import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.utils.AppUtils;
import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.databinding.FragmentCourseTabsBinding;

import java.util.Iterator;

public final class CategoryTabsRunnable implements Runnable {
    /**
     * 0 selects category loading; every other value selects pager binding.
     */
    public final int mode;

    /**
     * Nothing runs here; the chosen step happens only when run() is called.
     */
    public CategoryTabsRunnable(CourseTabsFragment4 courseTabsFragment4, int mode) {
        this.mode = mode;
        this.fragment = courseTabsFragment4;
    }

    public final CourseTabsFragment4 fragment;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                CourseTabsFragment4 courseTabsFragment4 = this.fragment;
                Iterator it = courseTabsFragment4.courseViewModel.getCourseCategoriesFromCache().iterator();
                while (it.hasNext()) {
                    CourseCategoryItem courseCategoryItem = (CourseCategoryItem) it.next();
                    // A category is skipped in four cases: its name is "For All" or "My Courses"
                    // (in any letter case), it is already in tabTitles, or the view model returns
                    // no courses for it. The tabTitles check is an exact, case-sensitive contains,
                    // so a category repeated in the cache still adds only one tab.
                    if (!courseCategoryItem.getExamCategory().equalsIgnoreCase("For All") && !courseCategoryItem.getExamCategory().equalsIgnoreCase("My Courses") && !courseTabsFragment4.tabTitles.contains(courseCategoryItem.getExamCategory()) && !AppUtils.isEmptyList(courseTabsFragment4.courseViewModel.getCategoryCourses(courseCategoryItem.getExamCategory()))) {
                        // The fragment is stored under the same title that is appended to
                        // tabTitles, so the adapter can find a page's fragment by its title.
                        courseTabsFragment4.tabFragments.put(courseCategoryItem.getExamCategory(), new CourseCategoryFragment(courseCategoryItem.getExamCategory()));
                        courseTabsFragment4.tabTitles.add(courseCategoryItem.getExamCategory());
                    }
                }
                // The adapter is notified once, after the whole loop, so the pager sees the final
                // tab count in a single update.
                CourseTabsFragment4.tabsAdapter.notifyDataSetChanged();
                courseTabsFragment4.dismissPleaseWaitDialog();
                return;
            default:
                CourseTabsFragment4 courseTabsFragment42 = this.fragment;
                FragmentCourseTabsBinding tabsBinding = courseTabsFragment42.binding;
                tabsBinding.viewPager.setAdapter(CourseTabsFragment4.tabsAdapter);
                // Keeps every page but the visible one alive off-screen: 5 tabs give a limit of 4,
                // while 0 or 1 tabs give 1, the smallest value used here.
                int count = CourseTabsFragment4.tabsAdapter.getCount() > 1 ? CourseTabsFragment4.tabsAdapter.getCount() - 1 : 1;
                tabsBinding.viewPager.setOffscreenPageLimit(count);
                // Runs after setAdapter so the tab layout can take its tab count and titles from
                // the adapter already attached to the pager.
                tabsBinding.tabLayout.setupWithViewPager(tabsBinding.viewPager);
                return;
        }
    }
}
