/*
 * Runnable run against HomeFragment5 that either reloads the home screen or, for any non-zero
 * mode, redraws the featured folder courses and featured normal courses from their view models and
 * then asks those view models to fetch again. Each section runs only when its fragment flags allow
 * it. Both view models must already be set on the fragment before run is called.
 */
package com.tornevo.core.fragment;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CourseRefreshTask implements Runnable {
    /**
     * 0 selects refreshHome(); every other value selects the featured-section refresh.
     */
    public final int mode;
    public final HomeFragment5 fragment;

    public CourseRefreshTask(HomeFragment5 homeFragment5, int mode) {
        this.mode = mode;
        this.fragment = homeFragment5;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.fragment.refreshHome();
                return;
            default:
                HomeFragment5 homeFragment5 = this.fragment;
                // Folder courses are refreshed only when both refreshOnResume and showBanner are
                // true; the live-class check below does not depend on these flags.
                if (homeFragment5.refreshOnResume && homeFragment5.showBanner) {
                    FolderCourseViewModel folderCourseViewModel = homeFragment5.folderCourseViewModel;
                    FolderCourseViewModel folderCourseViewModel2 = null;
                    // An unset view model throws UninitializedPropertyAccessException here instead
                    // of a NullPointerException later.
                    if (folderCourseViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                        throw null;
                    }
                    // The list already held by the view model is drawn first, so an empty cache
                    // skips drawing but still triggers the fetch below.
                    if (!AppUtils.isEmptyList(folderCourseViewModel.getFeaturedFolderCourses())) {
                        homeFragment5.showFolderCourses(folderCourseViewModel.getFeaturedFolderCourses());
                    }
                    FolderCourseViewModel folderCourseViewModel3 = homeFragment5.folderCourseViewModel;
                    if (folderCourseViewModel3 != null) {
                        folderCourseViewModel2 = folderCourseViewModel3;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                    }
                    // The fragment is passed as the callback that receives the fetched list.
                    folderCourseViewModel2.getFeaturedFolderCourses(homeFragment5);
                }
                if (homeFragment5.showLiveClassSection) {
                    CourseViewModel courseViewModel = homeFragment5.courseViewModel;
                    CourseViewModel courseViewModel2 = null;
                    if (courseViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                        throw null;
                    }
                    if (!AppUtils.isEmptyList(courseViewModel.getFeaturedNormalCourses())) {
                        List<CourseModel> featuredNormalCourses = courseViewModel.getFeaturedNormalCourses();
                        Intrinsics.checkNotNull(featuredNormalCourses, "getFeaturedNormalCourses(...)");
                        homeFragment5.showFeaturedCourses(featuredNormalCourses);
                    }
                    CourseViewModel courseViewModel3 = homeFragment5.courseViewModel;
                    if (courseViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                    } else {
                        courseViewModel2 = courseViewModel3;
                    }
                    // Same pattern as the folder section: cached courses are drawn, then a fetch
                    // is made with the fragment as receiver.
                    courseViewModel2.getFeaturedNormalCourses(homeFragment5);
                }
                return;
        }
    }
}
