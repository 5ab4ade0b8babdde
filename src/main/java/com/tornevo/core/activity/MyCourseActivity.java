/*
 * Shows one purchased course by placing PurchasedCourseFragment in the container and passing it
 * the launching intent's extras unchanged as its arguments. The toolbar's back arrow goes through
 * a CustomActivityClickListener of type 17 to the static onViewClicked, which acts like the back
 * key.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.tornevo.core.R;
import com.tornevo.core.fragment.PurchasedCourseFragment;

/**
 * A purchased course: the course tabs fragment, given the caller's courseid, testid and
 * isPurchased extras as its arguments.
 */
public class MyCourseActivity extends CustomAppCompatActivity {

    // Toolbar navigation (CustomActivityClickListener type 17) leaves the course.
    public static void onViewClicked(MyCourseActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_course);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new CustomActivityClickListener(this, 17));
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // fragment itself, and replacing it again would build a second copy.
        if (savedInstanceState == null) {
            PurchasedCourseFragment fragment = new PurchasedCourseFragment();
            // When no extras came, an empty Bundle is passed instead, so the fragment always gets
            // non-null arguments, even if they are empty.
            fragment.setArguments(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }
}
