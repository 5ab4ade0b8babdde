/*
 * Shows a swipe-refreshable list of courses taken from one of several sources. onViewCreated reads
 * the fragment arguments and a saved study pass from preferences, then picks one source: stacked
 * courses for that pass, courses of one class, subscription courses, all courses, or courses for a
 * filter. It also installs a refresh listener that matches the chosen source. The view model
 * reports back through the CourseListView callbacks, mainly setCourses, setCourseSubs and
 * setLayoutForNoConnection, which switch between the list, the empty view and the no-connection
 * view and build the adapter. onResume repeats part of this choice so the screen shows current
 * data when the user returns.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config.RemoteConfig;
import com.tornevo.core.databinding.EmptyStateBinding;
import com.tornevo.core.databinding.ToolbarBinding;
import com.tornevo.core.databinding.CardItemBinding;
import listeners.CourseListView;
import listeners.CourseSelectionListener;
import helpers.ProgressStepLog;
import listeners.SubscriptionCallback;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.AppListAdapter;
import com.tornevo.core.adapter.CourseAdapter;
import com.tornevo.core.adapter.CourseListAdapter;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Besides being a fragment, it is the callback target for the view model's course requests and the
 * course selection listener handed to every adapter it builds.
 */
public class CourseListFragment3 extends BaseFragment implements CourseListView, CourseSelectionListener {
    public CourseAdapter adapter;
    /**
     * Holds the most recent list given to setCourses, before any filtering, including a null or
     * empty one.
     */
    public List courses;
    /**
     * -1 means no class is chosen; both constructors start from -1 and only the int constructor
     * overwrites it.
     */
    public int classId;
    public CourseViewModel viewModel;
    /**
     * Matched case-insensitively against each course's exam category; filterCourses replaces an
     * empty value with defaultFilter, so it can change after the first list arrives.
     */
    public String filter;
    public Boolean sortFlag;
    /**
     * Read from preferences in onViewCreated; when non-null it takes priority over every other
     * course source, both there and in onResume.
     */
    public StudyPassDataModel studyPass;
    public CardItemBinding binding;
    /**
     * Set to this in onViewCreated and passed to each adapter as its host.
     */
    public CourseListFragment3 host;
    public CourseListAdapter exampurAdapter;
    /**
     * Shared backing list given to every CourseListAdapter this fragment creates; being final, the
     * same instance survives adapter rebuilds.
     */
    public final ArrayList courseBuffer = new ArrayList();
    /** True while a further page of courses is being added (PaginationRunnable clears it). */
    public boolean isLoading;
    /**
     * Read from remote config once per instance, so a config change affects only fragments created
     * afterwards.
     */
    public final boolean useStackedLayout;
    public final String defaultFilter;
    public boolean isSubscriptionCourse;

    /**
     * With this constructor classId stays -1, so the fragment uses the study pass, subscription,
     * all-course or filtered source.
     */
    public CourseListFragment3() {
        this.classId = -1;
        this.filter = "";
        this.sortFlag = Boolean.FALSE;
        this.useStackedLayout = RemoteConfig.isExampurStylePaidCourse();
        this.defaultFilter = RemoteConfig.getPaidCoursesFilterOneKey();
    }

    public CourseListFragment3(int classId) {
        this.classId = -1;
        this.filter = "";
        this.sortFlag = Boolean.FALSE;
        this.useStackedLayout = RemoteConfig.isExampurStylePaidCourse();
        this.defaultFilter = RemoteConfig.getPaidCoursesFilterOneKey();
        // Assigned last, overriding the -1 default set above.
        this.classId = classId;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding stays null until this runs, and every later view access goes through it.
        this.binding = CardItemBinding.inflate(inflater);
        return (LinearLayout) this.binding.rootLayout;
    }

    public final void onStackedCoursesReceived(java.util.ArrayList courses) {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Without a study pass, only what the view model's getters return is shown again; for a
        // class-based screen (classId not -1) nothing is redrawn.
        if (this.studyPass == null) {
            // The subscription flag is checked before classId here, the reverse of onViewCreated,
            // where a set classId wins.
            if (this.isSubscriptionCourse) {
                this.setCourseSubs(this.viewModel.getSubscriptionCourses());
                return;
            } else if (this.classId == -1) {
                this.setCourses(this.viewModel.getAllCourse());
                return;
            } else {
                return;
            }
        }
        // With a study pass, the stacked courses are requested again on every resume and the
        // refresh listener is replaced with a new one for the same URL.
        CourseViewModel courseViewModel = this.viewModel;
        String stringApiUrl = this.studyPass.getApiUrl();
        courseViewModel.fetchStackedCourses(this, stringApiUrl, this.studyPass.getId());
        ((SwipeRefreshLayout)this.binding.swipeRefresh).setOnRefreshListener(new SubscriptionCallback(22, this, stringApiUrl));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before any adapter is built, since host is passed to each adapter.
        this.host = this;
        // ViewModelProvider(this) scopes the view model to this fragment, so getAllCourse returns
        // only what this fragment's model holds.
        this.viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // getArguments() returns null when no arguments were set; the resulting exception is
        // swallowed, leaving filter "" and isSubscriptionCourse false.
        try {
            this.filter = getArguments().getString("filter", "");
            this.isSubscriptionCourse = getArguments().getBoolean("course_subscription", false);
        } catch (Exception ignored) {
        }
        // Gson returns null for a null JSON string, so a missing preference leaves studyPass null
        // and the other sources are used.
        this.studyPass = new Gson().fromJson(this.userPreferences.getString("SELECTED_STUDYPASS", null), StudyPassDataModel.class);
        if (this.studyPass == null) {
            // Priority order: class id, then subscription flag, then empty filter, then filtered
            // fetch. Each branch installs a refresh listener with its own code, so a swipe repeats
            // the same source.
            if (this.classId != -1) {
                ProgressStepLog.hide();
                // The please-wait dialog opened here is closed at the end of setCourses or
                // setCourseSubs.
                this.showPleaseWaitDialog();
                this.viewModel.fetchAllCoursesByClass(this.classId, this);
                ((SwipeRefreshLayout)this.binding.swipeRefresh).setOnRefreshListener(new CourseRefreshListener3(this, 0));
            } else if (this.isSubscriptionCourse) {
                // The view model's current subscription list is shown at once while a new fetch
                // runs; the fetch result arrives later through the callbacks.
                this.setCourseSubs(this.viewModel.getSubscriptionCourses());
                this.viewModel.fetchSubscriptionCourses(this, false);
                ((SwipeRefreshLayout)this.binding.swipeRefresh).setOnRefreshListener(new CourseRefreshListener3(this, 1));
            } else if (AppUtils.isEmpty(this.filter)) {
                // If the view model already holds a non-empty list it is reused, and only an empty
                // one triggers fetchAllCourses.
                if (!AppUtils.isListEmpty(this.viewModel.getAllCourse())) {
                    this.setCourses(this.viewModel.getAllCourse());
                } else {
                    this.viewModel.fetchAllCourses(this);
                }
                ((SwipeRefreshLayout)this.binding.swipeRefresh).setOnRefreshListener(new CourseRefreshListener3(this, 2));
            } else {
                this.viewModel.fetchFilteredCourses(this, this.filter);
                ((SwipeRefreshLayout)this.binding.swipeRefresh).setOnRefreshListener(new CourseRefreshListener3(this, 3));
            }
        } else {
            String apiUrl = this.studyPass.getApiUrl();
            this.viewModel.fetchStackedCourses(this, apiUrl, this.studyPass.getId());
            ((SwipeRefreshLayout)this.binding.swipeRefresh).setOnRefreshListener(new SubscriptionCallback(22, this, apiUrl));
        }
        // Scroll paging is added only under the same condition that makes setCourses choose the
        // stacked CourseListAdapter; filter is tested here before filterCourses can overwrite it.
        if (this.useStackedLayout && this.filter.isEmpty()) {
            this.binding.recyclerView.addOnScrollListener(new PagingScrollListener(this, 1));
        }
    }

    @Override
    public final void hideDialog() {
        // The dialog is dismissed only when the host is MainActivity; under any other activity
        // this call does nothing.
        if (this.getActivity() instanceof MainActivity) {
            ((MainActivity)this.getActivity()).dismissPleaseWaitDialog();
        }
    }

    public final void onSubscriptionsReceived(java.util.List subscriptions) {
    }

    /**
     * Builds a new list and leaves the input unchanged. With exclude true it keeps only courses
     * whose exam category contains the filter; with exclude false it drops those, but an empty
     * filter keeps every course. Example: with filter "ssc" and categories "SSC CGL" and
     * "Banking", true keeps only "SSC CGL" and false keeps only "Banking". Each course needs a
     * non-null exam category.
     */
    public final ArrayList filterCourses(List courses, boolean exclude) {
        ArrayList<CourseModel> included = new ArrayList<CourseModel>();
        // An empty filter is replaced by the remote-config default and stays replaced, so later
        // checks of filter in this fragment see the default.
        if (AppUtils.isEmpty(this.filter)) {
            this.filter = this.defaultFilter;
        }
        if (exclude) {
            for (CourseModel course : (List<CourseModel>) courses) {
                if (!course.getExamCategory().toUpperCase().contains(this.filter.toUpperCase())) continue;
                included.add(course);
            }
        } else {
            for (CourseModel course : (List<CourseModel>) courses) {
                if (course.getExamCategory().toUpperCase().contains(this.filter.toUpperCase()) && !this.filter.isEmpty()) continue;
                included.add(course);
            }
        }
        included.size();
        ProgressStepLog.hide();
        return included;
    }

    @Override
    public final void setCourseSubs(List courseSubscriptions) {
        ((SwipeRefreshLayout)this.binding.swipeRefresh).setRefreshing(false);
        // A null list and an empty list both lead to the empty-state view.
        if (courseSubscriptions == null || courseSubscriptions.isEmpty()) {
            this.binding.recyclerView.setVisibility(View.GONE);
            ((LinearLayout)((ToolbarBinding)this.binding.noConnectionLayout).layout).setVisibility(View.GONE);
            ((RelativeLayout)this.binding.emptyLayout.layout).setVisibility(View.VISIBLE);
        } else {
            this.binding.recyclerView.setVisibility(View.VISIBLE);
            ((LinearLayout)((ToolbarBinding)this.binding.noConnectionLayout).layout).setVisibility(View.GONE);
            ((RelativeLayout)this.binding.emptyLayout.layout).setVisibility(View.GONE);
            // A new adapter is built on every call rather than updating the previous one.
            this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            this.adapter = new CourseAdapter(this.getActivity(), this.host, courseSubscriptions, this, this.isSubscriptionCourse, this);
            ((RecyclerView)this.binding.recyclerView).setAdapter(this.adapter);
            this.adapter.notifyDataSetChanged();
        }
        this.dismissPleaseWaitDialog();
    }

    @Override
    public final void setCourses(List courses) {
        this.courses = courses;
        ((SwipeRefreshLayout)this.binding.swipeRefresh).setRefreshing(false);
        if (AppUtils.isListEmpty(courses)) {
            this.binding.recyclerView.setVisibility(View.GONE);
            ((LinearLayout)((ToolbarBinding)this.binding.noConnectionLayout).layout).setVisibility(View.GONE);
            ((RelativeLayout)this.binding.emptyLayout.layout).setVisibility(View.VISIBLE);
        } else {
            this.binding.recyclerView.setVisibility(View.VISIBLE);
            ((LinearLayout)((ToolbarBinding)this.binding.noConnectionLayout).layout).setVisibility(View.GONE);
            ((RelativeLayout)this.binding.emptyLayout.layout).setVisibility(View.GONE);
            this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            // The new-layout flag takes precedence over the stacked layout.
            if (AppUtils.isNewCourseLayout()) {
                AppListAdapter adapter = new AppListAdapter();
                ((RecyclerView)this.binding.recyclerView).setAdapter(adapter);
                // filterCourses with false drops courses whose category matches the filter, and
                // the result is handed to the adapter's list differ.
                ArrayList filtered = this.filterCourses(courses, false);
                ((AsyncListDiffer) adapter.auxiliary).submitList(filtered, null);
            } else if (this.useStackedLayout && this.filter.isEmpty()) {
                // Example: with 25 courses the adapter is backed by courseBuffer and receives
                // courses 0 to 9 through addCourses, and the other 15 are not added here. With 8
                // courses, all 8 go straight to the constructor.
                if (courses.size() > 10) {
                    // The cast requires the host activity to be an ExampurStyleCourseActivity; any
                    // other host throws ClassCastException.
                    this.exampurAdapter = new CourseListAdapter((ExampurStyleCourseActivity)this.getActivity(), this.host, this, this.courseBuffer, this);
                    this.exampurAdapter.addCourses(courses.subList(0, 10));
                } else {
                    this.exampurAdapter = new CourseListAdapter((ExampurStyleCourseActivity)this.getActivity(), this.host, this, courses, this.courseBuffer, this);
                }
                ((RecyclerView)this.binding.recyclerView).setAdapter(this.exampurAdapter);
            } else {
                // With no filter the full list is shown; otherwise filterCourses(courses, true)
                // keeps only courses whose category contains the filter.
                this.adapter = AppUtils.isEmpty(this.filter) ? new CourseAdapter(this.getActivity(), this.host, courses, this, this.isSubscriptionCourse, this) : new CourseAdapter(this.getActivity(), this.host, this.filterCourses(courses, !AppUtils.isEmpty(this.filter)), this, this.isSubscriptionCourse, this);
                ((RecyclerView)this.binding.recyclerView).setAdapter(this.adapter);
                this.adapter.notifyDataSetChanged();
            }
        }
        // Runs on both the empty and non-empty paths, closing the dialog opened before a class
        // fetch.
        this.dismissPleaseWaitDialog();
    }

    @Override
    public final void setLayoutForNoConnection() {
        ((SwipeRefreshLayout)this.binding.swipeRefresh).setRefreshing(false);
        // Only the list is hidden and the no-connection view shown; the empty-state view keeps its
        // previous visibility.
        this.binding.recyclerView.setVisibility(View.GONE);
        ((LinearLayout)((ToolbarBinding)this.binding.noConnectionLayout).layout).setVisibility(View.VISIBLE);
    }

    @Override
    public final void setSelectedCourse(CourseModel selectedCourseModel) {
        // Stores the choice in this fragment's view model.
        this.viewModel.setSelectedCourse(selectedCourseModel);
    }

    /** The stack list request reports here; the screen handles it in onStackedCoursesReceived. */
    @Override
    public final void setStudyPassList(java.util.ArrayList<com.tornevo.core.model.StudyPassDataModel> studyPasses) {
        onStackedCoursesReceived(studyPasses);
    }

    /** The stacked categories request reports here; the screen handles it in onSubscriptionsReceived. */
    @Override
    public final void setStackedCategories(java.util.List<com.tornevo.core.model.CourseCategoryItem> courseCategoryItems) {
        onSubscriptionsReceived((List) courseCategoryItems);
    }
}
