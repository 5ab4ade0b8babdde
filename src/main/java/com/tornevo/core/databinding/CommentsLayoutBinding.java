/*
 * Binds the comments_layout view tree: a RecyclerView of comments and a "view all" text view under
 * a RelativeLayout root. inflate creates the tree without attaching it, adds it to parent when
 * attachToParent is true, and hands it to bind. bind finds both children by id, casts the root,
 * and otherwise throws with the missing id's name.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the comments_layout layout: holds the root view and one field per view that callers read.
 */
public final class CommentsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public alias of rootView; both take the same argument and getRoot returns it.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Required child; bind never returns a binding where this is null.
   */
  public final RecyclerView commentsRecycler;

  public final TextView viewAllComments;

  private CommentsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView commentsRecycler, @NonNull TextView viewAllComments) {
    this.rootView = rootView;
    this.root = rootView;
    this.commentsRecycler = commentsRecycler;
    this.viewAllComments = viewAllComments;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.comments_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout missing both children reports comments_recycler.
      id = R.id.comments_recycler;
      RecyclerView commentsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentsRecycler == null) {
        break missingId;
      }

      // Must be a TextView; another type with this id fails at this assignment with
      // ClassCastException.
      id = R.id.view_all_comments;
      TextView viewAllComments = ViewBindings.findChildViewById(rootView, id);
      if (viewAllComments == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after both lookups, so missing children are reported before
      // a wrong root type.
      return new CommentsLayoutBinding((RelativeLayout) rootView, commentsRecycler,
          viewAllComments);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
