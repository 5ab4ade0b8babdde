/*
 * Gives typed access to the views of the folder_course_tab_contents layout, either by inflating it
 * or by wrapping views that already exist. Both inflate overloads end in bind. bind looks up each
 * required child by id, turns the included toolbar into its own ToolbarBinding, and only then
 * builds the instance through the private constructor. The public constructor skips the lookup and
 * stores the views the caller passes in. Every field is final, so a binding keeps the views it was
 * built with.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;

/**
 * Binding for the folder_course_tab_contents layout: holds the root view and one field per view that callers read.
 */
public final class FolderCourseTabContentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  public final TextView courseNameView;

  public final View fab;

  public final TabLayout tabLayout;

  /**
   * Wraps the included toolbar layout, so the toolbar's own views are reached through this nested
   * binding rather than through fields here.
   */
  public final ToolbarBinding toolbar;

  public final ViewPager viewPager;

  private FolderCourseTabContentsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView courseNameView, @NonNull View fab, @NonNull TabLayout tabLayout,
      @NonNull ToolbarBinding toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.courseNameView = courseNameView;
    this.fab = fab;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Used by FolderCourseTabContentsActivity, which looks the views up itself and passes them in.
   */
  public FolderCourseTabContentsBinding(RelativeLayout rootView, FloatingActionButton fab,
      TextView tvHeadingCourse, TabLayout tabLayout, ToolbarBinding dtbFolderCourseTabs,
      ViewPager viewPager) {
    this.rootView = rootView;
    this.courseNameView = tvHeadingCourse;
    this.fab = fab;
    this.tabLayout = tabLayout;
    this.toolbar = dtbFolderCourseTabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderCourseTabContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderCourseTabContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent only
    // supplies layout params. The root is then added by hand, which keeps root as the inflated
    // view rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.folder_course_tab_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderCourseTabContentsBinding bind(@NonNull View rootView) {
    int id;
    // This labelled block sets id before each lookup. A break therefore leaves id holding the
    // first view that was not found, and control falls to the exception below.
    missingId: {
      id = R.id.course_name_view;
      TextView courseNameView = ViewBindings.findChildViewById(rootView, id);
      if (courseNameView == null) {
        break missingId;
      }

      id = R.id.fab;
      View fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FolderCourseTabContentsBinding((RelativeLayout) rootView, courseNameView, fab,
          tabLayout, binding_toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
