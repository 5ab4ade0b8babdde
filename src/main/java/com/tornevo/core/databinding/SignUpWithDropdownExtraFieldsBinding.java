/*
 * Turns a view tree built from the sign_up_with_dropdown_extra_fields layout into a typed holder
 * of its LinearLayout root and five Spinner children. Callers either call inflate, which inflates
 * the layout and passes the result to bind, or call bind directly on a view they already have.
 * bind looks up each spinner in a fixed order and builds the instance only after all five are
 * found, so every field of a constructed binding refers to a view in the same tree.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the sign_up_with_dropdown_extra_fields layout: holds the root view and one field per view that callers read.
 */
public final class SignUpWithDropdownExtraFieldsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final Spinner batchSpinner;

  public final Spinner collegeSpinner;

  public final Spinner countrySpinner;

  public final Spinner programSpinner;

  public final Spinner yearSpinner;

  private SignUpWithDropdownExtraFieldsBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner batchSpinner, @NonNull Spinner collegeSpinner,
      @NonNull Spinner countrySpinner, @NonNull Spinner programSpinner,
      @NonNull Spinner yearSpinner) {
    this.rootView = rootView;
    this.batchSpinner = batchSpinner;
    this.collegeSpinner = collegeSpinner;
    this.countrySpinner = countrySpinner;
    this.programSpinner = programSpinner;
    this.yearSpinner = yearSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpWithDropdownExtraFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpWithDropdownExtraFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated against parent only so its layout params come from it, and any
    // attaching happens by hand below. Passing attachToParent as true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.sign_up_with_dropdown_extra_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpWithDropdownExtraFieldsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the first missing view. If both college_spinner and year_spinner are absent, the
    // message names college_spinner because it is checked first.
    missingId: {
      id = R.id.batch_spinner;
      Spinner batchSpinner = ViewBindings.findChildViewById(rootView, id);
      if (batchSpinner == null) {
        break missingId;
      }

      id = R.id.college_spinner;
      Spinner collegeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (collegeSpinner == null) {
        break missingId;
      }

      id = R.id.country_spinner;
      Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.program_spinner;
      Spinner programSpinner = ViewBindings.findChildViewById(rootView, id);
      if (programSpinner == null) {
        break missingId;
      }

      id = R.id.year_spinner;
      Spinner yearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (yearSpinner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new SignUpWithDropdownExtraFieldsBinding((LinearLayout) rootView, batchSpinner,
          collegeSpinner, countrySpinner, programSpinner, yearSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
