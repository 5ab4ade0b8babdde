/*
 * Shows a list of free courses on a pull-to-refresh screen. onViewCreated finds the views and asks
 * CourseViewModel to fetch free courses, passing this fragment as the CourseListView. Results come
 * back through setCourses or setLayoutForNoConnection, which switch between the list, empty and
 * no-connection layouts. Each setCourses call builds a new adapter over the given list, and a
 * selected course is forwarded to the view model.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import listeners.CourseListView;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.CourseListAdapter2;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.List;

public class FreeCourseListFragment extends BaseFragment implements CourseListView {

    public CourseListAdapter2 adapter;
    public LinearLayout noDataLayout;
    public LinearLayout noConnectionLayout;
    public TextView titleText;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set to this in onViewCreated and passed to the fetch.
     */
    public FreeCourseListFragment self;
    public CourseViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131558876, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.self = this;
        this.recyclerView = view.findViewById(2131362325);
        this.noConnectionLayout = view.findViewById(2131363398);
        this.swipeRefreshLayout = view.findViewById(2131362331);
        this.noDataLayout = view.findViewById(2131363381);

        TextView modeText = view.findViewById(2131362035);
        this.titleText = view.findViewById(2131364461);

        this.viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // The fetch is started only after all views are found, because the CourseListView methods
        // below use them.
        this.viewModel.fetchFreeCourseList(this.self);
        swipeRefreshLayout.setOnRefreshListener(new MultiActionListener(this, 7));

        this.titleText.setText("Free Paid Course");
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void hideDialog() {
        // Only a MainActivity host has a please-wait dialog to dismiss; other hosts are ignored.
        if(getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).dismissPleaseWaitDialog();
        }
    }

    @Override
    public final void setLayoutForNoConnection() {
        // Stops the refresh spinner and leaves only the no-connection layout visible.
        swipeRefreshLayout.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);
        noConnectionLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setCourses(List courseModels) {
        noConnectionLayout.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        // An empty list shows the no-data layout and leaves any earlier adapter attached to the
        // hidden recycler.
        if(courseModels.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            // A fresh adapter is built on every call, with this fragment passed as its last
            // argument.
            this.adapter = new CourseListAdapter2(getActivity(), courseModels, null, null, this);
            // 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
            recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(recyclerView.getContext(), 1, false));
            recyclerView.setAdapter(this.adapter);
            this.adapter.notifyDataSetChanged();
        } else {
            noDataLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setCourseSubs(List courseTypeModels) { }

    @Override
    public final void setSelectedCourse(CourseModel courseModel) {
        // Forwards the chosen course to the view model, which holds the selection.
        this.viewModel.setSelectedCourse(courseModel);
    }

}
