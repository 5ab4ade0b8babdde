/*
 * Wraps an inflated activity_folder_courses_contents view tree in one object whose public fields
 * point straight at its child views, so callers need no repeated lookups. An instance comes either
 * from inflate, which inflates the layout and passes the new root to bind, or from bind on a tree
 * the caller already has. bind looks up every required id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding never holds a
 * null field. The toolbar and no_data_layout children are stored as their own binding objects, not
 * as plain views.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the activity_folder_courses_contents layout: holds the root view and one field per view that callers read.
 */
public final class ActivityFolderCoursesContentsBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot; bind casts the root it is given to
   * LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  public final View ivClear;

  public final View llSearch;

  public final NoDataLayoutBinding noDataLayout;

  public final RecyclerView rvFolderCourseContents;

  /**
   * Declared as EditText while bind finds it as a TextView; the constructor casts it to EditText
   * when storing it.
   */
  public final android.widget.EditText searchEt;

  public final ImageView searchIcon;

  public final ToolbarBinding toolbar;

  public final TextView tvToolbarTitle;

  private ActivityFolderCoursesContentsBinding(@NonNull LinearLayout rootView,
      @NonNull View ivClear, @NonNull View llSearch, @NonNull NoDataLayoutBinding noDataLayout,
      @NonNull RecyclerView rvFolderCourseContents, @NonNull TextView searchEt,
      @NonNull ImageView searchIcon, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.llSearch = llSearch;
    this.noDataLayout = noDataLayout;
    this.rvFolderCourseContents = rvFolderCourseContents;
    this.searchEt = (android.widget.EditText) searchEt;
    this.searchIcon = searchIcon;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFolderCoursesContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFolderCoursesContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here because inflating with true would return the parent
    // instead of the layout's root; attaching is done by hand below, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_folder_courses_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFolderCoursesContentsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each step sets id before its lookup, so a break leaves id holding the
    // missing view's id. For example, if ll_search is absent, id equals R.id.ll_search when the
    // break runs and the exception names that resource.
    missingId: {
      id = R.id.iv_clear;
      View ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_search;
      View llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // The included no_data_layout view is handed to NoDataLayoutBinding.bind, and the returned
      // binding, not the raw view, is kept.
      NoDataLayoutBinding binding_noDataLayout = NoDataLayoutBinding.bind(noDataLayout);

      id = R.id.rv_folder_course_contents;
      RecyclerView rvFolderCourseContents = ViewBindings.findChildViewById(rootView, id);
      if (rvFolderCourseContents == null) {
        break missingId;
      }

      id = R.id.search_et;
      TextView searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is likewise replaced by the binding that ToolbarBinding.bind returns for
      // it.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ActivityFolderCoursesContentsBinding((LinearLayout) rootView, ivClear, llSearch,
          binding_noDataLayout, rvFolderCourseContents, searchEt, searchIcon, binding_toolbar,
          tvToolbarTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
