/*
 * Reads a FacultyDataModel from the launching intent's "faculty" extra and fills the layout from
 * it. The name is used both as the screen title and as the name text, and Glide loads the picture
 * into the image view.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tornevo.core.R;
import com.tornevo.core.model.FacultyDataModel;

/**
 * Shows one faculty member of a course, passed as the "faculty" extra: photo, name and subject.
 */
public class FacultyActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faculty);
        FacultyDataModel faculty = (FacultyDataModel) getIntent().getSerializableExtra("faculty");
        // With no faculty there is nothing to show, so the screen finishes before any view is
        // filled.
        if (faculty == null) {
            finish();
            return;
        }
        setTitle(faculty.getName());
        Glide.with(this).load(faculty.getImage()).into((ImageView) findViewById(R.id.image));
        ((TextView) findViewById(R.id.name)).setText(faculty.getName());
        ((TextView) findViewById(R.id.subject)).setText(faculty.getSubjectName());
    }
}
