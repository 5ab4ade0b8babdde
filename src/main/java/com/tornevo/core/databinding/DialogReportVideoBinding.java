/*
 * Binds the dialog_report_video layout, which has two option and two reason text views, two player
 * text views, and apply and submit controls. inflate inflates the layout without attaching it
 * during inflation, adds it to the parent if asked, and passes the root to bind. bind resolves all
 * eight views by id in a fixed order. It either returns a fully populated binding or throws,
 * naming the first id it could not find.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the dialog_report_video layout: holds the root view and one field per view that callers read.
 */
public final class DialogReportVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Holds the same view as rootView; getRoot() and this field always agree.
   */
  @NonNull
  public final View root;

  public final View applyButton;

  public final TextView firstOption;

  public final TextView firstReason;

  public final TextView playerOne;

  public final TextView playerTwo;

  public final TextView secondOption;

  public final TextView secondReason;

  public final View submitButton;

  private DialogReportVideoBinding(@NonNull View rootView, @NonNull View applyButton,
      @NonNull TextView firstOption, @NonNull TextView firstReason, @NonNull TextView playerOne,
      @NonNull TextView playerTwo, @NonNull TextView secondOption, @NonNull TextView secondReason,
      @NonNull View submitButton) {
    this.rootView = rootView;
    this.root = rootView;
    this.applyButton = applyButton;
    this.firstOption = firstOption;
    this.firstReason = firstReason;
    this.playerOne = playerOne;
    this.playerTwo = playerTwo;
    this.secondOption = secondOption;
    this.secondReason = secondReason;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_report_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break out of the labelled block, it
      // still identifies the missing view. For example, if only second_reason is absent, the first
      // five lookups succeed and the message names second_reason.
      id = R.id.apply_button;
      View applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.first_option;
      // The text fields are declared as TextView, so each lookup's generic result is cast on
      // assignment; a non-TextView with this id fails with ClassCastException.
      TextView firstOption = ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      id = R.id.first_reason;
      TextView firstReason = ViewBindings.findChildViewById(rootView, id);
      if (firstReason == null) {
        break missingId;
      }

      id = R.id.player_one;
      TextView playerOne = ViewBindings.findChildViewById(rootView, id);
      if (playerOne == null) {
        break missingId;
      }

      id = R.id.player_two;
      TextView playerTwo = ViewBindings.findChildViewById(rootView, id);
      if (playerTwo == null) {
        break missingId;
      }

      id = R.id.second_option;
      TextView secondOption = ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }

      id = R.id.second_reason;
      TextView secondReason = ViewBindings.findChildViewById(rootView, id);
      if (secondReason == null) {
        break missingId;
      }

      id = R.id.submit_button;
      View submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only when none of the eight lookups broke out, so no field is null.
      return new DialogReportVideoBinding(rootView, applyButton, firstOption, firstReason,
          playerOne, playerTwo, secondOption, secondReason, submitButton);
    }
    // getResourceName converts the numeric id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
