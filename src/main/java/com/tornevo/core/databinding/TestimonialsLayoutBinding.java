/*
 * Binds the testimonials_layout layout. bind looks up the container view and then the pager
 * RecyclerView under the given root, in that order, and throws naming the first id it cannot find.
 * When both are present, the root is cast to LinearLayout and all three views are stored for
 * callers. inflate is a shortcut that inflates the layout and hands the result to bind.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the testimonials_layout layout: holds the root view and one field per view that callers read.
 */
public final class TestimonialsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null whenever the binding came from bind, since bind refuses to build one if either lookup
   * fails.
   */
  public final View container;

  public final RecyclerView pager;

  private TestimonialsLayoutBinding(@NonNull LinearLayout rootView, @NonNull View container,
      @NonNull RecyclerView pager) {
    this.rootView = rootView;
    this.container = container;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestimonialsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestimonialsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.testimonials_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestimonialsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the return and leaves id set to the lookup that returned null; if
    // container is absent, pager is never looked up.
    missingId: {
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.pager;
      RecyclerView pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new TestimonialsLayoutBinding((LinearLayout) rootView, container, pager);
    }
    // Resolves the failed id to its resource name, so the exception message names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
