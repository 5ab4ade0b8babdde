/*
 * Sets the title from the optional "title" extra, keeping the default when it is absent. It then
 * adds StudyMaterialFragment5 to the container on a first creation only.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.fragment.StudyMaterialFragment5;

/**
 * Syllabus tile: the study materials of the syllabus type (StudyMaterialType.SYLLABUS), which StudyMaterialFragment5 shows. The home screen may pass a "title".
 */
public class SyllabusActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_syllabus);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        // This step is skipped after a recreation, because the fragment manager restores the
        // fragment already in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new StudyMaterialFragment5()).commit();
        }
    }
}
