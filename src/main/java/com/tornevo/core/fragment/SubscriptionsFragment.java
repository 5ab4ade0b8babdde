/*
 * Shows the user's subscription courses in tabs: a first "All Courses" tab, then one tab per exam
 * category that occurs among them. onCreateView binds the empty-state panel, the tab layout and
 * the pager, and throws if any of them is missing. onViewCreated gets the CourseViewModel,
 * attaches an adapter with no titles yet, keeps tabs and pages in step, shows a wait dialog and
 * asks for the subscription courses with this fragment as the listener. The view model then calls
 * either setCourseSubs, which builds the titles, or setLayoutForNoConnection, which shows the
 * error panel. Both of them close the wait dialog.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class SubscriptionsFragment extends BaseFragment implements listeners.CourseListView {
  public CourseViewModel courseViewModel;
  public ArrayList courseCategories;
  public bindings.EmptyStateListViews binding;
  /**
   * The adapter's titles list decides which tabs exist. setCourseSubs fills it after the courses
   * arrive.
   */
  public TabPagerAdapter viewPagerAdapter;
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(2131558996,  null, false);
    int i = 2131363384;
    View emptyStateView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363384);
    if (emptyStateView != null) {
      com.tornevo.core.databinding.EmptyStateBinding empty_state = com.tornevo.core.databinding.EmptyStateBinding.bind(emptyStateView);
      i = 2131364212;
      TabLayout tab_layout = (TabLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364212);
      if (tab_layout != null) {
        i = 2131364734;
        ViewPager view_pager = (ViewPager)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364734);
        if (view_pager != null) {
          this.binding = new bindings.EmptyStateListViews((LinearLayout)view, empty_state, tab_layout, view_pager);
          LinearLayout linearLayout = this.binding.getRoot();
          return linearLayout;
        } 
      } 
    } 
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ViewModelProvider vm = new ViewModelProvider(this);
    this.courseViewModel = vm.get(CourseViewModel.class);
    FragmentManager fragmentManager = getChildFragmentManager();
    Objects.requireNonNull(fragmentManager);
    this.viewPagerAdapter = new TabPagerAdapter(fragmentManager, 1, 1);
    TabPagerAdapter courseTabsAdapter = this.viewPagerAdapter;
    courseTabsAdapter.titles = new ArrayList();
    TabPagerAdapter courseTabsAdapter2 = courseTabsAdapter;
    ((ViewPager)this.binding.viewPager).setAdapter(courseTabsAdapter2);
    // Evaluated while titles is still empty, so the limit is always 1 here. For size 0 the
    // condition fails and i = 1. Tabs added later do not change it.
    int i = (this.viewPagerAdapter.titles.size() > 1) ? (this.viewPagerAdapter.titles.size() - 1) : 1;
    ((ViewPager)this.binding.viewPager).setOffscreenPageLimit(i);
    // setupWithViewPager, together with the two listeners added below, keeps the selected tab and
    // the visible page in step whichever one the user moves.
    TabLayout tableLayout = (TabLayout)this.binding.tabLayout;
    ((TabLayout)this.binding.tabLayout).setupWithViewPager((ViewPager)this.binding.viewPager);
    ((ViewPager)this.binding.viewPager).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tableLayout));
    ViewPager viewPager = (ViewPager)this.binding.viewPager;
    ((TabLayout)this.binding.tabLayout).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    // The dialog stays up until setCourseSubs or setLayoutForNoConnection dismisses it.
    showPleaseWaitDialog();
    courseViewModel.fetchSubscriptionCourses(this, false);
  }
  
  @Override
  public void setCourses(List courses) {}
  
  @Override
  public void setCourseSubs(List courses) {
    ((ViewPager)this.binding.viewPager).setVisibility(0);
    ((TabLayout)this.binding.tabLayout).setVisibility(0);
    ((RelativeLayout)((com.tornevo.core.databinding.EmptyStateBinding)this.binding.emptyState).empty).setVisibility(8);

    courseCategories = new ArrayList();
    // "All Courses" is added before any category, so it is always the first tab.
    viewPagerAdapter.titles.add("All Courses");
    viewPagerAdapter.notifyDataSetChanged();

    // The categories come from the view model's stored subscription courses, not from the courses
    // argument.
    Iterator iterator = courseViewModel.getSubscriptionCourses().iterator();

    while(iterator.hasNext()) {
      CourseModel courseModel = (CourseModel)iterator.next();
       // Lowercasing with Locale.ROOT makes the match below ignore case and not depend on the
       // device locale.
       courseCategories.add(courseModel.getExamCategory().toLowerCase(Locale.ROOT));
    }

    iterator = courseViewModel.getCourseCategoriesFromCache().iterator();

    // Only categories that appear among the subscribed courses get a tab.
    while(iterator.hasNext()) {
      CourseCategoryItem courseCategoryItem = (CourseCategoryItem)iterator.next();
      ArrayList categories = courseCategories;
      String examCategory = courseCategoryItem.getExamCategory();
      examCategory = examCategory.toLowerCase(Locale.ROOT);
      String category = examCategory;
      // Only the lowercased forms are compared. A cached category spelled "Banking" matches a
      // course category "BANKING".
      if (categories.contains(category)) {
        TabPagerAdapter adapter = viewPagerAdapter;
        examCategory = courseCategoryItem.getExamCategory();
        // The tab title keeps the cached spelling, so in the example above the tab reads
        // "Banking". Each matching cache entry adds one tab, in cache order.
        category = examCategory;
    
        adapter.titles.add(category);
        adapter.notifyDataSetChanged();
      }
    }

    this.dismissPleaseWaitDialog();
  }
  
  @Override
  public void setSelectedCourse(CourseModel course) {}
  
  @Override
  public void hideDialog() {}
  
  @Override
  public void setLayoutForNoConnection() {
    // Dismisses the wait dialog, then hides the pager and tabs (8 is GONE) and shows the empty
    // panel (0 is VISIBLE) with the no-connection error string.
    dismissPleaseWaitDialog();
    ((ViewPager)this.binding.viewPager).setVisibility(8);
    ((TabLayout)this.binding.tabLayout).setVisibility(8);
    ((RelativeLayout)((com.tornevo.core.databinding.EmptyStateBinding)this.binding.emptyState).empty).setVisibility(0);
    ((TextView)((com.tornevo.core.databinding.EmptyStateBinding)this.binding.emptyState).errorText).setText(this.requireActivity().getResources().getString(2132018202));
  }
}
