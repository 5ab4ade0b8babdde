/*
 * Lists one teacher's paid courses inside TeacherDetailsActivity, with loading, empty,
 * no-connection and pull-to-refresh states. It asks a fragment-scoped CourseViewModel to fetch
 * courses for teacherId, passing itself as listener. It implements setTeacherCourses and
 * setLayoutForNoConnection to switch the visible layout. Fetches run when the view is created, on
 * every resume and on each refresh, and each non-empty list builds a new TeacherPaidCourseAdapter.
 * A tapped course is stored as the view model's selected teacher course.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.adapter.TeacherPaidCourseAdapter;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.List;

import callbacks.TeacherCoursesCallback;
import app.config.RemoteConfig;

public class TeacherCoursesFragment extends BaseFragment implements TeacherCoursesCallback, listeners.TeacherCourseListListener {
    public TeacherCoursesFragment self;
    public CourseViewModel courseViewModel;
    public LinearLayout emptyLayout;
    public RecyclerView recyclerView;
    public LinearLayout noConnectionLayout;
    public SwipeRefreshLayout swipeRefreshLayout;
    public TeacherPaidCourseAdapter courseAdapter;
    private LinearLayout loadingLayout;

    public String teacherId;
    public TeacherCoursesFragment listener;

    public TeacherCoursesFragment() {}

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.row_course_list, container, false);
        // Both self and listener point back to this fragment and must be set before the fetch
        // below, which passes listener.
        self = this;
        listener = this;
        this.swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        ((LinearLayout) view.findViewById(R.id.noConnectionLayout)).setVisibility(8);
        this.loadingLayout = view.findViewById(R.id.loadingLayout);
        this.loadingLayout.setVisibility(0);

        this.emptyLayout = view.findViewById(R.id.emptyLayout);

        // Scoped to this fragment, not the activity, so the course list and the selected course
        // live only as long as this fragment.
        this.courseViewModel = (CourseViewModel) new ViewModelProvider(this).get(CourseViewModel.class);
        this.courseViewModel.fetchAllCoursesByTeacherId(this.listener, this.teacherId);

        this.recyclerView = view.findViewById(R.id.recyclerView);

        this.noConnectionLayout = view.findViewById(R.id.no_connection_layout);

        // Shows the list the view model already holds; this must run after every view above is
        // found, since setTeacherCourses uses all of them.
        this.setTeacherCourses(this.courseViewModel.getAllTeacherPaidCourse());

        this.swipeRefreshLayout.setOnRefreshListener(() -> {
            courseViewModel.fetchAllCoursesByTeacherId(listener, teacherId);
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreateView, so the list is
        // fetched again each time the screen returns.
        courseViewModel.fetchAllCoursesByTeacherId(this.listener, teacherId);
    }

    @Override
    public void setTeacherCourses(List courseModels) {
        swipeRefreshLayout.setRefreshing(false);
        loadingLayout.setVisibility(8);
        // An empty list shows the empty layout; the list must not be null, since isEmpty is called
        // on it.
        if (courseModels.isEmpty()) {
            recyclerView.setVisibility(8);
            emptyLayout.setVisibility(0);
            return;
        }
        recyclerView.setVisibility(0);
        noConnectionLayout.setVisibility(8);
        emptyLayout.setVisibility(8);

        FragmentActivity activity = getActivity();
        TeacherCoursesFragment fragment = self;
        // The host must be a TeacherDetailsActivity, or this cast throws ClassCastException.
        TeacherDetailsActivity teacherDetailsActivity = (TeacherDetailsActivity) getActivity();
        // A fresh adapter is built for each list, with this fragment as its listener and the buy
        // button text taken from remote config.
        TeacherPaidCourseAdapter adapter = new TeacherPaidCourseAdapter(0);
        adapter.buttonText = RemoteConfig.getBuyNowText();
        adapter.items = courseModels;
        adapter.context = activity;
        adapter.listener = fragment;
        adapter.isEnabled = true;
        activity.getSharedPreferences("login-check", 0).edit();
        adapter.activity = teacherDetailsActivity;
        courseAdapter = adapter;
        // Vertical orientation, not reversed.
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(recyclerView.getContext(), 1, false));
        recyclerView.setAdapter(courseAdapter);
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLayoutForNoConnection() {
        swipeRefreshLayout.setRefreshing(false);
        loadingLayout.setVisibility(8);
        recyclerView.setVisibility(8);
        noConnectionLayout.setVisibility(0);
    }

    @Override
    public void onCourseClick(TeacherPaidCourseModel model) {
        this.courseViewModel.setSelectedTeacherCourse(model);
    }

    @Override
    public void setSelectedCourse(TeacherPaidCourseModel course) {
        // Both callbacks lead to the same view model update.
        onCourseClick(course);
    }

    public TeacherCoursesFragment(int i) {}
}
