/*
 * Wraps the offline_center_courses screen: a RelativeLayout root with a Toolbar, a courses
 * RecyclerView, a fragment container, a no-data view and a content view. Two routes fill the same
 * five fields. bind finds each child by ID and throws NullPointerException naming the first absent
 * one. The public constructor accepts views the caller already looked up and checks nothing.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the offline_center_courses layout: holds the root view and one field per view that callers read.
 */
public final class OfflineCenterCoursesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  public final View contentLayout;

  public final RecyclerView coursesRecycler;

  public final View fragmentContainer;

  /**
   * Held as a plain View and not wrapped in NoDataLayoutBinding, so callers reach its children
   * themselves.
   */
  public final View noDataLayout;

  public final Toolbar toolbar;

  private OfflineCenterCoursesBinding(@NonNull RelativeLayout rootView, @NonNull View contentLayout,
      @NonNull RecyclerView coursesRecycler, @NonNull View fragmentContainer,
      @NonNull View noDataLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.coursesRecycler = coursesRecycler;
    this.fragmentContainer = fragmentContainer;
    this.noDataLayout = noDataLayout;
    this.toolbar = toolbar;
  }

  /**
   * Used by OfflineCenterCoursesActivity, which looks the views up itself and passes them in.
   */
  public OfflineCenterCoursesBinding(RelativeLayout root, Toolbar toolbar,
      LinearLayout noDataLayout, RecyclerView coursesRecycler, FrameLayout fragmentContainer,
      LinearLayout contentLayout) {
    // Parameter order differs from the private constructor: toolbar comes second and contentLayout
    // last, so positional arguments must follow this signature. The narrower LinearLayout and
    // FrameLayout arguments are stored in View fields.
    this.rootView = root;
    this.contentLayout = contentLayout;
    this.coursesRecycler = coursesRecycler;
    this.fragmentContainer = fragmentContainer;
    this.noDataLayout = noDataLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineCenterCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineCenterCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attach is false lets the inflater give the root the parent's layout
    // params without adding it yet. With a null parent, no such params are applied.
    View root = inflater.inflate(R.layout.offline_center_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineCenterCoursesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.courses_recycler;
      RecyclerView coursesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (coursesRecycler == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      View fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx.appcompat Toolbar. The generic lookup casts at this assignment, so a
      // framework android.widget.Toolbar under this ID would throw ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The RelativeLayout cast matches getRoot's return type and fails if the layout's root is
      // another class.
      return new OfflineCenterCoursesBinding((RelativeLayout) rootView, contentLayout,
          coursesRecycler, fragmentContainer, noDataLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
