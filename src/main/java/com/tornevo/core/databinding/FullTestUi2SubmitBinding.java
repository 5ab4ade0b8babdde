/*
 * Binds the full_test_ui2_submit layout and exposes the same four fields as the other submit
 * binding: close, dismiss, list and submit. inflate inflates and then calls bind, which finds each
 * child by ID and throws at the first one that is missing. The public constructor fills the fields
 * directly from views the caller supplies, so no IDs are checked on that path.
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
 * Binding for the full_test_ui2_submit layout: holds the root view and one field per view that callers read.
 */
public final class FullTestUi2SubmitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain View, because the public constructor stores a TextView here.
   */
  public final View closeView;

  public final View dismissButton;

  public final RecyclerView recyclerView;

  public final View submitButton;

  private FullTestUi2SubmitBinding(@NonNull RelativeLayout rootView, @NonNull View closeView,
      @NonNull View dismissButton, @NonNull RecyclerView recyclerView, @NonNull View submitButton) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.dismissButton = dismissButton;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
  }

  /**
   * Used by TestActivity, which looks the views up itself and passes them in.
   */
  public FullTestUi2SubmitBinding(RelativeLayout root, TextView content, View divider,
      TextView submitButton, RecyclerView recyclerView, TextView cancelButton) {
    this.rootView = root;
    this.closeView = content;
    this.dismissButton = cancelButton;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullTestUi2SubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullTestUi2SubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and only added to parent when asked. bind therefore always
    // receives the inflated layout root.
    View root = inflater.inflate(R.layout.full_test_ui2_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullTestUi2SubmitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. id then holds that view's ID, so the message names the first
    // missing view in this order.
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

      // Fails with ClassCastException if the layout's top element is not a RelativeLayout.
      return new FullTestUi2SubmitBinding((RelativeLayout) rootView, closeView, dismissButton,
          recyclerView, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
