/*
 * Gives typed access to the two views of the folder_free_course layout, a fragment container and
 * an included toolbar. inflate builds the layout detached, attaches it by hand when asked, and
 * hands it to bind. bind checks fragmentContainer first and toolbar_layout second, wrapping
 * toolbar_layout in its own ToolbarLayoutBinding before it builds the instance.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the folder_free_course layout: holds the root view and one field per view that callers read.
 */
public final class FolderFreeCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final View fragmentContainer;

  public final ToolbarLayoutBinding toolbarLayout;

  private FolderFreeCourseBinding(@NonNull LinearLayout rootView, @NonNull View fragmentContainer,
      @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderFreeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderFreeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.folder_free_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderFreeCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      View fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Views inside the included toolbar are reached through this nested binding rather than
      // through fields of this class.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      return new FolderFreeCourseBinding((LinearLayout) rootView, fragmentContainer,
          binding_toolbarLayout);
    }
    // If fragmentContainer is missing, id still equals R.id.fragmentContainer and the message
    // names it, even when toolbar_layout is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
