/*
 * Shows a StudyMaterialFragment4 in the container, with the screen title taken from the optional
 * "title" intent extra.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;
import com.tornevo.core.fragment.StudyMaterialFragment4;

/**
 * Mock test PDF tile: the study material fragment that loads the mock test PDFs.
 */
public class MockTestPDFActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mock_test_pdf);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        // The fragment is added only on first creation, so a recreated activity keeps its restored
        // fragment and does not get a second one.
        if (savedInstanceState == null) {
            Fragment fragment = new StudyMaterialFragment4();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }
}
