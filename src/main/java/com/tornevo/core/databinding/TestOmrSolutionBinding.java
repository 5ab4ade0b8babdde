/*
 * Binds the test_omr_solution layout, a LinearLayout root with one required child. inflate passes
 * the inflated view to bind, which either returns the binding or throws NullPointerException
 * naming download_progress_layout when that view is absent.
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
 * Binding for the test_omr_solution layout: holds the root view and one field per view that callers read.
 */
public final class TestOmrSolutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so whatever widget carries this id is accepted and exposed with View
   * methods alone.
   */
  public final View downloadProgressLayout;

  private TestOmrSolutionBinding(@NonNull LinearLayout rootView,
      @NonNull View downloadProgressLayout) {
    this.rootView = rootView;
    this.downloadProgressLayout = downloadProgressLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestOmrSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestOmrSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_omr_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestOmrSolutionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.download_progress_layout;
      View downloadProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type throws ClassCastException here even
      // though the child lookup succeeded.
      return new TestOmrSolutionBinding((LinearLayout) rootView, downloadProgressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
