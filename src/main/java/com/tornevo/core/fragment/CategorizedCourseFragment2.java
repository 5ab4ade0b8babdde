/*
 * Shows a list of courses for the category and sub-category passed in the fragment arguments.
 * onViewCreated takes the course list already held by the activity-scoped CourseViewModel. When
 * that list has entries, it shows the RecyclerView, hides the no-connection layout and attaches a
 * CourseAndTestSeriesAdapter that receives this fragment as its listener. The adapter's callbacks
 * pass the chosen course back into the shared view model, and setLayoutForNoConnection swaps the
 * two views back.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.CourseAndTestSeriesAdapter;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

import listeners.CourseListView;

public class CategorizedCourseFragment2 extends BaseFragment implements CourseListView {
    public CourseViewModel courseViewModel;
    public RecyclerView recyclerView;
    public LinearLayout noConnectionLayout;
    public String category;

    public CategorizedCourseFragment2() {
        new ArrayList<>();
        new ArrayList<>();
        this.category = "";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_courses_categorised_layout, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.RecyclerView);
        // Scoped to the activity, so the course list read here and the selection written by
        // setSelectedCourse are shared with the host activity and its other fragments.
        this.courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        this.noConnectionLayout = (LinearLayout) view.findViewById(R.id.noConnectionLayout);
        String subcategory = getArguments().getString("sub_category");
        this.category = getArguments().getString("category");
        List<CourseModel> courses = this.courseViewModel.getAllCourse();

        // With a null or empty list the adapter is never attached, and both views keep the
        // visibility given by the layout.
        if (courses == null || courses.isEmpty()) {
            return;
        }

        this.recyclerView.setVisibility(View.VISIBLE);
        this.noConnectionLayout.setVisibility(View.GONE);

        // The host must be a CategorizedCourseActivity or the cast fails, and a sub-category of
        // "All" in any letter case, for example "all", is passed on as an empty string.
        CourseAndTestSeriesAdapter adapter = new CourseAndTestSeriesAdapter((CategorizedCourseActivity) getActivity(),
                this, this, courses, this.category,
                subcategory.equalsIgnoreCase("All") ? "" : subcategory, this);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the items in normal,
        // non-reversed order.
        this.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.recyclerView.getContext(), 1, false));
        this.recyclerView.setAdapter(adapter);
    }

    @Override
    public final void hideDialog() {
        // Only a MainActivity host has its please-wait dialog dismissed; under any other host this
        // does nothing.
        if (getActivity() instanceof MainActivity)
            ((MainActivity) getActivity()).dismissPleaseWaitDialog();
    }

    @Override
    public final void setCourses(List models) {
    }

    @Override
    public final void setLayoutForNoConnection() {
        // Relies on onViewCreated having already looked up both views.
        this.recyclerView.setVisibility(View.GONE);
        this.noConnectionLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setSelectedCourse(CourseModel model) {
        this.courseViewModel.setSelectedCourse(model);
    }

    @Override
    public final void setCourseSubs(List list) {
    }
}
