/*
 * Lists the Google Drive courses of one teacher, with pull-to-refresh, an empty state and a
 * no-connection state. onCreateView finds the views, creates a fragment-scoped CourseViewModel and
 * starts a fetch for teacherId. It then shows the view model's current list at once. Results come
 * back through the GdCourseListListener callbacks, which all lead to setCourses or hideRefreshing.
 * setCourses builds a new CourseListAdapter3 each time, with this fragment as its selection
 * listener. onResume fetches again, so the list reloads each time the fragment returns to the
 * foreground.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.adapter.CourseListAdapter3;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import app.config.RemoteConfig;

import java.util.List;

public class TeacherCoursesFragment2 extends BaseFragment implements listeners.GdCourseListListener {
    public SwipeRefreshLayout swipeRefresh;
    public CourseViewModel viewModel;
    /**
     * Read as is by both fetch calls; nothing in this class assigns it.
     */
    public String teacherId;
    public RecyclerView courseList;

    public LinearLayout emptyLayout;
    public LinearLayout noConnectionLayout;
    /**
     * Set to this in onCreateView, and passed as the adapter's listener.
     */
    public TeacherCoursesFragment2 fragment;
    public CourseListAdapter3 adapter;

    /**
     * Set to this in onCreateView, and passed to the view model as the callback target.
     */
    public TeacherCoursesFragment2 ownerFragment;

    public TeacherCoursesFragment2() {}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup v, Bundle b) {
        View v_ = inflater.inflate(R.layout.teacher_details_fragment, v, false);

        fragment = this;
        ownerFragment = this;
        this.swipeRefresh = v_.findViewById(R.id.courseRefresh);

        v_.findViewById(R.id.purchasedText).setVisibility(View.GONE);
        v_.findViewById(R.id.coursesText).setVisibility(View.VISIBLE);

        emptyLayout = v_.findViewById(R.id.emptyLayout);

        // Scoped to this fragment, so the view model and its selected course last as long as this
        // fragment.
        this.viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.viewModel.fetchAllGDCoursesbyTeacherId(ownerFragment, this.teacherId);

        this.courseList = v_.findViewById(R.id.courseList);
        this.noConnectionLayout = v_.findViewById(R.id.no_connection_layout);
        // courseList and noConnectionLayout must be found before this call, because setCourses
        // uses both.
        this.setCourses(this.viewModel.getAllTeacherGDCourse());

        this.swipeRefresh.setOnRefreshListener(new MultiPurposeFragmentHelper(this,1));
        return v_;
    }

    /**
     * This method sets the course list responses
     * @param data list of courses
     */
    @Override
    public final void setCourses(List<GoogleDriveCourseModel> data) {
        // Every result ends the refresh spinner; data must not be null, because isEmpty is called
        // on it.
        this.swipeRefresh.setRefreshing(false);
        // An empty list hides the course list and shows the empty layout, but leaves the
        // no-connection layout as it is.
        if (data.isEmpty()) {
            this.courseList.setVisibility(View.GONE);
            this.emptyLayout.setVisibility(View.VISIBLE);
        }

        else {
            this.courseList.setVisibility(View.VISIBLE);
            this.noConnectionLayout.setVisibility(View.GONE);
            TeacherDetailsActivity activity = ((TeacherDetailsActivity) this.getActivity());
            TeacherCoursesFragment2 listener =  this.fragment;

            // A new adapter replaces the old one on every non-empty result, so scroll position is
            // not kept.
            adapter = new CourseListAdapter3();
            adapter.priceLabel = RemoteConfig.getBuyNowText();
            adapter.items = data;
            adapter.context = activity;
            adapter.teacherActivity = activity;
            adapter.listener = listener;
            adapter.isSelectable = true;

            // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
            this.courseList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.courseList.getContext(), 1, false));
            this.courseList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * This is the onResume method of fragment
     */
    @Override
    public final void onResume() {
        super.onResume();
        this.viewModel.fetchAllGDCoursesbyTeacherId(ownerFragment,this.teacherId);
    }

    @Override
    public final void hideRefreshing() {
        // The null check allows this callback to arrive before onCreateView has found the refresh
        // view.
        if (this.swipeRefresh != null) {
            this.swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public final void onGdCourseSelected(GoogleDriveCourseModel model) {
        this.viewModel.setSelectedGDCourse(model);
    }

    @Override
    public final void setLayoutForNoConnection() {
        // Hides the course list but leaves the empty layout as it is.
        this.swipeRefresh.setRefreshing(false);
        this.courseList.setVisibility(View.GONE);
        this.noConnectionLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setGDCourses(List courses) {
        setCourses(courses);
    }

    @Override
    public final void onCoursesLoaded(List courses) {
        setCourses(courses);
    }

    /** No courses for this teacher: the empty layout is shown. */
    @Override
    public final void onNoData() {
        setCourses(java.util.Collections.emptyList());
    }

    /** A failed or empty load only stops the refresh spinner. */
    @Override
    public final void onCoursesNotLoaded() {
        hideRefreshing();
    }

    @Override
    public final void onCourseSelected(GoogleDriveCourseModel course) {
        onGdCourseSelected(course);
    }

    /**
     * Takes an int it ignores, and creates the fragment with every field null.
     */
    public TeacherCoursesFragment2(int i) {}
}
