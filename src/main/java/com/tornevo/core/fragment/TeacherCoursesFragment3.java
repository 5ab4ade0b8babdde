/*
 * Lists a teacher's courses, either all of them or those matching a parameter, using a
 * fragment-scoped CourseViewModel. onCreateView binds the views, shows a heading when a teacher
 * name is known and starts the fetch; pull-to-refresh repeats the same choice. The view model
 * answers through setCourses, setTeacherCourses or setLayoutForNoConnection. Course selections
 * from either adapter go back into the view model.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callbacks.TeacherCoursesCallback;
import listeners.CourseListView;
import app.config.RemoteConfig;

import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.adapter.CourseAdapter;
import com.tornevo.core.adapter.TeacherPaidCourseAdapter;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.List;

public class TeacherCoursesFragment3 extends BaseFragment implements CourseListView, TeacherCoursesCallback, listeners.TeacherCourseListListener {
    public SwipeRefreshLayout swipeRefresh;
    public String teacherId;
    public String courseParam;
    public String teacherName;
    public RecyclerView recyclerView;
    public TeacherPaidCourseAdapter listAdapter;
    public TeacherCoursesFragment3 self;
    public CourseAdapter adapter;
    public LinearLayout noConnectionLayout;
    public LinearLayout emptyLayout;
    public TextView heading;
    public CourseViewModel courseViewModel;
    public TeacherCoursesFragment3() {

    }
    /**
     * Passes the teacher id, parameter and name in directly. The no-argument constructor leaves
     * all three null, and then no fetch is started.
     */
    public TeacherCoursesFragment3(String teacherId, String param, String name) {
        this.teacherId = teacherId;
        this.courseParam = param;
        this.teacherName = name;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_courses3, container, false);
        this.self = this;
        this.recyclerView = view.findViewById(R.id.courseRecyclerView);
        this.noConnectionLayout = view.findViewById(R.id.no_connection_layout);
        this.emptyLayout = view.findViewById(R.id.empty_layout);
        this.recyclerView = view.findViewById(R.id.courseRecyclerView);
        this.swipeRefresh = view.findViewById(R.id.swipe_refresh);
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.heading = view.findViewById(R.id.heading);
        // A null name leaves the heading as inflated; otherwise it reads "Courses By <name>:".
        if (this.teacherName != null) {
            this.heading.setText("Courses By "+teacherName+":");
            this.heading.setVisibility(View.VISIBLE);
        }
        // With teacherId set and courseParam null, courses are fetched by teacher id. With
        // teacherId set and courseParam non-empty, they are fetched by parameter. A null
        // teacherId, or an empty courseParam such as "", starts no fetch.
        if (teacherId != null && courseParam == null) {
            courseViewModel.fetchAllCoursesByTeacherId(this, teacherId);
        } else if (teacherId != null && courseParam != null && !courseParam.isEmpty()) {
            courseViewModel.fetchAllCoursesByParam(this, courseParam);
        }

        // Repeats the same branch choice on each pull-to-refresh.
        this.swipeRefresh.setOnRefreshListener(() -> {
            if (teacherId != null && courseParam == null) {
                courseViewModel.fetchAllCoursesByTeacherId(this, teacherId);
            } else if (teacherId != null && courseParam != null && !courseParam.isEmpty()) {
                courseViewModel.fetchAllCoursesByParam(this, courseParam);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shows the list with a new CourseAdapter on each call, hides the no-connection layout and
     * stops the spinner.
     */
    @Override
    public void setCourses(List<CourseModel> courses) {
        recyclerView.setVisibility(View.VISIBLE);
        noConnectionLayout.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);
        adapter = new CourseAdapter(getActivity(), this.self, courses, true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setLayoutForNoConnection() {
        swipeRefresh.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
        noConnectionLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTeacherCourses(List courses) {
        showTeacherCourses(courses);
    }

    /**
     * An empty list hides the heading and the list and shows the empty layout. Otherwise an
     * adapter is created with the argument 1 and set up through its fields, with the buy button
     * text from RemoteConfig and this fragment as listener.
     */
    public void showTeacherCourses(List<TeacherPaidCourseModel> courses) {
        swipeRefresh.setRefreshing(false);
        if (courses.isEmpty()) {
            this.heading.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.GONE);
            this.emptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        noConnectionLayout.setVisibility(View.GONE);
        FragmentActivity activity = getActivity();
        TeacherCoursesFragment3 listener = this.self;
        // The cast requires the host activity to be an UpTeacherDetailsActivity; any other host
        // throws ClassCastException here.
        UpTeacherDetailsActivity teacherActivity = (UpTeacherDetailsActivity) getActivity();
        TeacherPaidCourseAdapter courseAdapter = new TeacherPaidCourseAdapter(1);
        courseAdapter.buttonText = RemoteConfig.getBuyNowText();
        courseAdapter.items = courses;
        courseAdapter.context = activity;
        courseAdapter.listener = listener;
        courseAdapter.isEnabled = true;
        activity.getSharedPreferences("login-check", 0).edit();
        courseAdapter.activity = teacherActivity;
        listAdapter = courseAdapter;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(listAdapter);
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCourseSubs(List courses) {

    }

    @Override
    public void setSelectedCourse(CourseModel course) {
        this.courseViewModel.setSelectedCourse(course);
    }

    @Override
    public void setSelectedCourse(TeacherPaidCourseModel course) {
        selectTeacherCourse(course);
    }

    @Override
    public void onCourseClick(TeacherPaidCourseModel model) {
        selectTeacherCourse(model);
    }

    /**
     * The listener callback and the adapter click both route here, so the view model receives the
     * same call either way.
     */
    public void selectTeacherCourse(TeacherPaidCourseModel model) {
        this.courseViewModel.setSelectedTeacherCourse(model);
    }

    /**
     * Dismisses the please-wait dialog only when the host is MainActivity; under any other host it
     * does nothing.
     */
    @Override
    public void hideDialog() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).dismissPleaseWaitDialog();
        }
    }
}
