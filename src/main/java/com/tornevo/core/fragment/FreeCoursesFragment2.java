/*
 * Lists free classes for one exam. onAttach keeps the host activity, and onCreateView builds a
 * FreeCoursesBinding from the inflated layout by looking up each required child. onViewCreated
 * reads the "examid" argument, sets up the list and asks FreeCoursesViewModel.getLive for data
 * while a wait dialog shows, with this fragment as the CourseListCallback. Results come back
 * through setFreeClasses into showCourses. An empty list, or a direct noData call, swaps the list
 * for a no-data message. The resources field is taken from the activity in onViewCreated, so
 * noData depends on that having run.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.adapter.MultiViewAdapter;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;

import java.util.List;

import listeners.CourseListCallback;

public class FreeCoursesFragment2 extends BaseFragment implements CourseListCallback {
    public com.tornevo.core.databinding.FreeCoursesBinding binding;
    public String examId;
    public FreeCoursesViewModel viewModel;
    public Resources resources;
    public MultiViewAdapter courseAdapter;
    /**
     * Set in onAttach by casting the Context to FragmentActivity, and cleared in onDetach.
     * onViewCreated reads resources from it, so that must happen while the fragment is attached.
     */
    public FragmentActivity activity;

    public FreeCoursesFragment2() {}

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (FragmentActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131559416, null, false);
        // id always holds the view currently being looked up. If any lookup below returns null,
        // the exception at the end names that view's resource.
        int id = 2131362512;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362512);
        if (recyclerView != null) {
            id = 2131362517;
            // This child is only checked to be present; it is not stored in the binding.
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362517) != null) {
                id = 2131362518;
                TextView infoText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362518);
                if (infoText != null) {
                    id = 2131362519;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362519);
                    if (swipeRefreshLayout != null) {
                        id = 2131363383;
                        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363383);
                        if (imageView != null) {
                            id = 2131363384;
                            RelativeLayout noDataLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363384);
                            if (noDataLayout != null) {
                                id = 2131363385;
                                TextView noDataText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363385);
                                if (noDataText != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    // Reached only once every required child was found. The root
                                    // view must itself be a ConstraintLayout for the cast to
                                    // succeed.
                                    binding = new com.tornevo.core.databinding.FreeCoursesBinding(root, recyclerView, infoText,
                                            swipeRefreshLayout, imageView, noDataLayout, noDataText);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. getResourceName turns the last id tried into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDetach() {
        activity = null;
        super.onDetach();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments must be non-null. A missing "examid" key gives null, which is passed on to
        // getLive as it is.
        examId = getArguments().getString("examid");
        resources = activity.getResources();
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        binding.swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this, 23));
        showPleaseWaitDialog();
        // The reply arrives through this fragment's CourseListCallback methods. Until then the
        // wait dialog stays up, and the callbacks dismiss it.
        viewModel.getLive(examId, "1", this);
    }

    @Override
    public final void onDataReceived(List courseModels) {

    }

    @Override
    public final void noData() {
        // Stops both the wait dialog and the pull-to-refresh spinner. It then shows the no-data
        // layout and message and hides the list and the info text.
        dismissPleaseWaitDialog();
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.noDataText.setText(resources.getString(2132018168));
        binding.noDataText.setVisibility(View.VISIBLE);
        binding.noDataLayout.setVisibility(View.VISIBLE);
        binding.infoText.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public final void onEmptyDataReceived(List courseModels) {
    }

    @Override
    public final void showCourses(List courseModels) {
        // An empty result is routed to noData, so either path ends on the same no-data screen.
        if(courseModels.isEmpty()) {
            noData();
            return;
        }
        dismissPleaseWaitDialog();
        binding.swipeRefreshLayout.setRefreshing(false);
        // A new adapter replaces the old one on each call, so a refresh rebuilds the whole list
        // rather than updating it.
        courseAdapter = new MultiViewAdapter(getActivity(), 1, courseModels, 16);
        binding.recyclerView.setAdapter(courseAdapter);
        courseAdapter.notifyDataSetChanged();
        binding.noDataText.setVisibility(View.GONE);
        binding.noDataLayout.setVisibility(View.GONE);
        binding.infoText.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    /** The classes from FreeCoursesViewModel.getLive are listed by showCourses. */
    @Override
    public final void setFreeClasses(List<com.tornevo.core.model.FreeClassModel> freeClassModels) {
        showCourses(freeClassModels);
    }
}
