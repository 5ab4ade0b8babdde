/*
 * Asks TestSubjectiveViewModel for the scorers of the test in the "id" extra, with this activity
 * as the listener. The answer arrives through setList or setEmptyList, which either fill the list
 * or replace it with a no data message.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.QuizTitleAdapter2;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;

import java.util.List;

import listeners.TopScorersListener;

/**
 * All top scorers of a subjective test (the "id" extra), the full list behind the top three on the
 * result screen.
 */
public class SubjectiveTopScorerActivity extends CustomAppCompatActivity implements TopScorersListener {

    private RecyclerView recyclerView;
    private TextView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subjective_top_scorer);
        recyclerView = findViewById(R.id.recycler_view);
        emptyView = findViewById(R.id.empty_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A missing "id" extra is passed on as null, since getStringExtra returns null for an
        // absent key.
        new ViewModelProvider(this).get(TestSubjectiveViewModel.class).fetchTopScorers(getIntent().getStringExtra("id"), this);
    }

    @Override
    public void setList(List scores) {
        // A null or empty list is handled exactly like an explicit empty callback.
        if (scores == null || scores.isEmpty()) {
            setEmptyList();
            return;
        }
        // The raw list goes to the adapter unchanged; the layout manager was already set in
        // onCreate.
        recyclerView.setAdapter(new QuizTitleAdapter2(this, scores));
    }

    @Override
    public void setEmptyList() {
        // The empty state hides the list completely and shows the no data text in its place.
        emptyView.setText(R.string.no_data_found);
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }
}
