/*
 * Gives typed access to the views of the free_courses layout, which centres on a RecyclerView
 * inside a SwipeRefreshLayout and a set of views shown when there is no data. inflate inflates the
 * layout and hands the root to bind. bind requires all seven child views and throws on the first
 * one that is missing. Two public constructors instead take views their callers have already
 * looked up, and each of them leaves a different pair of fields null. Code that reads headerView,
 * infoText or noDataView must therefore know which path built the binding.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the free_courses layout: holds the root view and one field per view that callers read.
 */
public final class FreeCoursesBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout's top element to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the constructor taking infoText is used. That same constructor also leaves
   * noDataView null.
   */
  public final View headerView;

  /**
   * Null when the constructor taking titleText and noDataImage is used.
   */
  public final View infoText;

  public final View noDataLayout;

  public final TextView noDataText;

  public final View noDataView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  private FreeCoursesBinding(@NonNull ConstraintLayout rootView, @NonNull View headerView,
      @NonNull View infoText, @NonNull View noDataLayout, @NonNull TextView noDataText,
      @NonNull View noDataView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.infoText = infoText;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Used by FreeCoursesFragment2, which looks the views up itself and passes them in.
   */
  public FreeCoursesBinding(ConstraintLayout root, RecyclerView recyclerView, TextView infoText,
      SwipeRefreshLayout swipeRefreshLayout, ImageView imageView, RelativeLayout noDataLayout,
      TextView noDataText) {
    // The imageView parameter is not stored, and no header or no-data image is recorded, so
    // headerView and noDataView stay null.
    this.rootView = root;
    this.headerView = null;
    this.infoText = infoText;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.noDataView = null;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Used by FreeCoursesFragment3, which looks the views up itself and passes them in.
   */
  public FreeCoursesBinding(ConstraintLayout root, RecyclerView recyclerView, TextView titleText,
      ImageView noDataImage, RelativeLayout noDataLayout, TextView noDataText,
      SwipeRefreshLayout swipeRefreshLayout) {
    // In this variant titleText fills headerView and noDataImage fills noDataView, while infoText
    // is left null. This is the reverse of the other public constructor.
    this.rootView = root;
    this.headerView = titleText;
    this.infoText = null;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.noDataView = noDataImage;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens separately, so bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.free_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeCoursesBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and id always holds the ID of the current search. If
    // no_data_text is absent, for example, the break leaves id at that ID, and the message names
    // it even when later views are also absent.
    missingId: {
      id = R.id.header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.info_text;
      View infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      View noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FreeCoursesBinding((ConstraintLayout) rootView, headerView, infoText, noDataLayout,
          noDataText, noDataView, recyclerView, swipeRefreshLayout);
    }
    // Turns the failing numeric ID into its resource name, so the exception message reads as a
    // view ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
