/*
 * Reads the instructor list straight from DashboardViewModel in onCreate, without a callback. It
 * then shows either the list through TeachersAdapter or a no data message.
 * openTeacherDetailsActivity opens the details of one teacher from that teacher's id.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.TeachersAdapter;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.viewmodel.DashboardViewModel;

import java.util.List;

/**
 * Lists the cached instructors; tapping one opens the teacher details screen.
 */
public class TeachersActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teachers);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        TextView emptyView = findViewById(R.id.empty_view);
        List<InstructorDataItem> instructors = new ViewModelProvider(this).get(DashboardViewModel.class).getAllInstructors();
        // A null list and an empty list both show the no data text. The method returns before any
        // adapter or layout manager is set.
        if (instructors == null || instructors.isEmpty()) {
            emptyView.setText(R.string.no_data_found);
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            return;
        }
        TeachersAdapter adapter = new TeachersAdapter();
        // The adapter takes the activity and the list through its fields rather than a
        // constructor; both are set before the adapter is attached.
        adapter.activity = this;
        adapter.instructors = instructors;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    public void openTeacherDetailsActivity(String teacherId) {
        Intent intent = new Intent(this, TeacherDetailsActivity.class);
        // The details screen gets the id under the key "teacher_id".
        intent.putExtra("teacher_id", teacherId);
        startActivity(intent);
    }
}
