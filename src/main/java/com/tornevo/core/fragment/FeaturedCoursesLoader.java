/*
 * Runs one of two loading jobs for HomeFragment4, chosen by the int given at construction, against
 * that fragment's view models. With type 0, each enabled section (featured folder courses when
 * showNewLayout and isPromoEnabled, paid featured courses when showPaidTiles) first shows any
 * cached list at once. It then asks the view model for fresh data, passing the fragment as the
 * receiver. Any other type requests folder course content. The fragment's view model fields must
 * be assigned before this runs, or an UninitializedPropertyAccessException names the missing
 * field.
 */
package com.tornevo.core.fragment;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import java.util.List;

public final class FeaturedCoursesLoader implements Runnable {
    public final int taskType;
    public final HomeFragment4 fragment;

    public FeaturedCoursesLoader(HomeFragment4 homeFragment4, int n) {
        this.taskType = n;
        this.fragment = homeFragment4;
    }

    @Override
    public final void run() {
        // Any value other than 0 falls through to the folder-content request.
        switch (taskType) {
            case 0: {
                HomeFragment4 homeFragment4 = this.fragment;
                // Both flags must be true; the paid-tiles block below is checked on its own, so
                // neither, one or both sections may load.
                if (homeFragment4.showNewLayout && homeFragment4.isPromoEnabled) {
                    FolderCourseViewModel model = homeFragment4.folderCourseViewModel;
                    if (model == null) {
                        // Throws with the field name when the view model is unset; the throw null
                        // after it is never reached.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                        throw null;
                    }
                    // show cached courses first, then refresh them
                    if (!AppUtils.isEmptyList(model.getFeaturedFolderCourses())) {
                        FolderCourseViewModel model1 = homeFragment4.folderCourseViewModel;
                        if (model1 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                            throw null;
                        }
                        homeFragment4.showFeaturedFolderCourses(model1.getFeaturedFolderCourses());
                    }
                    FolderCourseViewModel model1 = homeFragment4.folderCourseViewModel;
                    if (model1 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                        throw null;
                    }
                    // The overload taking the fragment starts the refresh, with the fragment as
                    // the receiver of its results.
                    model1.getFeaturedFolderCourses(homeFragment4);
                }
                if (homeFragment4.showPaidTiles) {
                    CourseViewModel model = homeFragment4.courseViewModel;
                    if (model == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                        throw null;
                    }
                    if (!AppUtils.isEmptyList(model.getFeaturedNormalCourses())) {
                        CourseViewModel model1 = homeFragment4.courseViewModel;
                        if (model1 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                            throw null;
                        }
                        List<CourseModel> featuredNormalCourses = model1.getFeaturedNormalCourses();
                        // Throws a NullPointerException naming the call if the cached list is
                        // null, before it reaches showFeaturedCourses.
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(featuredNormalCourses, "getFeaturedNormalCourses(...)");
                        homeFragment4.showFeaturedCourses(featuredNormalCourses);
                    }
                    CourseViewModel model1 = homeFragment4.courseViewModel;
                    if (model1 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                        throw null;
                    }
                    // The refresh is requested even when the cache was shown, so the section may
                    // be drawn twice.
                    model1.getFeaturedNormalCourses(homeFragment4);
                }
                return;
            }
            default: {
                HomeFragment4 homeFragment4 = this.fragment;
                FolderCourseViewModel model = homeFragment4.folderCourseViewModel;
                if (model == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                    throw null;
                }
                // Requests folder content with 0 as the second argument.
                model.getFolderCoursesContent(homeFragment4, 0);
                return;
            }
        }
    }
}
