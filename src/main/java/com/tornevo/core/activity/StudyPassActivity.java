/*
 * Shows two fixed tiles in a two-column grid. StudyPassAdapter calls onItemClick with the tapped
 * tile's item id, and that id decides which screen starts.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.StudyPassAdapter;
import com.tornevo.core.model.GridModel;

import java.util.Arrays;

/**
 * Study pass tiles: buy the study pass (the course page in study pass mode) or open the courses it
 * includes. A tapped tile comes back through onItemClick with its item id.
 */
public class StudyPassActivity extends CustomAppCompatActivity {

    /**
     * These item ids are carried by the tiles and compared in onItemClick; they only need to
     * differ from each other.
     */
    private static final int BUY_STUDY_PASS = 1;
    private static final int STUDY_PASS_COURSES = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_pass);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new StudyPassAdapter(this, Arrays.asList(
                new GridModel("Study Pass", R.drawable.notification, 0, 0, BUY_STUDY_PASS),
                new GridModel("Study Pass Courses", R.drawable.notification, 0, 0, STUDY_PASS_COURSES))));
    }

    public void onItemClick(int itemId) {
        // Any id other than BUY_STUDY_PASS, STUDY_PASS_COURSES included, opens the purchased
        // courses list.
        if (itemId == BUY_STUDY_PASS) {
            Intent intent = new Intent(this, SliderCourseActivity.class);
            // With this flag, SliderCourseActivity opens the course page in study pass mode.
            intent.putExtra("isStudyPass", true);
            startActivity(intent);
        } else {
            startActivity(new Intent(this, StudyPassPurchasedCoursesActivity.class));
        }
    }
}
