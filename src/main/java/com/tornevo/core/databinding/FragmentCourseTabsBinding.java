/*
 * Binds the fragment_course_tabs layout, whose root must be a ConstraintLayout, to its TabLayout
 * and ViewPager. inflate always inflates without a parent and passes the result to bind. bind
 * requires both views and otherwise throws a NullPointerException naming the id that was not
 * found.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;

/**
 * Binding for the fragment_course_tabs layout: the root, the tab strip and its pager.
 */
public final class FragmentCourseTabsBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  private FragmentCourseTabsBinding(@NonNull ConstraintLayout root, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.root = root;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCourseTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to build
    // LayoutParams from. Unlike the other bindings, there is no overload taking a parent or an
    // attach flag.
    return bind(inflater.inflate(R.layout.fragment_course_tabs, null, false));
  }

  @NonNull
  public static FragmentCourseTabsBinding bind(@NonNull View view) {
    // id is reassigned before the viewPager lookup, so the throw names whichever of the two ids
    // was not found. For example, a missing viewPager leaves id at viewPager. A root that is not a
    // ConstraintLayout throws ClassCastException at the constructor call.
    int id = R.id.tabLayout;
    TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
    if (tabLayout != null) {
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(view, id);
      if (viewPager != null) {
        return new FragmentCourseTabsBinding((ConstraintLayout) view, tabLayout, viewPager);
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
