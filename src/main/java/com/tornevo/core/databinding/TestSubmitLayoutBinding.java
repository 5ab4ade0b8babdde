/*
 * Gives typed access to the five child views of the test_submit_layout layout, a RelativeLayout
 * holding a title, close and dismiss controls, a submit control and a RecyclerView. The inflate
 * overloads end in bind, which looks up each id in order and builds the object through the private
 * constructor, so every field is set on that path. A public constructor instead takes views a
 * caller has already found and maps them onto the same fields. Fields are final and never
 * reassigned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tornevo.core.R;

/**
 * Binding for the test_submit_layout layout: holds the root view and one field per view that callers read.
 */
public final class TestSubmitLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as View, so any widget under close_view satisfies bind, and the public constructor
   * can store an ImageView here.
   */
  public final View closeView;

  public final View dismissButton;

  public final RecyclerView recyclerView;

  public final View submitButton;

  public final TextView titleView;

  /**
   * Called only from bind after all lookups have passed, so none of its arguments is null.
   */
  private TestSubmitLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View closeView,
      @NonNull View dismissButton, @NonNull RecyclerView recyclerView, @NonNull View submitButton,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.dismissButton = dismissButton;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
    this.titleView = titleView;
  }

  /**
   * Used by TestActivity, which looks the views up itself and passes them in.
   */
  public TestSubmitLayoutBinding(RelativeLayout root, ImageView submitClose, TextView submitTitle,
      MaterialButton submitBtn, RecyclerView testSubmitSummeryRecycler,
      MaterialButton testSubmitTitleCancel) {
    this.rootView = root;
    this.closeView = submitClose;
    this.dismissButton = testSubmitTitleCancel;
    this.recyclerView = testSubmitSummeryRecycler;
    this.submitButton = submitBtn;
    this.titleView = submitTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestSubmitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestSubmitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches the view itself; addView does it when asked, and a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.test_submit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestSubmitLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break carries the id that failed; the first missing
    // view in this order, close_view through title_view, is the one reported.
    missingId: {
      id = R.id.close_view;
      View closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.dismiss_button;
      View dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      View submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new TestSubmitLayoutBinding((RelativeLayout) rootView, closeView, dismissButton,
          recyclerView, submitButton, titleView);
    }
    // getResourceName makes the failed id readable for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
