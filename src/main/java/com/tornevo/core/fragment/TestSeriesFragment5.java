/*
 * Lists the test series of one course. onCreateView binds a no-data panel, a swipe-refresh
 * container and a RecyclerView. onViewCreated then reads the course arguments, attaches a
 * TestSeriesAdapter3 and asks TestSeriesViewModel to fetch the series for that course, passing
 * this fragment as the callback. showEmptyView and showTestSeriesList switch between the panel and
 * the list and stop the refresh spinner. setTestSeriesSubject picks the next screen from how many
 * subjects it receives.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.TestSeriesSubjectActivity;
import com.tornevo.core.adapter.TestSeriesAdapter3;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.List;

import helpers.ProgressStepLog;
import listener.TestSeriesItemCallback;
import screencallbacks.TestSeriesSubjectCallback;
import holders.BindingHolder;

/**
 * The fragment is handed to the adapter three times and to the view model's fetch once, so it acts
 * as the callback for each of them.
 */
public final class TestSeriesFragment5 extends BaseFragment implements TestSeriesSubjectCallback, TestSeriesItemCallback, listeners.CourseTestSeriesListener {
    public BindingHolder binding;
    public String courseId;
    public TestSeriesViewModel testSeriesViewModel;
    /**
     * Copied into every NewTestTitleActivity intent; it stays null if reading the arguments throws
     * before it is assigned.
     */
    public String isPurchased;
    public boolean isFolderCourse;


    public TestSeriesAdapter3 adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's own layout parameters are not resolved
        // against the container.
        View view = inflater.inflate(2131558702, null, false);
        int id;
        // Bind the layout's views; the first one missing is reported by its resource name.
        missingView: {
            id = 2131363398;
            LinearLayout noDataLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (noDataLayout == null) {
                break missingView;
            }
            id = 2131364199;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (swipeRefreshLayout == null) {
                break missingView;
            }
            id = 2131364341;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingView;
            }
            // The layout's root must be a RelativeLayout; the holder keeps it together with the
            // three views found.
            RelativeLayout root = (RelativeLayout) view;
            binding = new BindingHolder(root, noDataLayout, swipeRefreshLayout, recyclerView, 13);
            return root;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // requireArguments throws when no Bundle was supplied; the catch then dismisses the
            // progress log and falls back to the course id "-1".
            this.courseId = requireArguments().getString("courseid");
            requireArguments().getString("testid");
            this.isPurchased = requireArguments().getString("isPurchased");
            this.isFolderCourse = requireArguments().getBoolean("isFolderCourse", false);
        } catch (Exception e) {
            ProgressStepLog.dismiss();
            this.courseId = "-1";
        }
        // Created after the arguments are read, so the fetch below receives the resolved courseId,
        // which is "-1" after a failure.
        this.testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        this.adapter = new TestSeriesAdapter3(this, this, this);
        ((RecyclerView) binding.recyclerView).setAdapter(this.adapter);
        ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(((RecyclerView) binding.recyclerView).getContext()));
        // The fetch starts only after the adapter and layout manager are in place, so any results
        // delivered to the callbacks reach a list that is ready.
        this.testSeriesViewModel.fetchTestSeriesByCourseID(this, this.courseId, this.isFolderCourse);
        // Pull-to-refresh is handled by a MultiActionListener bound to this fragment.
        MultiActionListener multiActionListener = new MultiActionListener(this, 8);
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setOnRefreshListener(multiActionListener);
    }

    /**
     * Stops the refresh spinner as well as swapping the list for the no-data panel, so a refresh
     * that returns nothing does not leave the spinner running.
     */
    public final void showEmptyView() {
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
        ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
        ((LinearLayout) binding.noDataLayout).setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the adapter contents as a whole: the items are cleared and then refilled from list,
     * so entries do not accumulate across refreshes. list must be non-null, because addAll would
     * throw on null.
     */
    public final void showTestSeriesList(List list) {
        ((LinearLayout) binding.noDataLayout).setVisibility(View.GONE);
        ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
        TestSeriesAdapter3 testSeriesAdapter3 = this.adapter;
        testSeriesAdapter3.items.clear();
        testSeriesAdapter3.notifyDataSetChanged();
        TestSeriesAdapter3 testSeriesAdapter32 = this.adapter;
        testSeriesAdapter32.items.addAll(list);
        testSeriesAdapter32.notifyDataSetChanged();
    }

    @Override
    public final void setTestSeriesSubject(List list) {
        if (!AppUtils.isListEmpty(list)) {
            // Two or more subjects open the subject picker with only the type extra. A single
            // subject goes straight to its test titles with that subject's id. A list that
            // isListEmpty reports as empty opens the titles screen without any subject id.
            if (list.size() >= 2) {
                Intent intent = new Intent(getActivity(), TestSeriesSubjectActivity.class);
                intent.putExtra("type", "course");
                startActivity(intent);
                return;
            }
            Intent intent = new Intent(getActivity(), NewTestTitleActivity.class);
            intent.putExtra("isPurchased", this.isPurchased);
            intent.putExtra("subjectId", ((TestSeriesSubjectDataModel) list.get(0)).getSubjectid());
            // testid is stored as an int, so a reader must use getIntExtra; getStringExtra would
            // return null.
            intent.putExtra("testid", -1);
            intent.putExtra("type", "course");
            startActivity(intent);
            return;
        }
        Intent intent = new Intent(getActivity(), NewTestTitleActivity.class);
        intent.putExtra("isPurchased", this.isPurchased);
        intent.putExtra("testid", -1);
        intent.putExtra("type", "course");
        startActivity(intent);
    }
}
