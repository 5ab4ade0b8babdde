/*
 * Shows featured courses in a vertical list and course categories in a three-column grid, both
 * built from data cached in CourseViewModel. onCreateView inflates the layout and wraps its
 * required child views in a BindingHolder, and every later method reads views through that holder,
 * so it must be set before onViewCreated runs. When there are more than ten featured courses, the
 * adapter starts with ten and a PagingScrollListener on the featured list leads to
 * LoadMoreRunnable2. That runnable reads and updates this fragment's adapter, featuredCourses and
 * loading fields to append further pages. The CourseListView callbacks let the adapters hide the
 * wait dialog, switch to the no-connection layout and record a selected course.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.tornevo.core.R;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.AppListAdapter;
import com.tornevo.core.adapter.CourseListAdapter;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

import holders.BindingHolder;
import listeners.CourseListView;

public class CourseListFragment2 extends BaseFragment implements CourseListView {
    /**
     * Adapter of the featured list, created only when there are featured courses;
     * LoadMoreRunnable2 appends pages to it and sends its change notices.
     */
    public CourseListAdapter adapter;
    public BindingHolder binding;
    /**
     * Categories other than "For All" and "My Courses", refilled on each onViewCreated; it is
     * final, so it is cleared rather than replaced.
     */
    public final ArrayList<CourseCategoryItem> categories = new ArrayList<>();
    public CourseViewModel courseViewModel;
    /**
     * Optional text from the "filter" argument; when it is non-empty, categories are matched
     * against it instead of by course count.
     */
    public String filter = "";
    /**
     * Every course whose isFeatured value is "1"; LoadMoreRunnable2 takes its next pages from this
     * list by index.
     */
    public ArrayList<CourseModel> featuredCourses;
    public ArrayList<CourseModel> loadedCourses = new ArrayList<>();
    /**
     * Cleared by LoadMoreRunnable2 after each appended page.
     */
    public Boolean loading = Boolean.FALSE;
    public CourseTabsFragment4 listener;

    public CourseListFragment2() {
    }

    public CourseListFragment2(CourseTabsFragment4 tabsListener) {
        this.listener = tabsListener;
    }

    @Override
    public final void onAttach(@NonNull final Context context) {
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflated without a parent; the root is later cast to RelativeLayout, so the layout's
        // root element must be that type.
        View root = layoutInflater.inflate(R.layout.fragment_course_list, null, false);
        // id always holds the view being looked up, so the exception below can name the first
        // child that is missing.
        int id = R.id.allCourseRecyclerview;
        RecyclerView findViewById = (RecyclerView) ViewBindings.findChildViewById(root, R.id.allCourseRecyclerview);
        if (findViewById != null) {
            id = R.id.categoryName;
            TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.categoryName);
            if (textView != null) {
                id = R.id.course_list_recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.course_list_recyclerView);
                if (recyclerView != null) {

                    id = R.id.featured_course;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(root, R.id.featured_course);
                    if (textView2 != null) {

                        id = R.id.llAppStatus;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llAppStatus);
                        if (linearLayout != null) {

                            id = R.id.tvAdvTitle;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(root, R.id.tvAdvTitle);
                            if (textView3 != null) {

                                // Later code reads firstView and secondView as RecyclerViews,
                                // thirdView as a TextView and fourthView as a LinearLayout, so
                                // these arguments must keep this order.
                                this.binding = new BindingHolder(
                                        (RelativeLayout) root,
                                        findViewById,
                                        recyclerView,
                                        textView2,
                                        linearLayout,
                                        9);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final void hideDialog() {
        // The wait dialog is dismissed only when the host is a MainActivity; with any other host
        // this does nothing.
        if (this.getActivity() instanceof MainActivity) {
            ((MainActivity) this.getActivity()).dismissPleaseWaitDialog();
        }
    }

    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable final Bundle bundle) {

        super.onViewCreated(view, bundle);
        // Scoped to this fragment, so the view model lives as long as the fragment, not the
        // activity.
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        try {
            // With no arguments, getArguments() returns null and the exception is swallowed, so
            // filter keeps "". If the key is absent, getString returns null, which the later
            // isEmptyText check must accept.
            this.filter = this.getArguments().getString("filter");
        } catch (Exception ignored) {
        }
        ((RecyclerView) this.binding.secondView).setNestedScrollingEnabled(false);
        ((RecyclerView) this.binding.firstView).setNestedScrollingEnabled(false);
        // Both lists are reset on each view creation, so a recreated view never keeps pages from
        // an earlier one.
        this.loadedCourses = new ArrayList<>();
        this.featuredCourses = new ArrayList<>();
        this.courseViewModel.fetchCategories();
        // The featured list is built synchronously from the view model's current course list;
        // "1".equals also covers a null isFeatured value.
        final List<CourseModel> allCourse = this.courseViewModel.getAllCourse();
        final ArrayList<CourseModel> featuredCourses = new ArrayList<>();
        for (final CourseModel courseModel : allCourse) {
            if ("1".equals(courseModel.getIsFeatured())) {
                featuredCourses.add(courseModel);
            }
        }
        this.featuredCourses = featuredCourses;
        // With no featured courses, the heading and list are hidden and no adapter is created, so
        // adapter stays null.
        if (!AppUtils.isEmptyList(this.featuredCourses)) {
            ((TextView) this.binding.thirdView).setVisibility(View.VISIBLE);
            ((RecyclerView) this.binding.secondView).setVisibility(View.VISIBLE);
            ((LinearLayout) this.binding.fourthView).setVisibility(View.GONE);
            ((RecyclerView) this.binding.secondView).setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(((RecyclerView) this.binding.secondView).getContext(), 1, false));
            // long lists start with the first 10 courses; more are appended on scroll
            if (this.featuredCourses.size() > 10) {
                // The adapter starts from the empty loadedCourses list and receives only indices 0
                // to 9. For example, 25 featured courses show 10 here, and LoadMoreRunnable2 adds
                // 10 to 19 and then 20 to 24. The cast requires the host to be an
                // ExampurStyleCourseActivity.
                this.adapter = new CourseListAdapter((ExampurStyleCourseActivity) this.getActivity(), this, this, this.loadedCourses, this);
                this.adapter.addCourses(this.featuredCourses.subList(0, 10));
            }
            else {
                // Ten or fewer courses go to the adapter in one go, so paging appends nothing.
                this.adapter = new CourseListAdapter((ExampurStyleCourseActivity) this.getActivity(), this, this, this.featuredCourses, this.loadedCourses, this);
            }
            ((RecyclerView) this.binding.secondView).setAdapter(this.adapter);
        }
        else {
            ((TextView) this.binding.thirdView).setVisibility(View.GONE);
            ((RecyclerView) this.binding.secondView).setVisibility(View.GONE);
        }
        // Both labels are compared ignoring case, so "for all" is dropped as well.
        this.categories.clear();
        for (final CourseCategoryItem courseCategoryItem : this.courseViewModel.getCourseCategoriesFromCache()) {
            if (!courseCategoryItem.getExamCategory().equalsIgnoreCase("For All") && !courseCategoryItem.getExamCategory().equalsIgnoreCase("My Courses")) {
                this.categories.add(courseCategoryItem);
            }
        }
        AppListAdapter categoriesAdapter;
        // A filter does a case-insensitive substring match, so "ssc" keeps "SSC CGL". This branch
        // does not check whether a category has courses.
        if (!AppUtils.isEmptyText(this.filter)) {
            final String s = this.filter;
            final ArrayList<CourseCategoryItem> filtered = new ArrayList<>();
            for (final CourseCategoryItem element : this.categories) {
                if (element.getExamCategory().toUpperCase().contains(s.toUpperCase())) {
                    filtered.add(element);
                }
            }
                categoriesAdapter = new AppListAdapter(filtered, this, 1);
        }
        else {
            final ArrayList<CourseCategoryItem> filteredCategories = new ArrayList<>();
            for (final CourseCategoryItem element2 : this.categories) {
                // Without a filter, only categories whose course list from the view model is
                // non-empty are shown.
                if (!AppUtils.isEmptyList(this.courseViewModel.getCategoryCourses(element2.getExamCategory()))) {
                    filteredCategories.add(element2);
                }
            }
                categoriesAdapter = new AppListAdapter(filteredCategories, this, 1);
        }
        ((RecyclerView) this.binding.firstView).setLayoutManager(new GridLayoutManager(requireContext(), 3));
        ((RecyclerView) this.binding.firstView).setAdapter(categoriesAdapter);
        ((RecyclerView) this.binding.secondView).addOnScrollListener(new PagingScrollListener(this, 3));

    }

    @Override
    public final void setCourseSubs(final List list) {
    }

    @Override
    public final void setCourses(final List list) {

    }

    /**
     * Hides both lists and shows the status layout; the featured heading's visibility is left as
     * it was.
     */
    @Override
    public final void setLayoutForNoConnection() {
        ((RecyclerView) this.binding.secondView).setVisibility(View.GONE);
        ((RecyclerView) this.binding.firstView).setVisibility(View.GONE);
        ((LinearLayout) this.binding.fourthView).setVisibility(View.VISIBLE);
    }
    @Override
    public final void setSelectedCourse(final CourseModel courseModel) {
        // Only passes the choice on to the view model; nothing in this fragment changes.
        this.courseViewModel.setSelectedCourse(courseModel);

    }

}
