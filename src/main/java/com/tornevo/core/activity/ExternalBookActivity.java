/*
 * Shows the external-book study material screen by placing a StudyMaterialFragment3 in the
 * container of activity_external_book, and uses the "title" intent extra as the screen title when
 * one is passed.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.fragment.StudyMaterialFragment3;

/**
 * The external books tile: the study material list of the external book type
 * (StudyMaterialType.EXTERNAL_BOOK, "4"), which StudyMaterialFragment3 shows as a list or grid.
 */
public class ExternalBookActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_external_book);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the earlier one, and replacing it again would rebuild it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new StudyMaterialFragment3()).commit();
        }
    }
}
