/*
 * Binds the activity_new_otp_sign_up_dropdown layout, whose one required child is the
 * district_spinner Spinner. inflate inflates the layout and passes the root to bind; bind finds
 * the spinner, casts the root to LinearLayout and returns the binding, or throws a
 * NullPointerException naming district_spinner when it is absent.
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
 * Binding for the activity_new_otp_sign_up_dropdown layout: holds the root view and one field per view that callers read.
 */
public final class ActivityNewOtpSignUpDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a Spinner, because the lookup result is assigned to a Spinner variable in bind.
   */
  public final Spinner districtSpinner;

  private ActivityNewOtpSignUpDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner districtSpinner) {
    this.rootView = rootView;
    this.districtSpinner = districtSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewOtpSignUpDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewOtpSignUpDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; attaching is done by hand
    // below if requested.
    View root = inflater.inflate(R.layout.activity_new_otp_sign_up_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewOtpSignUpDropdownBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the code after the block can name the missing view when the
    // break is taken.
    missingId: {
      id = R.id.district_spinner;
      Spinner districtSpinner = ViewBindings.findChildViewById(rootView, id);
      if (districtSpinner == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching the rootView field
      // type.
      return new ActivityNewOtpSignUpDropdownBinding((LinearLayout) rootView, districtSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
