/*
 * Binds the chapter_layout layout: a LinearLayout root holding two ConstraintLayout containers and
 * two RecyclerViews. bind looks up chapter_container, chapter_recycler, layout and recyclerView in
 * that order, and stops at the first one missing with a NullPointerException naming it. inflate
 * creates the layout and passes its root to bind.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the chapter_layout layout: holds the root view and one field per view that callers read.
 */
public final class ChapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final ConstraintLayout chapterContainer;

  public final RecyclerView chapterRecycler;

  public final ConstraintLayout layout;

  public final RecyclerView recyclerView;

  private ChapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout chapterContainer, @NonNull RecyclerView chapterRecycler,
      @NonNull ConstraintLayout layout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.chapterContainer = chapterContainer;
    this.chapterRecycler = chapterRecycler;
    this.layout = layout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root; when attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.chapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block by break keeps id at the failing lookup; the return inside the block is
    // the only way to get a binding.
    missingId: {
      id = R.id.chapter_container;
      // chapter_container and layout are both assigned to ConstraintLayout variables through the
      // generic return, so a view of another class with either id throws ClassCastException here.
      ConstraintLayout chapterContainer = ViewBindings.findChildViewById(rootView, id);
      if (chapterContainer == null) {
        break missingId;
      }

      id = R.id.chapter_recycler;
      RecyclerView chapterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chapterRecycler == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ChapterLayoutBinding((LinearLayout) rootView, chapterContainer, chapterRecycler,
          layout, recyclerView);
    }
    // getResourceName turns the failing id into its resource name; for example, a missing
    // recyclerView gives a message ending in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
