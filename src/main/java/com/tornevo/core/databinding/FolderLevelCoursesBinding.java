/*
 * Gives typed access to the views of the folder_level_courses layout: a course list, an
 * empty-state include, search views, a title and an included toolbar. The static inflate overloads
 * and bind build an instance from a view tree by looking up ids. They turn the emptyState and
 * toolbarBinding includes into their own nested bindings. The public constructor instead takes
 * views a caller has already found. Either way the fields are final and set once.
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
 * Binding for the folder_level_courses layout: holds the root view and one field per view that callers read.
 */
public final class FolderLevelCoursesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View so that bind can store it without a cast, while the public constructor supplies
   * a FrameLayout.
   */
  public final View contentSearchContainer;

  public final RecyclerView coursesList;

  /**
   * Nested binding for the emptyState include; its inner views are reached through it.
   */
  public final EmptyStateBinding emptyState;

  /**
   * Like searchTrigger, this is held as a plain View so that both ways of building the binding can
   * fill it with views of different types.
   */
  public final View searchIcon;

  public final View searchTrigger;

  public final TextView titleText;

  public final ToolbarBinding toolbarBinding;

  private FolderLevelCoursesBinding(@NonNull LinearLayout rootView,
      @NonNull View contentSearchContainer, @NonNull RecyclerView coursesList,
      @NonNull EmptyStateBinding emptyState, @NonNull View searchIcon, @NonNull View searchTrigger,
      @NonNull TextView titleText, @NonNull ToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.contentSearchContainer = contentSearchContainer;
    this.coursesList = coursesList;
    this.emptyState = emptyState;
    this.searchIcon = searchIcon;
    this.searchTrigger = searchTrigger;
    this.titleText = titleText;
    this.toolbarBinding = toolbarBinding;
  }

  /**
   * Used by FolderLevelCoursesActivity, which looks the views up itself and passes them in.
   */
  public FolderLevelCoursesBinding(LinearLayout rootLayout, FrameLayout contentSearchContainer,
      FrameLayout searchTrigger, RecyclerView coursesList, EmptyStateBinding emptyState,
      RelativeLayout searchIcon, ImageView searchImage, TextView titleText,
      ToolbarBinding toolbarBinding) {
    this.rootView = rootLayout;
    this.contentSearchContainer = contentSearchContainer;
    this.coursesList = coursesList;
    this.emptyState = emptyState;
    this.searchIcon = searchIcon;
    this.searchTrigger = searchTrigger;
    this.titleText = titleText;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderLevelCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderLevelCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // At this point the parent, if given, only supplies layout params. Attachment happens in the
    // next step, so the returned root is the inflated view itself.
    View root = inflater.inflate(R.layout.folder_level_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderLevelCoursesBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in field order, and each one sets id first. A break therefore always
    // leaves id naming the view that was not found. For example, if courses_list is absent, the
    // break comes right after the second lookup and the exception reports courses_list.
    missingId: {
      id = R.id.content_search_container;
      View contentSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentSearchContainer == null) {
        break missingId;
      }

      id = R.id.courses_list;
      RecyclerView coursesList = ViewBindings.findChildViewById(rootView, id);
      if (coursesList == null) {
        break missingId;
      }

      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The emptyState view is turned into its binding right after its null check, before the
      // search views are looked up.
      EmptyStateBinding binding_emptyState = EmptyStateBinding.bind(emptyState);

      id = R.id.search_icon;
      View searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_trigger;
      View searchTrigger = ViewBindings.findChildViewById(rootView, id);
      if (searchTrigger == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbarBinding;
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarBinding = ToolbarBinding.bind(toolbarBinding);

      // Reached only when every lookup returned a view; the root must be a LinearLayout or the
      // cast fails.
      return new FolderLevelCoursesBinding((LinearLayout) rootView, contentSearchContainer,
          coursesList, binding_emptyState, searchIcon, searchTrigger, titleText,
          binding_toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
