/*
 * Wraps the views of the call_interface layout: inflate creates the layout and hands its root to
 * bind, which looks up four required child views by id and passes them to the private constructor.
 * bind throws if any of the four is absent. A second public constructor skips the lookup and takes
 * views the caller already found.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;
import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Binding for the call_interface layout: holds the root view and one field per view that callers read.
 */
public final class CallInterfaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final ImageButton button;

  public final Button createBtn;

  public final OtpTextView otpView;

  public final RelativeLayout title;

  private CallInterfaceBinding(@NonNull LinearLayout rootView, @NonNull ImageButton button,
      @NonNull Button createBtn, @NonNull OtpTextView otpView, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.button = button;
    this.createBtn = createBtn;
    this.otpView = otpView;
    this.title = title;
  }

  /**
   * Used by ProfileEditFragment, which looks the views up itself and passes them in.
   */
  public CallInterfaceBinding(Object title, Object closeButton, Object otpView, Object verifyButton,
      int type) {
    // The arguments arrive in a different order from the fields: title goes to title, closeButton
    // to button, verifyButton to createBtn. Each is cast without a check, so an object of another
    // type throws ClassCastException here, and a null is stored as a null field.
    this.rootView = null;
    this.button = (ImageButton) closeButton;
    this.createBtn = (Button) verifyButton;
    this.otpView = (OtpTextView) otpView;
    this.title = (RelativeLayout) title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallInterfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallInterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflated view itself is returned and
    // bound, not parent, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.call_interface, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallInterfaceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view for the
    // message below.
    missingId: {
      id = R.id.button;
      ImageButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.create_btn;
      Button createBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CallInterfaceBinding((LinearLayout) rootView, button, createBtn, otpView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
