/*
 * Maps the checkout form's views to fields: text inputs for name, care-of, address, city,
 * landmark, post, phones and pin code, plus a state spinner, a pin code message, a landmark
 * container, an action text and a submit control. There are two ways in. inflate and bind look up
 * eighteen ids in a fixed order under a RelativeLayout root and throw on the first one not found.
 * The public constructor instead takes views the caller has already found and assigns them
 * directly, pointing several fields at the same view. Either way, callers read the views through
 * these final fields only.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the checkout layout: holds the root view and one field per view that callers read.
 */
public final class CheckoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the same argument as rootView in both constructors, so root and getRoot always return
   * the same layout.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Typed as View, so it holds whatever view carries action_text after bind; the caller-built
   * constructor stores a TextView here.
   */
  public final View actionText;

  public final TextView addressEditText;

  public final TextView altPhoneInput;

  public final TextView alternatePhoneInput;

  public final TextView careOfEditText;

  public final TextView cityEditText;

  public final TextView landmarkEditText;

  public final View landmarkLayout;

  public final TextView nameEditText;

  public final TextView phone2EditText;

  public final TextView phoneEditText;

  public final TextView phoneInput;

  /**
   * Typed as View even though pincodeEditText is a TextView; in the caller-built constructor both
   * fields point to one EditText.
   */
  public final View pinCodeInput;

  public final TextView pinCodeMessage;

  public final TextView pincodeEditText;

  public final TextView postEditText;

  public final Spinner stateSpinner;

  /**
   * Typed as View, so bind accepts any widget with the submit_button id; the caller-built
   * constructor stores an ImageView.
   */
  public final View submitButton;

  /**
   * Receives views exactly as bind found them, one per id, so here every field refers to a
   * distinct view, unlike the public constructor.
   */
  private CheckoutBinding(@NonNull RelativeLayout rootView, @NonNull View actionText,
      @NonNull TextView addressEditText, @NonNull TextView altPhoneInput,
      @NonNull TextView alternatePhoneInput, @NonNull TextView careOfEditText,
      @NonNull TextView cityEditText, @NonNull TextView landmarkEditText,
      @NonNull View landmarkLayout, @NonNull TextView nameEditText,
      @NonNull TextView phone2EditText, @NonNull TextView phoneEditText,
      @NonNull TextView phoneInput, @NonNull View pinCodeInput, @NonNull TextView pinCodeMessage,
      @NonNull TextView pincodeEditText, @NonNull TextView postEditText,
      @NonNull Spinner stateSpinner, @NonNull View submitButton) {
    this.rootView = rootView;
    this.root = rootView;
    this.actionText = actionText;
    this.addressEditText = addressEditText;
    this.altPhoneInput = altPhoneInput;
    this.alternatePhoneInput = alternatePhoneInput;
    this.careOfEditText = careOfEditText;
    this.cityEditText = cityEditText;
    this.landmarkEditText = landmarkEditText;
    this.landmarkLayout = landmarkLayout;
    this.nameEditText = nameEditText;
    this.phone2EditText = phone2EditText;
    this.phoneEditText = phoneEditText;
    this.phoneInput = phoneInput;
    this.pinCodeInput = pinCodeInput;
    this.pinCodeMessage = pinCodeMessage;
    this.pincodeEditText = pincodeEditText;
    this.postEditText = postEditText;
    this.stateSpinner = stateSpinner;
    this.submitButton = submitButton;
  }

  /**
   * Used by CheckoutFragment, which looks the views up itself and passes them in.
   */
  public CheckoutBinding(RelativeLayout root, ImageView image1, Button button,
      ImageView submitButton, ImageView image2, EditText input1, ImageView image3,
      RelativeLayout layout, ImageView image4, ImageView image5, ImageView image6,
      TextView pinCodeMessage, ImageView image7, ImageView image8, EditText input2, EditText input3,
      EditText input4, ImageView image9, EditText input5, EditText phoneInput,
      EditText altPhoneInput, EditText pinCodeInput, EditText input6, Spinner stateSpinner,
      TextView actionText) {
    this.rootView = root;
    this.root = this.rootView;
    // The inputs come in the order of their ids (alphabetical names): address, care-of, city,
    // landmark, name, then the phone, second phone and pin code the fragment names, and post.
    this.actionText = actionText;
    this.addressEditText = input1;
    this.altPhoneInput = altPhoneInput;
    // Here altPhoneInput, alternatePhoneInput and phone2EditText all refer to one EditText, so
    // text set or read through any of them is the same text.
    this.alternatePhoneInput = altPhoneInput;
    this.careOfEditText = input2;
    this.cityEditText = input3;
    this.landmarkEditText = input4;
    this.landmarkLayout = layout;
    this.nameEditText = input5;
    this.phone2EditText = altPhoneInput;
    this.phoneEditText = phoneInput;
    // phoneEditText and phoneInput share one view here as well.
    this.phoneInput = phoneInput;
    this.pinCodeInput = pinCodeInput;
    this.pinCodeMessage = pinCodeMessage;
    // pinCodeInput and pincodeEditText share one view here, so the View-typed field and the
    // TextView-typed field reach the same input.
    this.pincodeEditText = pinCodeInput;
    this.postEditText = input6;
    this.stateSpinner = stateSpinner;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is built detached and only added to parent when asked, so bind always sees the full
    // tree whether or not it is attached.
    View root = inflater.inflate(R.layout.checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order below and stop at the first miss. If both address_edit_text and
      // city_edit_text were absent, id would still hold address_edit_text and the exception would
      // name that one.
      id = R.id.action_text;
      View actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.address_edit_text;
      TextView addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.alt_phone_input;
      TextView altPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (altPhoneInput == null) {
        break missingId;
      }

      // alt_phone_input and alternate_phone_input are separate ids and both are required here,
      // while the public constructor fills both fields from one view.
      id = R.id.alternate_phone_input;
      TextView alternatePhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (alternatePhoneInput == null) {
        break missingId;
      }

      id = R.id.care_of_edit_text;
      TextView careOfEditText = ViewBindings.findChildViewById(rootView, id);
      if (careOfEditText == null) {
        break missingId;
      }

      id = R.id.city_edit_text;
      TextView cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.landmark_edit_text;
      TextView landmarkEditText = ViewBindings.findChildViewById(rootView, id);
      if (landmarkEditText == null) {
        break missingId;
      }

      id = R.id.landmark_layout;
      View landmarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (landmarkLayout == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      TextView nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.phone2_edit_text;
      TextView phone2EditText = ViewBindings.findChildViewById(rootView, id);
      if (phone2EditText == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      TextView phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phone_input;
      TextView phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.pin_code_input;
      View pinCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeInput == null) {
        break missingId;
      }

      id = R.id.pin_code_message;
      TextView pinCodeMessage = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeMessage == null) {
        break missingId;
      }

      id = R.id.pincode_edit_text;
      TextView pincodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (pincodeEditText == null) {
        break missingId;
      }

      id = R.id.post_edit_text;
      TextView postEditText = ViewBindings.findChildViewById(rootView, id);
      if (postEditText == null) {
        break missingId;
      }

      id = R.id.state_spinner;
      // findChildViewById returns its result with a generic type, so a view with this id that is
      // not a Spinner throws ClassCastException at this assignment rather than taking the
      // missing-id path.
      Spinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinner == null) {
        break missingId;
      }

      id = R.id.submit_button;
      View submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all eighteen children are found, so a layout
      // with the wrong root type and a missing child reports the missing child first.
      return new CheckoutBinding((RelativeLayout) rootView, actionText, addressEditText,
          altPhoneInput, alternatePhoneInput, careOfEditText, cityEditText, landmarkEditText,
          landmarkLayout, nameEditText, phone2EditText, phoneEditText, phoneInput, pinCodeInput,
          pinCodeMessage, pincodeEditText, postEditText, stateSpinner, submitButton);
    }
    // Reached only by a break; the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
