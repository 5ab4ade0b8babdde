/*
 * Hosts PurchasedCourseFragment2 with the intent's extras as its arguments, and sends a course the
 * fragment picks to one of two screens through nextActivity. A folder course travels as JSON in
 * shared preferences, not as an extra. Other courses travel as three intent extras.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.fragment.PurchasedCourseFragment2;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;

/**
 * Purchased course screen (courseid, testid, isPurchased extras) shown with the course tabs fragment; courses picked inside it open through nextActivity.
 */
public class BottomMyCourseActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bottom_my_course);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        // Only on first creation; after re-creation the fragment manager restores the fragment
        // together with its arguments.
        if (savedInstanceState == null) {
            Fragment fragment = new PurchasedCourseFragment2();
            // The fragment reads the caller's extras as its arguments.
            fragment.setArguments(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    /**
     * Opens a chosen course: folder courses through FolderCourseTabContentsActivity, which reads
     * SELECTED_FOLDER_COURSE, other courses through MyCourseActivity with their ids.
     */
    public void nextActivity(CourseModel courseModel) {
        // The flag is compared as the string "1", so any other value, null included, takes the
        // MyCourseActivity path.
        if ("1".equals(courseModel.getFolderWiseCourse())) {
            AppUtils.getSharedPreferences(this).edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(courseModel)).apply();
            startActivity(new Intent(this, FolderCourseTabContentsActivity.class));
            return;
        }
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseModel.getId());
        intent.putExtra("testid", courseModel.getTest_series_id());
        intent.putExtra("isPurchased", courseModel.getIsPaid());
        startActivity(intent);
    }
}
