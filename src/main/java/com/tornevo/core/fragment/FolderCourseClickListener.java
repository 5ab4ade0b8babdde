/*
 * Handles clicks for FolderCourseFragment3, with the action chosen by the mode given at
 * construction. Mode 0 runs a search: it asks the folder view model for the contents of the
 * current folder of the current course, filtered by the search box text, and then clears the box.
 * Any other mode opens the current course, in SliderCourseActivity for non-folder courses or in
 * FolderNewCourseDetailActivity for folder courses.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class FolderCourseClickListener implements View.OnClickListener {

    public final FolderCourseFragment3 fragment;
    /**
     * 0 means search. Any other value opens the course.
     */
    public final int mode;

    public FolderCourseClickListener(FolderCourseFragment3 fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                FolderCourseViewModel folderCourseViewModel = fragment.folderCourseViewModel;
                if (folderCourseViewModel != null) {
                    if (fragment.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The query is read before the box is cleared below, so the request carries
                    // exactly what was typed.
                    folderCourseViewModel.getFolderCoursesContentsV2(fragment, 0, fragment.courseId, fragment.currentFolderId, fragment.binding.searchInput.getText().toString());
                    if (fragment.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Cleared after the request starts, so the field is already empty while
                    // results load.
                    fragment.binding.searchInput.getText().clear();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                    throw null;
                }
            }
            default: {
                // Only the slider screen gets the fromCourse flag. Both screens get the course id
                // under "id", and both throw an uninitialized-property error if currentCourse was
                // never set.
                if (!fragment.isFolderCourse) {
                    Intent intent = new Intent(fragment.context, SliderCourseActivity.class);
                    CourseModel currentCourse = fragment.currentCourse;
                    if (currentCourse == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentCourse");
                        throw null;
                    }
                    intent.putExtra("id", currentCourse.getId());
                    intent.putExtra("fromCourse", true);
                    fragment.startActivity(intent);
                    return;
                }
                Intent intent2 = new Intent(fragment.context, FolderNewCourseDetailActivity.class);
                CourseModel currentCourse = fragment.currentCourse;
                if (currentCourse == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentCourse");
                    throw null;
                }
                intent2.putExtra("id", currentCourse.getId());
                fragment.startActivity(intent2);
                return;
            }
        }
    }
}
