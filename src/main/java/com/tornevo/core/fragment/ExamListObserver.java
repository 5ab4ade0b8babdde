/*
 * Rebuilds a GoogleDriveSubCategoryFragment's course list each time the observed value changes. A
 * non-null list makes the recycler view visible, hides the no-connection layout and installs a
 * fresh CourseListAdapter3 fed from that list, narrowed by the sub-exam filter given at
 * construction. The filter matches each item's sub-exam category ignoring case, and "All" in any
 * case means no filtering. A null value leaves the screen untouched.
 */
package com.tornevo.core.fragment;

import android.view.View;

import androidx.lifecycle.Observer;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.adapter.CourseListAdapter3;
import com.tornevo.core.model.GoogleDriveCourseModel;

import config.AppConfig;

import java.util.ArrayList;
import java.util.List;

public final class ExamListObserver implements Observer {
    public final GoogleDriveSubCategoryFragment fragment;
    public final String subExamFilter;

    public ExamListObserver(GoogleDriveSubCategoryFragment googleDriveSubCategoryFragment, String subExamFilter) {
        this.fragment = googleDriveSubCategoryFragment;
        this.subExamFilter = subExamFilter;
    }

    @Override
    public final void onChanged(Object value) {
        // The cast is unchecked: the observed value must be a List of GoogleDriveCourseModel, or
        // the filtering loop throws ClassCastException.
        List<GoogleDriveCourseModel> list = (List) value;
        GoogleDriveSubCategoryFragment googleDriveSubCategoryFragment = this.fragment;
        if (list != null) {
            googleDriveSubCategoryFragment.recyclerView.setVisibility(View.VISIBLE);
            googleDriveSubCategoryFragment.noConnectionLayout.setVisibility(View.GONE);
            GoogleDriveCourseActivity googleDriveCourseActivity = (GoogleDriveCourseActivity) googleDriveSubCategoryFragment.getActivity();
            String filter = this.subExamFilter;
            // subExamFilter must not be null. "All", "ALL" or "all" becomes the empty string,
            // which skips the filtering block below, so the adapter keeps the full list.
            if (filter.equalsIgnoreCase("All")) {
                filter = "";
            }
            CourseListAdapter3 courseListAdapter3 = new CourseListAdapter3();
            courseListAdapter3.priceLabel = AppConfig.getBuyNowText();
            courseListAdapter3.items = list;
            courseListAdapter3.driveActivity = googleDriveCourseActivity;
            courseListAdapter3.listener = googleDriveSubCategoryFragment;
            courseListAdapter3.useCompactLayout = false;
            courseListAdapter3.context = googleDriveCourseActivity;
            // Example: filter "SSC" with items whose categories are "ssc", "Bank" and "SSC" keeps
            // the first and third, in their original order. Each item's getSubExamCategory() must
            // be non-null, since equalsIgnoreCase is called on it.
            if (!filter.equalsIgnoreCase("")) {
                ArrayList arrayList = new ArrayList();
                for (GoogleDriveCourseModel googleDriveCourseModel : (List<GoogleDriveCourseModel>) courseListAdapter3.items) {
                    if (googleDriveCourseModel.getSubExamCategory().equalsIgnoreCase(filter)) {
                        if (!filter.isEmpty() && googleDriveCourseModel.getSubExamCategory().equalsIgnoreCase(filter)) {
                            arrayList.add(googleDriveCourseModel);
                        } else if (filter.isEmpty()) {
                            arrayList.add(googleDriveCourseModel);
                        }
                    }
                }
                courseListAdapter3.items = arrayList;
            }
            // A new layout manager and adapter are set on every emission, replacing whatever the
            // recycler showed before.
            googleDriveSubCategoryFragment.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(googleDriveSubCategoryFragment.recyclerView.getContext(), 1, false));
            googleDriveSubCategoryFragment.recyclerView.setAdapter(courseListAdapter3);
        }
    }
}
