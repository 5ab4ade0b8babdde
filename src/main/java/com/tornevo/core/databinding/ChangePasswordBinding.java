/*
 * Binds the change_password layout: a back control, a submit control and two password text fields.
 * bind looks up four ids, needs the root to be a ConstraintLayout, and fails with the name of the
 * first missing id. A public constructor fills the same fields from views a caller already holds
 * and skips the lookups and their checks.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the change_password layout: holds the root view and one field per view that callers read.
 */
public final class ChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public final View backButton;

  public final TextView confirmPasswordInput;

  public final TextView newPasswordInput;

  public final View submitButton;

  private ChangePasswordBinding(@NonNull ConstraintLayout rootView, @NonNull View backButton,
      @NonNull TextView confirmPasswordInput, @NonNull TextView newPasswordInput,
      @NonNull View submitButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.confirmPasswordInput = confirmPasswordInput;
    this.newPasswordInput = newPasswordInput;
    this.submitButton = submitButton;
  }

  /**
   * Used by ChangePasswordActivity, which looks the views up itself and passes them in.
   */
  public ChangePasswordBinding(ConstraintLayout rootLayout, Button submitButton,
      TextView backButton, EditText confirmPasswordInput, ImageView passwordIcon,
      EditText newPasswordInput) {
    // Each argument goes into a field of a wider type. The Button becomes the View submitButton,
    // and the two EditText inputs become TextView fields, so readers of these fields see only the
    // wider types.
    this.rootView = rootLayout;
    this.backButton = backButton;
    this.confirmPasswordInput = confirmPasswordInput;
    this.newPasswordInput = newPasswordInput;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate returns the layout's own root because attachToRoot is false. A true attachToParent
    // then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and id always holds the current one, so the first missing
    // view is the one reported.
    missingId: {
      id = R.id.back_button;
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.confirm_password_input;
      // The confirm and new password fields must be TextView instances, including subclasses such
      // as EditText. Any other class with this id throws ClassCastException at the assignment.
      TextView confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.new_password_input;
      TextView newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.submit_button;
      View submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ChangePasswordBinding((ConstraintLayout) rootView, backButton,
          confirmPasswordInput, newPasswordInput, submitButton);
    }
    // The message gives the resource name of the missing id, for example one ending in
    // id/submit_button when only the submit control is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
