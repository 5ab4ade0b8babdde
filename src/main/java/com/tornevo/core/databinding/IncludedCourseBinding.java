/*
 * Gives access to the root of the included_course layout and to its container. bind requires a
 * LinearLayout root with a LinearLayout child under the id container. The public constructor
 * instead wraps a CardTextBinding and uses that binding's root for both fields.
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
 * Binding for the included_course layout: holds the root view and one field per view that callers read.
 */
public final class IncludedCourseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as View so it can hold either the LinearLayout found by bind or the card root passed to
   * the public constructor.
   */
  public final View container;

  private IncludedCourseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  /**
   * The course info card of a folder course row (course_detail_layout_2, bound by the adapter's
   * CourseItemBinding): its card_text include holds the info text.
   */
  public IncludedCourseBinding(@NonNull CardTextBinding card) {
    // getRoot() and container are one and the same view for instances built this way.
    this.rootView = card.root;
    this.container = card.root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.included_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludedCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      // Declared as LinearLayout, so a view of another class under this id fails with
      // ClassCastException at this assignment, not with the missing-view exception.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException here, after
      // the container lookup has already succeeded.
      return new IncludedCourseBinding((LinearLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
