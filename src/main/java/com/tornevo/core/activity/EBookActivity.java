/*
 * Shows StudyMaterialFragment2 in the container, titled from the optional "title" extra; the
 * fragment is created without arguments.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.fragment.StudyMaterialFragment2;

/**
 * E-books, opened from an e-book notification ("title" extra): the study material list of the
 * e-book type (StudyMaterialType.E_BOOK), which StudyMaterialFragment2 shows.
 */
public class EBookActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_book);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        // Only on a fresh start, so that after recreation the restored fragment keeps its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new StudyMaterialFragment2()).commit();
        }
    }
}
