/*
 * Wraps the course quiz screen, which has a list and an included empty-state view. The inflate
 * methods inflate course_quiz and call bind, which finds the empty-state child, wraps it in an
 * EmptyStateBinding, then finds the RecyclerView and builds the binding. CourseQuizFragment calls
 * the public constructor with views it found itself.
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
 * Binding for the course_quiz layout: holds the root view and one field per view that callers read.
 */
public final class CourseQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included empty-state layout; its own child views are reached through
   * its fields.
   */
  public final EmptyStateBinding emptyState;

  public final RecyclerView recyclerView;

  private CourseQuizBinding(@NonNull LinearLayout rootView, @NonNull EmptyStateBinding emptyState,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
  }

  /**
   * Used by CourseQuizFragment, which looks the views up itself and passes them in.
   */
  public CourseQuizBinding(LinearLayout root, RecyclerView recyclerView, EmptyStateBinding bind) {
    this.rootView = root;
    this.emptyState = bind;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseQuizBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The empty-state lookup comes first, so when both children are missing the error names
      // emptyState.
      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The nested binding is built before recyclerView is checked, so a missing recyclerView
      // still fails after the empty-state binding was created.
      EmptyStateBinding binding_emptyState = EmptyStateBinding.bind(emptyState);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new CourseQuizBinding((LinearLayout) rootView, binding_emptyState, recyclerView);
    }
    // Builds the message from the name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
