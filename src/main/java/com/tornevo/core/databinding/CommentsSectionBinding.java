/*
 * Binds the comments_section layout under a LinearLayout root. It exposes six required children:
 * two RelativeLayout containers, two RecyclerViews and two "view all" text views. bind looks them
 * up in a fixed order, casts the root, and throws naming the first id it could not find. Unlike
 * several sibling bindings, there is no public root field, so the top view is reachable only
 * through getRoot.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for the comments_section layout: holds the root view and one field per view that callers read.
 */
public final class CommentsSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * commentsContainer and container are distinct ids, and bind requires both.
   */
  public final RelativeLayout commentsContainer;

  /**
   * commentsList and commentsRecycler are separate RecyclerViews, each found by its own id.
   */
  public final RecyclerView commentsList;

  public final RecyclerView commentsRecycler;

  public final RelativeLayout container;

  public final TextView viewAllComments;

  public final TextView viewAllText;

  /**
   * Stores each argument in the field of the same name; root is not duplicated here.
   */
  private CommentsSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout commentsContainer, @NonNull RecyclerView commentsList,
      @NonNull RecyclerView commentsRecycler, @NonNull RelativeLayout container,
      @NonNull TextView viewAllComments, @NonNull TextView viewAllText) {
    this.rootView = rootView;
    this.commentsContainer = commentsContainer;
    this.commentsList = commentsList;
    this.commentsRecycler = commentsRecycler;
    this.container = container;
    this.viewAllComments = viewAllComments;
    this.viewAllText = viewAllText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.comments_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go comments_container, comments_list, comments_recycler, container,
      // view_all_comments, view_all_text. The first one that finds nothing stops the block, and
      // that id is named in the exception.
      id = R.id.comments_container;
      RelativeLayout commentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentsContainer == null) {
        break missingId;
      }

      id = R.id.comments_list;
      RecyclerView commentsList = ViewBindings.findChildViewById(rootView, id);
      if (commentsList == null) {
        break missingId;
      }

      id = R.id.comments_recycler;
      RecyclerView commentsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentsRecycler == null) {
        break missingId;
      }

      // Must be a RelativeLayout; a view of another type with this id throws ClassCastException at
      // the assignment, not the missing-id exception.
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.view_all_comments;
      TextView viewAllComments = ViewBindings.findChildViewById(rootView, id);
      if (viewAllComments == null) {
        break missingId;
      }

      // view_all_text is required alongside view_all_comments; a layout that has only one of the
      // two still fails.
      id = R.id.view_all_text;
      TextView viewAllText = ViewBindings.findChildViewById(rootView, id);
      if (viewAllText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found.
      return new CommentsSectionBinding((LinearLayout) rootView, commentsContainer, commentsList,
          commentsRecycler, container, viewAllComments, viewAllText);
    }
    // Reached only by a break, so id always holds one of the six ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
