/*
 * Holds typed references to the views of the categorized_folder_level_courses layout. Two of these
 * fields are nested bindings, for the no-data include and the toolbar include. bind looks up eight
 * ids in a fixed order and hands the two include roots to NoDataLayoutBinding.bind and
 * ToolbarBinding.bind. It builds the binding only when every step succeeds. inflate wraps bind for
 * callers that need the layout created, and a public constructor builds the binding from views a
 * caller already has.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the categorized_folder_level_courses layout: holds the root view and one field per view that callers read.
 */
public final class CategorizedFolderLevelCoursesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final RecyclerView courseRecycler;

  public final RecyclerView folderRecycler;

  public final View folderSearchBar;

  public final View folderSearchContainer;

  public final NoDataLayoutBinding noDataLayout;

  public final View searchLayout;

  public final TextView title;

  public final ToolbarBinding toolbarLayout;

  private CategorizedFolderLevelCoursesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView courseRecycler, @NonNull RecyclerView folderRecycler,
      @NonNull View folderSearchBar, @NonNull View folderSearchContainer,
      @NonNull NoDataLayoutBinding noDataLayout, @NonNull View searchLayout,
      @NonNull TextView title, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.courseRecycler = courseRecycler;
    this.folderRecycler = folderRecycler;
    this.folderSearchBar = folderSearchBar;
    this.folderSearchContainer = folderSearchContainer;
    this.noDataLayout = noDataLayout;
    this.searchLayout = searchLayout;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Used by CategorizedFolderLevelCoursesActivity, which looks the views up itself and passes
   * them in.
   */
  public CategorizedFolderLevelCoursesBinding(LinearLayout rootLayout,
      FrameLayout folderSearchContainer, FrameLayout folderSearchBar, RecyclerView courseRecycler,
      RecyclerView folderRecycler, NoDataLayoutBinding noDataLayout, RelativeLayout searchLayout,
      ImageView searchImage, TextView title, ToolbarBinding toolbarLayout) {
    // The parameter order differs from the private constructor, and each argument is stored under
    // the field of the same name. Swapping two arguments of the same type at a call site, such as
    // courseRecycler and folderRecycler, still compiles but binds the wrong views.
    this.rootView = rootLayout;
    this.courseRecycler = courseRecycler;
    this.folderRecycler = folderRecycler;
    this.folderSearchBar = folderSearchBar;
    this.folderSearchContainer = folderSearchContainer;
    this.noDataLayout = noDataLayout;
    this.searchLayout = searchLayout;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorizedFolderLevelCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorizedFolderLevelCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout's own root, not parent. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.categorized_folder_level_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorizedFolderLevelCoursesBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so the exception after the block names the first
    // view that was not found. No later id is checked once one is missing.
    missingId: {
      id = R.id.course_recycler;
      RecyclerView courseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (courseRecycler == null) {
        break missingId;
      }

      id = R.id.folder_recycler;
      RecyclerView folderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (folderRecycler == null) {
        break missingId;
      }

      id = R.id.folder_search_bar;
      View folderSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (folderSearchBar == null) {
        break missingId;
      }

      id = R.id.folder_search_container;
      View folderSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (folderSearchContainer == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // The include's root goes to NoDataLayoutBinding.bind before the remaining lookups. Any
      // exception it throws ends this bind too, so search_layout, title and toolbar_layout are not
      // reached.
      NoDataLayoutBinding binding_noDataLayout = NoDataLayoutBinding.bind(noDataLayout);

      id = R.id.search_layout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar include is bound the same way, as the last step before construction.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new CategorizedFolderLevelCoursesBinding((LinearLayout) rootView, courseRecycler,
          folderRecycler, folderSearchBar, folderSearchContainer, binding_noDataLayout,
          searchLayout, title, binding_toolbarLayout);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // resource name for the message, so a missing title gives a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
