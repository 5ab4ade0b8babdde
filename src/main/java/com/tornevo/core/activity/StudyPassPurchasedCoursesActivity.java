/*
 * Hosts CourseListFragment3 and routes a course that the fragment hands back. Folder-wise courses
 * are passed through shared preferences; all other courses are passed as intent extras.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.fragment.CourseListFragment3;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;

/**
 * Courses of the saved study pass (the course list fragment reads SELECTED_STUDYPASS); a chosen course opens through nextActivity.
 */
public class StudyPassPurchasedCoursesActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_pass_purchased_courses);
        String title = getIntent().getStringExtra("title");
        // Without a "title" extra, the activity's default title stays.
        if (title != null) {
            setTitle(title);
        }
        // The fragment is added only on a first creation; after a recreation the fragment manager
        // restores it.
        if (savedInstanceState == null) {
            Fragment fragment = new CourseListFragment3();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    /**
     * Opens a chosen course: folder courses through FolderCourseTabContentsActivity, which reads
     * SELECTED_FOLDER_COURSE, other courses through MyCourseActivity with the given ids.
     */
    public void nextActivity(CourseModel courseModel, String courseId, String testId, String isPurchased) {
        // Only the exact string "1" counts as folder-wise; null or any other value takes the
        // MyCourseActivity path.
        if ("1".equals(courseModel.getFolderWiseCourse())) {
            // The whole model goes into preferences as JSON, not into the intent. apply() writes
            // the file later but updates the in-memory preferences at once, so the next screen can
            // already read it.
            AppUtils.getSharedPreferences(this).edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(courseModel)).apply();
            startActivity(new Intent(this, FolderCourseTabContentsActivity.class));
            return;
        }
        Intent intent = new Intent(this, MyCourseActivity.class);
        // The keys are the lower-case "courseid" and "testid", and the receiving screen must use
        // the same keys.
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testId);
        intent.putExtra("isPurchased", isPurchased);
        startActivity(intent);
    }
}
