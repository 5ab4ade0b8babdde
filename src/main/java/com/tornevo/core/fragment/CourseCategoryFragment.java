/*
 * Displays the sub-categories of one course category, either as a single embedded course list or
 * as tabs over a ViewPager. onCreateView inflates the layout and fails at once if any of four
 * required child views is absent. onViewCreated wires the pager, tabs and pull-to-refresh. It then
 * either starts a full course fetch behind a wait dialog or, when the shared CourseViewModel
 * already holds courses, observes the category straight away. setCourses, a CourseListView method,
 * ends the spinner and dialog and starts that same observation, while showSubCategories chooses
 * between the two layouts.
 */
package com.tornevo.core.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.adapter.SubCategoryPagerAdapter;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.SubCategoryType;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import holders.BindingHolder;

public class CourseCategoryFragment extends BaseFragment implements listeners.CourseListView {
    public FragmentActivity activity;
    public BindingHolder binding;
    public CourseViewModel courseViewModel;
    /**
     * Read by showSubCategories and the category observation. Only the one-argument constructor
     * sets it, so an instance the framework recreates through the no-argument constructor has it
     * null.
     */
    public String categoryName;

    public CourseCategoryFragment(){}

    public CourseCategoryFragment(String categoryName){
        this.categoryName=categoryName;
    }
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent; the root is cast to LinearLayout below, so the layout's
        // top-level element must be one.
        View view = layoutInflater.inflate(2131558870, null, false);
        // Tracks the ID being looked up, so the exception at the end names the first view that was
        // not found.
        int missingId = 2131362759;
        FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362759);
        if (frameLayout != null) {
            missingId = 2131364173;
            ViewPager viewPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364173);
            if (viewPager != null) {
                missingId = 2131364198;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364198);
                if (swipeRefreshLayout != null) {
                    missingId = 2131364355;
                    TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364355);
                    if (tabLayout != null) {
                        LinearLayout root = (LinearLayout) view;
                        this.binding = new BindingHolder(root, frameLayout, viewPager, swipeRefreshLayout, tabLayout, 15);
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // Scoped to the host activity, so every fragment of that activity gets the same
        // CourseViewModel instance and its cached course list.
        courseViewModel= new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        ProgressDialog progressDialog = new ProgressDialog(getContext());
        ((ViewPager) this.binding.viewPager).addOnPageChangeListener(new SwipeRefreshPageListener(this, 0));
        ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setOnRefreshListener(new MultiActionListener(this, 4));

        ((TabLayout) this.binding.tabLayout).setupWithViewPager((ViewPager) binding.viewPager);

        // With no courses held yet, a fetch is started with this fragment as its listener, and the
        // wait dialog stays up until setCourses runs.
        if(AppUtils.isEmptyList(courseViewModel.getAllCourse())){
            showPleaseWaitDialog();
            courseViewModel.fetchAllCourses(this);
        } else {
            // With courses already cached, observe the category at once; getActivity() is null when the
            // fragment is not attached.
            if (getActivity() != null) {
                courseViewModel.getCategory(categoryName).observe(getActivity(), new CategoryObserver(this, 1));
            }
        }
    }

    /**
     * Drops every type named "all" in any letter case and counts what is left. Exactly one left,
     * e.g. [all, maths], embeds a CategorizedCourseFragment2 for "maths" in the frame and hides
     * the pager area. Zero or several left, e.g. [all, maths, physics], shows the pager instead.
     */
    public final void showSubCategories(CourseSubCategoryResponse  subCategoryResponse){

        List<SubCategoryType> types=new ArrayList<>();
        for(SubCategoryType type: subCategoryResponse.getTypes())
            if(!type.getType().equalsIgnoreCase("all"))
                types.add(type);

        activity=getActivity();
        // getChildFragmentManager throws when the fragment is not attached, so all layout work is
        // skipped once it has been detached.
        if (isAdded() && activity != null) {
            if(!AppUtils.isEmptyList(types) && types.size()==1){
                androidx.fragment.app.Fragment subCat = new CategorizedCourseFragment2();
                Bundle args = new Bundle();
                args.putString("category", categoryName);
                args.putString("sub_category", types.get(0).getType());
                subCat.setArguments(args);
                ((FrameLayout) binding.frameLayout).setVisibility(View.VISIBLE);
                ((SwipeRefreshLayout) binding.swipeRefreshLayout).setVisibility(View.GONE);
                // replace swaps out any earlier child in the frame, so a repeated call leaves one
                // embedded fragment rather than stacking them.
                getChildFragmentManager().beginTransaction().replace(((FrameLayout) binding.frameLayout).getId(), subCat, "COURSE_CATEGORY").commit();
            } else {
                ((FrameLayout) this.binding.frameLayout).setVisibility(View.GONE);
                ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setVisibility(View.VISIBLE);
                // The adapter gets the unfiltered type list, so any "all" entry still becomes a
                // page here.
                SubCategoryPagerAdapter pagerAdapter = new SubCategoryPagerAdapter(getChildFragmentManager(), subCategoryResponse.getTypes(), categoryName, false);
                ((ViewPager) this.binding.viewPager).setAdapter(pagerAdapter);
            }
        }

    }

    @Override
    public void setLayoutForNoConnection() {

    }

    @Override
    public void setCourses(List list) {
        // Clears a running pull-to-refresh spinner and the wait dialog, whichever one accompanied
        // this load.
        if(((SwipeRefreshLayout) this.binding.swipeRefreshLayout).isRefreshing()){
            ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setRefreshing(false);
        }
        dismissPleaseWaitDialog();

        if (getActivity() != null) {
            courseViewModel.getCategory(categoryName).observe(getActivity(), new CategoryObserver(this, 0));
        }

    }

    @Override
    public void setCourseSubs(List list) {

    }

    @Override
    public void setSelectedCourse(CourseModel courseModel) {

    }

    @Override
    public void hideDialog() {

    }
}
