/*
 * Binds the activity_video_redirect layout, whose one required child is the included
 * toolbarBinding layout, stored as the binding that ToolbarBinding.bind returns. inflate inflates
 * the layout and passes the root to bind; bind finds the included view, wraps it and returns the
 * binding with the root cast to LinearLayout, or throws a NullPointerException naming the id when
 * the view is absent.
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
 * Binding for the activity_video_redirect layout: holds the root view and one field per view that callers read.
 */
public final class ActivityVideoRedirectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the wrapper built by ToolbarBinding.bind, not the included view itself.
   */
  public final ToolbarBinding toolbarBinding;

  private ActivityVideoRedirectBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRedirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the layout's own root instead of the parent; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_video_redirect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRedirectBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the code after the block can name the missing view.
    missingId: {
      id = R.id.toolbarBinding;
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarBinding = ToolbarBinding.bind(toolbarBinding);

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityVideoRedirectBinding((LinearLayout) rootView, binding_toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
