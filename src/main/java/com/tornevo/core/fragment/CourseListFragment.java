/*
 * Shows a vertical list of courses in a RecyclerView and serves as the CourseListView callback
 * target for CourseViewModel. onViewCreated reads the subscription flag from the arguments and a
 * saved study pass from shared preferences. It starts a fetch on the view model and immediately
 * renders the list the view model already holds. It also installs a CourseRefreshListener whose
 * mode number (0 to 3) matches the chosen source. onResume chooses the source again with the same
 * priority. setCourses picks one of several adapters from configuration flags, with a fallback
 * adapter when setup throws.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.CourseAdapter;
import com.tornevo.core.adapter.CourseAndTestSeriesAdapter;
import com.tornevo.core.adapter.CourseListAdapter;
import com.tornevo.core.adapter.AppListAdapter;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.databinding.CardItemBinding;
import app.config.RemoteConfig;
import helpers.ProgressStepLog;
import com.tornevo.core.databinding.NoConnectionBinding;
import listeners.CourseListView;
import listeners.CourseSelectionListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CourseListFragment extends BaseFragment implements CourseListView, CourseSelectionListener {
    public CardItemBinding binding;

    public CourseViewModel courseViewModel;

    /**
     * Raw list handed to CourseListAdapter; it is replaced with a new empty list on every
     * onViewCreated.
     */
    public ArrayList courseList;
    /**
     * Set only by the String constructor; null or empty selects the all-courses or featured paths
     * instead of category filtering.
     */
    public String examCategory;
    /**
     * Self reference passed to the fetch calls and adapters; it stays null until onViewCreated
     * assigns it.
     */
    public CourseListFragment courseFragment;

    /**
     * Parsed from the SELECTED_STUDYPASS preference; when non-null it takes priority over both
     * subscription and plain course modes.
     */
    public StudyPassDataModel studyPassData;
    public boolean isSubscription;
    /**
     * Both style flags are read from RemoteConfig once, at construction, and decide the adapter
     * branch in setCourses.
     */
    public boolean useExampurStyle;
    public boolean useCompactStyle;

    /**
     * Leaves examCategory null, so onViewCreated takes the all-courses path unless a study pass or
     * subscription applies.
     */
    public CourseListFragment() {
        this.courseList = new ArrayList();
        this.useExampurStyle = RemoteConfig.isExampurStylePaidCourse();
        this.useCompactStyle = RemoteConfig.isDynamicCoursesFilterFix();
    }

    // Courses of the given category, or the featured ones when no category is given.
    public static ArrayList filterCourses(String examCategory, List<CourseModel> li) {
        ArrayList arrayList = new ArrayList();
        // A non-empty category matches case-insensitively, so "ssc" keeps a course whose category
        // is "SSC". An empty category keeps only courses whose IsFeatured value is exactly "1".
        if (!AppUtils.isNullOrEmpty(examCategory)) {
            for (CourseModel courseModel : li) {
                if (courseModel.getExamCategory().equalsIgnoreCase(examCategory)) {
                    arrayList.add(courseModel);
                }
            }
        } else {
            for (CourseModel courseModel2 : li) {
                if (courseModel2.getIsFeatured().equals("1")) {
                    arrayList.add(courseModel2);
                }
            }
        }

        arrayList.toString();
        ProgressStepLog.dismiss();

        // Always a new list, empty when nothing matches; the input list is not modified.
        return arrayList;
    }


    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent; the binding is kept in a field because every render method
        // reaches the views through it.
        this.binding = CardItemBinding.inflate(layoutInflater);
        LinearLayout rootView = (LinearLayout) binding.root;
        return rootView;
    }


    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        try {
            isSubscription = getArguments().getBoolean("course_subscription", false);
        } catch (Exception e) {
            // missing arguments keep the default
        }
        // Must be assigned before the fetch calls below, which receive it as their callback
        // target.
        this.courseFragment = this;
        ((TextView) this.binding.textView).setVisibility(View.VISIBLE);
        ((TextView) this.binding.textView).setVisibility(View.GONE);
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // Preferences must be loaded before the saved study pass is read a few lines down.
        this.userPreferences = AppUtils.getSharedPreferences(getActivity());
        this.courseList = new ArrayList();

        Gson gson = new Gson();
        // Gson returns null for a null JSON string, so when no study pass was saved studyPassData
        // stays null and the course paths run.
        studyPassData = gson.fromJson(
                userPreferences.getString("SELECTED_STUDYPASS", null),
                StudyPassDataModel.class);

        String categoryId=examCategory;
        // Source priority: a saved study pass uses refresh mode 3; otherwise subscription uses
        // mode 0, an empty category uses mode 1, and a set category uses mode 2.
        if (studyPassData == null) {
            if (isSubscription) {
                this.courseViewModel.fetchSubscriptionCourses(this.courseFragment, false);
            } else {
                this.courseViewModel.fetchAllCourses(this.courseFragment);
            }
            if (isSubscription) {
                // Subscription mode always uses the category lookup here, even when the category
                // is empty; onResume switches to getSubscriptionCourses in that case.
                setCourseSubs(this.courseViewModel.getSubcriptionCategoryCourses(categoryId));
                ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setOnRefreshListener(new CourseRefreshListener(this, 0));
            } else if (AppUtils.isNullOrEmpty(categoryId)) {
                setCourses(this.courseViewModel.getAllCourse());
                ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setOnRefreshListener(new CourseRefreshListener(this, 1));
            } else {
                setCourses(this.courseViewModel.getCategoryCourses(categoryId));
                ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setOnRefreshListener(new CourseRefreshListener(this, 2));
            }
        } else {
            studyPassData.getApiUrl();
            // In the study pass path no fetch is started here; only the view model's current
            // category list is shown.
            setCourses(this.courseViewModel.getStudyPassCategoryCourses(categoryId));
            ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setOnRefreshListener(new CourseRefreshListener(this, 3));
        }
    }


    @Override
    public final void hideDialog() {
        // Only a MainActivity host has a wait dialog to dismiss; on other hosts nothing happens.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).dismissPleaseWaitDialog();
        }
    }

    /**
     * Stops the refresh spinner and swaps the list for the no-connection layout; nothing here
     * makes the list visible again.
     */
    @Override
    public final void setLayoutForNoConnection() {
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
        ((RecyclerView) this.binding.recyclerView).setVisibility(View.GONE);
        ((LinearLayout) ((NoConnectionBinding) this.binding.noConnectionLayout).root).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onResume() {
        // On first display this runs right after onViewCreated, so the list is set a second time.
        super.onResume();
        if (studyPassData != null) {
            // On resume the source is chosen again with the same priority: study pass, then
            // subscription, then all courses. The category filter used in onViewCreated is also
            // applied here when a category is set.
            setCourses(this.courseViewModel.getStudyPassCategoryCourses(examCategory));
        } else if (isSubscription) {
            // With no category, every subscription course is shown rather than a category subset.
            setCourseSubs(AppUtils.isNullOrEmpty(examCategory)
                    ? this.courseViewModel.getSubscriptionCourses()
                    : this.courseViewModel.getSubcriptionCategoryCourses(examCategory));
        } else if (AppUtils.isNullOrEmpty(examCategory)) {
            setCourses(this.courseViewModel.getAllCourse());
        } else {
            setCourses(this.courseViewModel.getCategoryCourses(examCategory));
        }
    }

    @Override
    public final void setCourses(List<CourseModel> li) {
        // The spinner is stopped before the adapter setup, so it stops even when that setup throws
        // into the catch below.
        this.binding.swipeRefreshLayout.setRefreshing(false);
        try {
            // Orientation 1 is vertical, and the layout is not reversed.
            this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            // Branch order: filtered-list setting first, then the Exampur style, then the compact
            // style, then featured courses if any exist, and otherwise the full list.
            if (AppUtils.useFilteredCourseList()) {
                AppListAdapter adapter = new AppListAdapter();
                ((RecyclerView) this.binding.recyclerView).setAdapter(adapter);
                ((androidx.recyclerview.widget.AsyncListDiffer) adapter.auxiliary).submitList(filterCourses(this.examCategory, li), null);
            } else if (this.useExampurStyle) {
                // The host is cast to ExampurStyleCourseActivity; any other host throws
                // ClassCastException, which lands in the catch block.
                CourseListAdapter courseListAdapter = new CourseListAdapter(
                        (ExampurStyleCourseActivity) getActivity(),
                        this.courseFragment, li, this.examCategory, this,
                        this.courseList, this);
                ((RecyclerView) this.binding.recyclerView).setAdapter(courseListAdapter);
                courseListAdapter.notifyDataSetChanged();
            } else if (this.useCompactStyle) {
                CourseAdapter courseAdapter = new CourseAdapter(getActivity(), this.courseFragment, li, this.examCategory,
                        this, this.isSubscription, this);
                ((RecyclerView) this.binding.recyclerView).setAdapter(courseAdapter);
                courseAdapter.notifyDataSetChanged();
            } else if (!AppUtils.isListNullOrEmpty(filterCourses("", li))) {
                CourseAdapter courseAdapter2 = new CourseAdapter(getActivity(), this.courseFragment,
                        filterCourses("", li), this,
                        this.isSubscription, this);
                ((RecyclerView) this.binding.recyclerView).setAdapter(courseAdapter2);
                courseAdapter2.notifyDataSetChanged();
            } else {
                CourseAdapter courseAdapter3 = new CourseAdapter(getActivity(), this.courseFragment, li, this.examCategory,
                        this, this.isSubscription, this);
                ((RecyclerView) this.binding.recyclerView).setAdapter(courseAdapter3);
                courseAdapter3.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // After any failure, only a CategorizedCourseActivity host gets the fallback adapter;
            // other hosts keep whatever adapter was set before.
            if (getActivity() instanceof CategorizedCourseActivity) {
                CourseAndTestSeriesAdapter courseAndTestSeriesAdapter = new CourseAndTestSeriesAdapter(
                        (CategorizedCourseActivity) getActivity(), this.courseFragment,
                        this, li, this.examCategory, this);
                // The layout manager is built again here using the RecyclerView's own context.
                this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.binding.recyclerView.getContext(), 1, false));
                ((RecyclerView) this.binding.recyclerView).setAdapter(courseAndTestSeriesAdapter);
                courseAndTestSeriesAdapter.notifyDataSetChanged();
            }
            e.printStackTrace();
        }
    }


    public final void onCoursesUpdated(List<CourseModel> courses) {

    }


    @Override
    public final void setCourseSubs(List<CourseModel> li) {
        // Subscription lists always use CourseAdapter with the subscription flag, whatever the
        // style flags say.
        this.binding.swipeRefreshLayout.setRefreshing(false);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        CourseAdapter courseAdapter = new CourseAdapter(getActivity(), this.courseFragment, li, this.examCategory,
                this, this.isSubscription, this);
        ((RecyclerView) this.binding.recyclerView).setAdapter(courseAdapter);
        courseAdapter.notifyDataSetChanged();
    }


    @Override
    public final void setSelectedCourse(CourseModel courseResponse) {
        // The selection is stored in the view model rather than in this fragment.
        this.courseViewModel.setSelectedCourse(courseResponse);
    }

    public final void onListLoaded(ArrayList arrayList) {

    }

    /**
     * Same setup as the no-arg constructor, plus the category that filters the lists.
     */
    public CourseListFragment(String examCategory) {
        this.courseList = new ArrayList();
        this.useExampurStyle = RemoteConfig.isExampurStylePaidCourse();
        this.useCompactStyle = RemoteConfig.isDynamicCoursesFilterFix();
        this.examCategory = examCategory;
    }

    /**
     * Leaves courseList null and both style flags false. onViewCreated later creates the list, but
     * the Exampur and compact branches never run for this instance.
     */
    public CourseListFragment(int i) {
    }

    /** The stack list request reports here; the screen handles it in onListLoaded. */
    @Override
    public final void setStudyPassList(java.util.ArrayList<com.tornevo.core.model.StudyPassDataModel> studyPasses) {
        onListLoaded(studyPasses);
    }

    /** The stacked categories request reports here; the screen handles it in onCoursesUpdated. */
    @Override
    public final void setStackedCategories(java.util.List<com.tornevo.core.model.CourseCategoryItem> courseCategoryItems) {
        // The raw List cast lets the category items pass as the List<CourseModel> parameter; the
        // elements themselves are not converted.
        onCoursesUpdated((List) courseCategoryItems);
    }
}
