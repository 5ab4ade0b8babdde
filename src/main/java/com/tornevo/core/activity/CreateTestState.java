/*
 * A single click listener class serves four popup buttons, chosen by kind. It casts its two
 * untyped references differently depending on the kind, then forwards to a static handler of
 * FolderLevelCoursesActivity along with the course and the tapped view.
 */
package com.tornevo.core.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;

/**
 * The buttons of the book and study-material popups of FolderLevelCoursesActivity. kind 0 and 1:
 * accept / decline the book (built with the activity first); kind 2 and 3: accept / decline the
 * study material (built with the dialog first).
 */
public final class CreateTestState implements View.OnClickListener {
    /**
     * Holds the activity for kinds 0 and 1 and the BottomSheetDialog for kinds 2 and 3, with
     * second holding the other one; passing them in the wrong order for the kind throws
     * ClassCastException on click.
     */
    public final Object first;
    public final Object second;
    public final CourseModel course;
    public final int kind;

    public CreateTestState(Object first, Object second, CourseModel course, int kind) {
        this.first = first;
        this.second = second;
        this.course = course;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind outside 0 to 3 matches no case, and the click does nothing.
        switch (kind) {
            case 0:
                FolderLevelCoursesActivity.onBookAccepted((FolderLevelCoursesActivity) first, (BottomSheetDialog) second, course, view);
                return;
            case 1:
                FolderLevelCoursesActivity.onBookDeclined((FolderLevelCoursesActivity) first, (BottomSheetDialog) second, course, view);
                return;
            case 2:
                FolderLevelCoursesActivity.onStudyMaterialAccepted((FolderLevelCoursesActivity) second, (BottomSheetDialog) first, course, view);
                return;
            case 3:
                FolderLevelCoursesActivity.onStudyMaterialDeclined((FolderLevelCoursesActivity) second, (BottomSheetDialog) first, course, view);
                return;
        }
    }
}
