/*
 * Binds the fragment_store_order layout, whose fields are address-entry text views, a state
 * Spinner, pin code views and an order view under a RelativeLayout root. bind resolves fifteen ids
 * in a fixed order and throws naming the first one missing. The public constructor instead takes
 * views its caller already found and assigns them to the same fields. In both paths root and
 * rootView hold one object.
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
 * Binding for the fragment_store_order layout: holds the root view and one field per view that callers read.
 */
public final class FragmentStoreOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public alias of rootView, set from it in both constructors.
   */
  @NonNull
  public final RelativeLayout root;

  public final TextView address;

  public final TextView careOf;

  /**
   * A plain View from bind, so any view type may carry this id. The public constructor fills it
   * with a TextView.
   */
  public final View checkPinCode;

  public final TextView city;

  public final View extraFieldsLayout;

  public final TextView landmark;

  public final TextView name;

  public final View orderButton;

  public final TextView phone;

  public final TextView phone2;

  public final TextView pinCode;

  /**
   * A plain View from bind. In the public constructor it is the same EditText as pinCode.
   */
  public final View pinCodeInput;

  public final TextView pinCodeMessage;

  public final TextView post;

  /**
   * The view under state_spinner must be a Spinner, or the lookup's assignment throws
   * ClassCastException.
   */
  public final Spinner stateSpinner;

  /**
   * The arguments follow bind's lookup order, and the single rootView fills both rootView and
   * root.
   */
  private FragmentStoreOrderBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull TextView careOf, @NonNull View checkPinCode, @NonNull TextView city,
      @NonNull View extraFieldsLayout, @NonNull TextView landmark, @NonNull TextView name,
      @NonNull View orderButton, @NonNull TextView phone, @NonNull TextView phone2,
      @NonNull TextView pinCode, @NonNull View pinCodeInput, @NonNull TextView pinCodeMessage,
      @NonNull TextView post, @NonNull Spinner stateSpinner) {
    this.rootView = rootView;
    // root aliases rootView, so either gives the same layout.
    this.root = rootView;
    this.address = address;
    this.careOf = careOf;
    this.checkPinCode = checkPinCode;
    this.city = city;
    this.extraFieldsLayout = extraFieldsLayout;
    this.landmark = landmark;
    this.name = name;
    this.orderButton = orderButton;
    this.phone = phone;
    this.phone2 = phone2;
    this.pinCode = pinCode;
    this.pinCodeInput = pinCodeInput;
    this.pinCodeMessage = pinCodeMessage;
    this.post = post;
    this.stateSpinner = stateSpinner;
  }

  /**
   * Used by StoreOrderFragment, which looks the views up itself and passes them in.
   */
  public FragmentStoreOrderBinding(RelativeLayout root, ImageView imageView,
      RelativeLayout relativeLayout, Button button, ImageView imageView2, ImageView imageView3,
      EditText editText, ImageView imageView4, ImageView imageView5, ImageView imageView6,
      ImageView imageView7, TextView pinCodeMessage, ImageView imageView8, ImageView imageView9,
      EditText editText2, EditText editText3, EditText editText4, ImageView imageView10,
      EditText editText5, EditText editText6, EditText editText7, EditText editText8,
      EditText editText9, Spinner spinner, TextView textView2) {
    // No null checks are made, so whatever the caller passes, null included, is stored as given.
    this.rootView = root;
    // Set from the field just assigned, which keeps root and rootView identical.
    this.root = this.rootView;
    // The views come in the order of their ids (alphabetical names): the address field, then the
    // care-of, city, landmark, name, phone, second phone, pin code and post fields and the state
    // spinner; imageView2 places the order and textView2 checks the pin code (as CheckoutFragment
    // names the same views).
    this.address = editText;
    this.careOf = editText2;
    this.checkPinCode = textView2;
    this.city = editText3;
    // The RelativeLayout argument becomes extraFieldsLayout.
    this.extraFieldsLayout = relativeLayout;
    this.landmark = editText4;
    this.name = editText5;
    this.orderButton = imageView2;
    this.phone = editText6;
    this.phone2 = editText7;
    this.pinCode = editText8;
    // pinCode and pinCodeInput both take editText8, so with this constructor the two fields are a
    // single view and a change through either shows in both.
    this.pinCodeInput = editText8;
    // pinCodeMessage is passed straight through under its own name.
    this.pinCodeMessage = pinCodeMessage;
    this.post = editText9;
    this.stateSpinner = spinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed for layout params, and false keeps the inflated layout as the return value
    // instead of parent.
    View root = inflater.inflate(R.layout.fragment_store_order, parent, false);
    if (attachToParent) {
      // This manual attach requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is stored before each lookup, so the message below names the view that was actually
      // missing.
      id = R.id.address;
      // The generic result is cast to TextView at this assignment, so a view of another type here
      // throws ClassCastException rather than breaking out.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.care_of;
      TextView careOf = ViewBindings.findChildViewById(rootView, id);
      if (careOf == null) {
        break missingId;
      }

      id = R.id.check_pin_code;
      View checkPinCode = ViewBindings.findChildViewById(rootView, id);
      if (checkPinCode == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.extra_fields_layout;
      View extraFieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraFieldsLayout == null) {
        break missingId;
      }

      id = R.id.landmark;
      TextView landmark = ViewBindings.findChildViewById(rootView, id);
      if (landmark == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_button;
      // A plain View lookup, so any view type carrying order_button is accepted.
      View orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone2;
      TextView phone2 = ViewBindings.findChildViewById(rootView, id);
      if (phone2 == null) {
        break missingId;
      }

      id = R.id.pin_code;
      TextView pinCode = ViewBindings.findChildViewById(rootView, id);
      if (pinCode == null) {
        break missingId;
      }

      id = R.id.pin_code_input;
      // A plain View lookup, separate from the pin_code lookup above, so bind can yield two
      // distinct views where the public constructor yields one.
      View pinCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeInput == null) {
        break missingId;
      }

      id = R.id.pin_code_message;
      TextView pinCodeMessage = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeMessage == null) {
        break missingId;
      }

      id = R.id.post;
      TextView post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.state_spinner;
      Spinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinner == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed, and the cast requires a RelativeLayout
      // root.
      return new FragmentStoreOrderBinding((RelativeLayout) rootView, address, careOf, checkPinCode,
          city, extraFieldsLayout, landmark, name, orderButton, phone, phone2, pinCode,
          pinCodeInput, pinCodeMessage, post, stateSpinner);
    }
    // Example: if address through pin_code_input are found but pin_code_message is absent, id is
    // R.id.pin_code_message and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
