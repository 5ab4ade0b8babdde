/*
 * Ties the views of the exam_list layout to typed fields, so callers can reach them without
 * looking each one up. A caller either inflates the layout, which hands the new view tree to bind,
 * or calls bind on a tree it already has. bind finds each required view by id and fails with the
 * name of the first one that is missing. The public constructor skips all lookups and takes views
 * directly, leaving the other fields null.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the exam_list layout: holds the root view and one field per view that callers read.
 */
public final class ExamListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, as a public field, so root and getRoot() always give the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  public final View ViewAnimationHelper;

  public final View emptyLayout;

  public final RecyclerView questionList;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  private ExamListBinding(@NonNull LinearLayout rootView, @NonNull View ViewAnimationHelper,
      @NonNull View emptyLayout, @NonNull RecyclerView questionList,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.root = rootView;
    this.ViewAnimationHelper = ViewAnimationHelper;
    this.emptyLayout = emptyLayout;
    this.questionList = questionList;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  /**
   * Used by NestedListViewHolder3.
   */
  public ExamListBinding(LinearLayout itemView, TextView textView, RecyclerView recyclerView) {
    this.rootView = itemView;
    this.root = this.rootView;
    // This constructor leaves ViewAnimationHelper and emptyLayout null, so code that reads them
    // from a binding built this way must check for null first.
    this.ViewAnimationHelper = null;
    this.emptyLayout = null;
    // One RecyclerView fills both questionList and recyclerView, so either field reaches the same
    // list.
    this.questionList = recyclerView;
    this.recyclerView = recyclerView;
    this.titleText = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated with attachToRoot false, so it takes its layout params from parent
    // without being added to it; it is added just below only when asked. When attachToParent is
    // true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.exam_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves id naming the view that was missing. For
    // example, if emptyLayout is absent, id still holds R.id.emptyLayout, and the later views are
    // never checked.
    missingId: {
      id = R.id.view_animation_helper;
      View ViewAnimationHelper = ViewBindings.findChildViewById(rootView, id);
      if (ViewAnimationHelper == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.question_list;
      RecyclerView questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new ExamListBinding((LinearLayout) rootView, ViewAnimationHelper, emptyLayout,
          questionList, recyclerView, titleText);
    }
    // getResourceName gives the full package:type/entry name of the id, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
