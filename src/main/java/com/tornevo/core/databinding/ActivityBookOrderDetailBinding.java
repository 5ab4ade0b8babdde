/*
 * Binds the order detail screen. bind finds the container and the toolbar include by id, binds the
 * include with ToolbarBinding and builds the binding, and inflate creates the layout first and
 * then calls bind. A missing view ends in a NullPointerException that names its id.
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
 * Binding for the activity_book_order_detail layout: holds the root view and one field per view that callers read.
 */
public final class ActivityBookOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View; its actual class is whatever the layout declares.
   */
  public final View container;

  public final ToolbarBinding toolbarBinding;

  private ActivityBookOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull View container,
      @NonNull ToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.container = container;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added by hand when asked, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_book_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the thrown message names the first missing view. The
    // container is checked before the toolbar, so a layout lacking both reports the container.
    missingId: {
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbarBinding;
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarBinding = ToolbarBinding.bind(toolbarBinding);

      return new ActivityBookOrderDetailBinding((LinearLayout) rootView, container,
          binding_toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
