/*
 * Wraps the inflated layout's views in Views, then in onViewCreated builds a two-column grid of
 * instructors and asks the view model for the first page. Each answer comes back through
 * setInstructors, the TeacherListener callback, which clears instructorsLoading and shows the
 * empty view only when the adapter holds nothing.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.InstructorAdapter;
import com.tornevo.core.viewmodel.DashboardViewModel;

import java.util.List;

import listeners.TeacherListener;

/**
 * The instructors of the dashboard in a scroll view. The first page loads through
 * DashboardViewModel when the view is made; ScrollChangedListener (kind 0) asks for the next page,
 * with the number already shown as the offset, once the scroll view reaches its bottom.
 */
public class DashboardFragment extends BaseFragment implements TeacherListener {
    /**
     * Set in onCreateView and read from onViewCreated onward, so it is null before the view
     * exists.
     */
    public Views binding;
    public DashboardViewModel dashboardViewModel5;
    public InstructorAdapter instructorAdapter;
    /**
     * Set true just before a request is made and back to false when setInstructors receives the
     * answer.
     */
    public boolean instructorsLoading;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard_instructors, container, false);
        this.binding = new Views(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.dashboardViewModel5 = new ViewModelProvider(this).get(DashboardViewModel.class);
        this.instructorAdapter = new InstructorAdapter(getContext(), false);
        this.binding.instructorList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // With its own nested scrolling off, the grid moves with the outer NestedScrollView. The
        // scroll listener is registered on that outer view.
        this.binding.instructorList.setNestedScrollingEnabled(false);
        this.binding.instructorList.setAdapter(this.instructorAdapter);
        // The listener is registered on the view tree observer, so it hears every scroll change in
        // this view hierarchy.
        this.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangedListener(this, 0));
        this.instructorsLoading = true;
        // Offset 0 asks for the first page.
        this.dashboardViewModel5.getInstructors(this, 0);
    }

    @Override
    public void setInstructors(List instructors) {
        this.instructorsLoading = false;
        // A null or empty answer leaves the adapter's current items in place instead of clearing
        // them.
        if (instructors != null && !instructors.isEmpty()) {
            this.instructorAdapter.setItems(instructors);
        }
        // Emptiness is judged on the adapter, not on the answer. An empty later page therefore
        // keeps earlier instructors visible, and the empty view appears only when nothing was ever
        // loaded.
        boolean empty = this.instructorAdapter.items.isEmpty();
        this.binding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /** The views of fragment_dashboard_instructors. */
    public static final class Views {
        public final NestedScrollView scrollView;
        public final RecyclerView instructorList;
        public final View emptyView;

        public Views(View root) {
            // The layout's root must itself be the NestedScrollView, or this cast throws
            // ClassCastException.
            this.scrollView = (NestedScrollView) root;
            this.instructorList = (RecyclerView) root.findViewById(R.id.instructor_list);
            this.emptyView = root.findViewById(R.id.instructor_empty);
        }
    }
}
