/*
 * Lists the Google Drive courses of one subcategory. onViewCreated reads "category" and
 * "sub_category" from the arguments, then observes the view model's list for that category through
 * an ExamListObserver given the subcategory name. A picked course is stored in a CourseViewModel
 * scoped to the activity. Course-list callbacks forward to onCoursesLoaded and onNoData, which do
 * nothing here; only the no-connection callback changes the layout.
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
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import listeners.GdCourseListListener;

import java.util.ArrayList;
import java.util.List;

public class GoogleDriveSubCategoryFragment extends BaseFragment  implements GdCourseListListener{

    public CourseViewModel viewModel;
    public RecyclerView recyclerView;
    public LinearLayout noConnectionLayout;

    public GoogleDriveSubCategoryFragment() {
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Only inflation happens here; the views are bound in onViewCreated, once the view exists.
        return inflater.inflate(R.layout.fragment, container, false);
    }

    @Override
    public final void onCoursesLoaded(List courses) {}

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.course_list);
        // The view model is scoped to requireActivity() rather than this fragment, so its data and the selected
        // course are shared with that owner.
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        noConnectionLayout = view.findViewById(R.id.no_connection_layout);

        // The fragment needs an arguments bundle: without one, getArguments() returns null and
        // this line throws. A missing key just yields null.
        String name = getArguments().getString("sub_category");
        String category = getArguments().getString("category");
        // Observing with the view lifecycle owner stops delivery once this fragment's view is
        // destroyed.
        viewModel.getGDSubCategorizedList(category).observe(
                getViewLifecycleOwner(),
                new ExamListObserver(this, name)
        );
    }

    @Override
    public final void onNoData() {}

    @Override
    public final void onCourseSelected(GoogleDriveCourseModel course) {
        // Because the view model is shared through the activity, the selection is visible to other
        // users of that same CourseViewModel.
        viewModel.setSelectedGDCourse(course);
    }

    @Override
    public final void setLayoutForNoConnection() {
        recyclerView.setVisibility(View.GONE);
        noConnectionLayout.setVisibility(View.VISIBLE);
    }

    /** The course list requests report here; the list itself arrives through the observer. */
    @Override
    public final void setGDCourses(List courses) {
        onCoursesLoaded(courses);
    }

    @Override
    public final void setCourses(List<GoogleDriveCourseModel> data) {
        onCoursesLoaded(data);
    }

    @Override
    public final void onCoursesNotLoaded() {
        onNoData();
    }

    @Override
    public final void onGdCourseSelected(GoogleDriveCourseModel model) {
        onCourseSelected(model);
    }
}
