/*
 * Shows YouTube class study items for one exam in a three-column grid. onViewCreated reads
 * "examid" and sets up the grid, the view model and pull-to-refresh. It then shows a wait dialog
 * and calls FreeCoursesViewModel.getYoutubeClassStudy with this fragment as the
 * CourseListCallback. Results reach onDataReceived through setYoutubeClassStudy. An empty list, or
 * a direct noData call, replaces the grid with a no-data message.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.adapter.MultiViewAdapter;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;

import com.tornevo.core.databinding.CardItemBinding;
import listeners.CourseListCallback;

import java.util.List;

public class YoutubeClassStudyFragment extends BaseFragment implements CourseListCallback {
    public CardItemBinding binding;
    public FreeCoursesViewModel viewModel;
    public String examId;
    public MultiViewAdapter adapter;
    /**
     * Taken from getActivity in onViewCreated. onDataReceived uses it as the adapter host, and
     * noData reads resources from it.
     */
    public FragmentActivity activity;

    public YoutubeClassStudyFragment() {}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CardItemBinding.inflate(inflater);
        return (LinearLayout) binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        // getArguments must be non-null. A missing key leaves examId null, and that null is passed
        // to the view model and the adapter.
        examId = getArguments().getString("examid");
        ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
        ((RecyclerView) binding.recyclerView).setLayoutManager(new GridLayoutManager(getContext(), 3));
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setOnRefreshListener(new RefreshListener(this, 24));
        showPleaseWaitDialog();

        viewModel.getYoutubeClassStudy(examId, this);
    }

    @Override
    public final void onDataReceived(List courseModels) {
        // Empty results go to noData, so both paths dismiss the wait dialog and stop the spinner.
        if(courseModels.isEmpty()) {
            noData();
            return;
        }
        dismissPleaseWaitDialog();
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
        // A new adapter is built for each result, so a refresh replaces the grid. It carries the
        // host activity and examId along with the items.
        MultiViewAdapter classAdapter = new MultiViewAdapter(5);
        classAdapter.host = activity;
        classAdapter.items = courseModels;
        classAdapter.extra = examId;
        adapter = classAdapter;
        ((RecyclerView) binding.recyclerView).setAdapter(classAdapter);
        adapter.notifyDataSetChanged();
        ((TextView) binding.noDataText).setVisibility(View.GONE);
        ((TextView) binding.subtitleText).setVisibility(View.GONE);
        ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
    }

    @Override
    public final void showCourses(List courseModels) {
    }

    @Override
    public final void noData() {
        // Shows the no-data string in place of the grid and hides the subtitle.
        dismissPleaseWaitDialog();
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
        ((TextView) binding.noDataText).setText(activity.getResources().getString(2132018168));
        ((TextView) binding.noDataText).setVisibility(View.VISIBLE);
        ((TextView) binding.subtitleText).setVisibility(View.GONE);
        ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
    }

    @Override
    public final void onEmptyDataReceived(List results) {
    }

    /** The study videos from FreeCoursesViewModel.getYoutubeClassStudy are shown by onDataReceived. */
    @Override
    public final void setYoutubeClassStudy(List<com.tornevo.core.model.YoutubeClassStudyModel> youtubeClassStudyModels) {
        onDataReceived(youtubeClassStudyModels);
    }
}
