/*
 * Binds the forgot_password layout, whose root must be a LinearLayout, to typed fields for its
 * back button, email and OTP inputs and their layouts, message text, and send and verify buttons.
 * inflate builds the view tree and hands it to bind. bind looks up each id in a fixed order and
 * builds the binding only when all eight are found. The first missing id ends the lookup and is
 * reported by resource name in a NullPointerException, so a layout that drops or renames one of
 * these ids fails at bind time rather than on later field use.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the forgot_password layout: holds the root view and one field per view that callers read.
 */
public final class ForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final View backButton;

  public final android.widget.EditText emailInput;

  public final View emailLayout;

  public final TextView messageText;

  public final TextView otpInput;

  public final View otpLayout;

  public final View sendOtpButton;

  public final View verifyOtpButton;

  private ForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull View backButton,
      @NonNull TextView emailInput, @NonNull View emailLayout, @NonNull TextView messageText,
      @NonNull TextView otpInput, @NonNull View otpLayout, @NonNull View sendOtpButton,
      @NonNull View verifyOtpButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    // The constructor receives emailInput as a TextView, and this cast throws ClassCastException
    // when the view found under email_input is not an EditText.
    this.emailInput = (android.widget.EditText) emailInput;
    this.emailLayout = emailLayout;
    this.messageText = messageText;
    this.otpInput = otpInput;
    this.otpLayout = otpLayout;
    this.sendOtpButton = sendOtpButton;
    this.verifyOtpButton = verifyOtpButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed with attachToRoot false, so it only supplies layout params. Attaching
    // happens through addView, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block and skips the return, falling through to the throw. id always
    // holds the id tried last, so the message names the first view not found. For example, if
    // otp_input is absent, the first four lookups succeed, id is otp_input at the break, and that
    // name is reported even if later views are also missing.
    missingId: {
      id = R.id.back_button;
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextView emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_layout;
      View emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.otp_input;
      TextView otpInput = ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.otp_layout;
      View otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.id.send_otp_button;
      View sendOtpButton = ViewBindings.findChildViewById(rootView, id);
      if (sendOtpButton == null) {
        break missingId;
      }

      id = R.id.verify_otp_button;
      View verifyOtpButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyOtpButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here even when every child was found.
      return new ForgotPasswordBinding((LinearLayout) rootView, backButton, emailInput, emailLayout,
          messageText, otpInput, otpLayout, sendOtpButton, verifyOtpButton);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which is what
    // the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
