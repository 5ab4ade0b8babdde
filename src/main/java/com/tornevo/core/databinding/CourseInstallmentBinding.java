/*
 * Holds the views of the course installment screen: course name, thumbnail, description, the
 * installment list, a pay-now button and an included toolbar. The inflate methods inflate
 * course_installment and call bind, which finds six children in a fixed order. The toolbar child
 * is wrapped in its own AllDoubtsTitleBinding before the private constructor runs.
 * CourseInstallmentActivity calls the public constructor with views it found itself, and gets a
 * binding with the same fields.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the course_installment layout: holds the root view and one field per view that callers read.
 */
public final class CourseInstallmentBinding implements ViewBinding {
  /**
   * Unlike several sibling bindings, this class has no public root field, so the root is reached
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  public final TextView courseNameTextView;

  public final ImageView courseThumbnailImageView;

  public final TextView descriptionTextView;

  public final RecyclerView installmentRecyclerView;

  /**
   * Typed as TextView, so it accepts both the TextView found by bind and the Button passed to the
   * public constructor, since Button extends TextView.
   */
  public final TextView payNowButton;

  /**
   * A nested binding, not a plain view; callers reach the toolbar's own children through its
   * fields.
   */
  public final AllDoubtsTitleBinding toolbarInsAct;

  private CourseInstallmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView courseNameTextView, @NonNull ImageView courseThumbnailImageView,
      @NonNull TextView descriptionTextView, @NonNull RecyclerView installmentRecyclerView,
      @NonNull TextView payNowButton, @NonNull AllDoubtsTitleBinding toolbarInsAct) {
    this.rootView = rootView;
    this.courseNameTextView = courseNameTextView;
    this.courseThumbnailImageView = courseThumbnailImageView;
    this.descriptionTextView = descriptionTextView;
    this.installmentRecyclerView = installmentRecyclerView;
    this.payNowButton = payNowButton;
    this.toolbarInsAct = toolbarInsAct;
  }

  /**
   * Used by CourseInstallmentActivity, which looks the views up itself and passes them in.
   */
  public CourseInstallmentBinding(RelativeLayout rootLayout, TextView courseNameTextView,
      ImageView courseThumbnailImageView, TextView descriptionTextView,
      RecyclerView installmentRecyclerView, Button button2, AllDoubtsTitleBinding toolbarBinding) {
    this.rootView = rootLayout;
    this.courseNameTextView = courseNameTextView;
    this.courseThumbnailImageView = courseThumbnailImageView;
    this.descriptionTextView = descriptionTextView;
    this.installmentRecyclerView = installmentRecyclerView;
    this.payNowButton = button2;
    this.toolbarInsAct = toolbarBinding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against the parent for layout params without attaching; attachment follows only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.course_installment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseInstallmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order: name, thumbnail, description, list, button, toolbar. The
    // first one that returns null ends the block with its id recorded.
    missingId: {
      id = R.id.course_name_text_view;
      TextView courseNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (courseNameTextView == null) {
        break missingId;
      }

      id = R.id.course_thumbnail_image_view;
      ImageView courseThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (courseThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.installment_recycler_view;
      RecyclerView installmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (installmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.pay_now_button;
      // Looked up as TextView, so the layout may use a Button or any other TextView subclass for
      // this id.
      TextView payNowButton = ViewBindings.findChildViewById(rootView, id);
      if (payNowButton == null) {
        break missingId;
      }

      id = R.id.toolbar_ins_act;
      // Only the toolbar's root is found here as a plain View; the binding for its children is
      // built on the next step, and only once this lookup has succeeded.
      View toolbarInsAct = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInsAct == null) {
        break missingId;
      }
      AllDoubtsTitleBinding binding_toolbarInsAct = AllDoubtsTitleBinding.bind(toolbarInsAct);

      return new CourseInstallmentBinding((RelativeLayout) rootView, courseNameTextView,
          courseThumbnailImageView, descriptionTextView, installmentRecyclerView, payNowButton,
          binding_toolbarInsAct);
    }
    // id holds the first missing id, whose resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
