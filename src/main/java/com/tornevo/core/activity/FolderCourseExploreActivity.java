/*
 * Reuses the whole purchase page and changes only three things: the entry check, the up-sell
 * dismiss route, and a refresh after another sheet closes. The static handlers take this subclass,
 * so callbacks typed for it reach the shared fields.
 */
package com.tornevo.core.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.gson.Gson;
import com.tornevo.core.model.CourseModel;

/**
 * The folder course page of the new folder course UI, opened for the selected folder course
 * (SELECTED_FOLDER_COURSE) to view or buy it, as FolderCourseDetailActivity does. A notification or
 * slider names the course by "id" instead; that course is loaded by FolderNewCourseDetailActivity,
 * which takes the same extras.
 */
public class FolderCourseExploreActivity extends FolderCourseDetailActivity {

    @Override
    protected boolean handOver() {
        // Without an "id" extra, the course is the one in SELECTED_FOLDER_COURSE, and this page
        // shows it.
        if (getIntent().getStringExtra("id") == null) {
            return false;
        }
        Intent intent = new Intent(this, FolderNewCourseDetailActivity.class);
        // All extras go along. Returning true stops the parent's onCreate before any layout is
        // set.
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
        return true;
    }

    @Override
    protected int upSellDismissType() {
        return 2;
    }

    /** The up-sell sheet was closed without going on (ActivityDismissListener type 2). */
    public static void onDialogDismissed(FolderCourseExploreActivity activity, DialogInterface dialog) {
        activity.clearUpSellItems();
    }

    /**
     * A sheet shown over the page was closed (CustomAppCompatActivityCallbacks as its result
     * listener): the page shows the selected course again, as the sheet may have changed it.
     */
    public static void onFilterDismissed(FolderCourseExploreActivity activity) {
        // A missing or null value leaves the page as it was.
        CourseModel course = new Gson().fromJson(activity.sharedpreferences.getString("SELECTED_FOLDER_COURSE", null), CourseModel.class);
        if (course != null) {
            activity.courseModel = course;
            activity.bindCourse();
        }
    }
}
