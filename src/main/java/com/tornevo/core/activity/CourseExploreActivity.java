/*
 * Hosts VideoCourseDetailFragment, and goToMyZone sends the user on to ZoneActivity once a free
 * course has been added.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.fragment.VideoCourseDetailFragment;

/**
 * The video style course detail page, opened instead of the course detail fragment when the
 * redirect-to-video-course-detail flag is on. The fragment reads the selected course itself.
 */
public class CourseExploreActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_explore);
        // Only on first creation; a re-created activity keeps its restored fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new VideoCourseDetailFragment()).commit();
        }
    }

    /** A free course was added (VideoCourseDetailFragment.addedFreePurchase): it is shown in My Zone. */
    public void goToMyZone() {
        startActivity(new Intent(this, ZoneActivity.class));
        // finish() takes this page off the back stack, so going back from My Zone does not return
        // to it.
        finish();
    }
}
