/*
 * Gives typed access to the views of quality_dialog: three plain views and three RecyclerViews.
 * The inflate methods inflate the layout detached and hand the root to bind. bind checks six ids
 * in order and builds the instance only if every one is found; otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id. root and getRoot()
 * return the same view.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the quality_dialog layout: holds the root view and one field per view that callers read.
 */
public final class QualityDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View root;

  /**
   * close, closeButton and dismissButton are kept as View, so only View methods such as
   * setOnClickListener are available on them without a cast.
   */
  public final View close;

  public final View closeButton;

  public final View dismissButton;

  /**
   * qualityList, qualityRecycler and recyclerView are three distinct RecyclerViews, each looked up
   * by its own id; removing any of them from the layout makes bind throw.
   */
  public final RecyclerView qualityList;

  public final RecyclerView qualityRecycler;

  public final RecyclerView recyclerView;

  private QualityDialogBinding(@NonNull View rootView, @NonNull View close,
      @NonNull View closeButton, @NonNull View dismissButton, @NonNull RecyclerView qualityList,
      @NonNull RecyclerView qualityRecycler, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.root = rootView;
    this.close = close;
    this.closeButton = closeButton;
    this.dismissButton = dismissButton;
    this.qualityList = qualityList;
    this.qualityRecycler = qualityRecycler;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QualityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached keeps the return value the layout root; when attachToParent is true,
    // addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.quality_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualityDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_button;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dismiss_button;
      View dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.quality_list;
      RecyclerView qualityList = ViewBindings.findChildViewById(rootView, id);
      if (qualityList == null) {
        break missingId;
      }

      id = R.id.quality_recycler;
      RecyclerView qualityRecycler = ViewBindings.findChildViewById(rootView, id);
      if (qualityRecycler == null) {
        break missingId;
      }

      // Last of the six lookups; reaching the constructor below means all six views were found
      // under the root.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new QualityDialogBinding(rootView, close, closeButton, dismissButton, qualityList,
          qualityRecycler, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
