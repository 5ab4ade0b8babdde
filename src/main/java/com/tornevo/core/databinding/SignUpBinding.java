/*
 * Holds the views of the sign_up form under a RelativeLayout root. An instance can be built in
 * three ways. bind requires all forty-one child IDs and throws on the first one missing. Two
 * public constructors serve callers that look up views themselves. Each constructor fills a
 * different subset of fields and sets the rest to null, so which fields are usable depends on how
 * the instance was created. Code that handles instances from more than one path has to null-check
 * fields outside its own subset.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.tornevo.core.R;

/**
 * Binding for the sign_up layout: holds the root view and one field per view that callers read.
 */
public final class SignUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A public alias of rootView. All three construction paths assign it from the root argument.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * These fields are filled by bind and by the SignUpActivity constructor, and are null under the
   * dropdown constructor: alternateEmailInput, alternateEmailLayout, backText, callText,
   * emailInput, facebookLoginButton, hiddenInput, hiddenInputLayout, nameInput, passwordInput,
   * phoneInput, signInText, signUpButton and termsText.
   */
  public final TextView alternateEmailInput;

  public final View alternateEmailLayout;

  public final View backText;

  /**
   * These fields are filled by bind and by the dropdown constructor, and are null under the
   * SignUpActivity constructor: batchLayout, batchSpinner, btnSignup, callDial, the college,
   * country and district fields, etEmail, imagePickup, imageSelectText, layoutCollege,
   * privacyPolicy, the program fields, regMobile, regName, regPass, txtAlreadyHaveAnAccount and
   * txtBack.
   */
  public final View batchLayout;

  public final Spinner batchSpinner;

  /**
   * btnSignup and signUpButton are separate views under separate IDs. The dropdown constructor
   * fills only btnSignup, and the SignUpActivity constructor fills only signUpButton.
   */
  public final View btnSignup;

  public final View callDial;

  public final View callText;

  public final Spinner collegeSpinner;

  public final View collegeYearLayout;

  public final Spinner collegeYearSpinner;

  public final View countryLayout;

  public final Spinner countrySpinner;

  public final View districtLayout;

  public final Spinner districtSpinner;

  public final EditText emailInput;

  /**
   * etEmail and emailInput are distinct views under et_email and email_input. Each public
   * constructor fills exactly one of them.
   */
  public final EditText etEmail;

  public final LoginButton facebookLoginButton;

  public final TextView hiddenInput;

  public final View hiddenInputLayout;

  public final View imagePickup;

  public final TextView imageSelectText;

  public final View layoutCollege;

  public final EditText nameInput;

  /**
   * Typed as TextView although the SignUpActivity constructor passes a TextInputEditText, so
   * callers see only the TextView API unless they cast.
   */
  public final TextView passwordInput;

  public final EditText phoneInput;

  public final View privacyPolicy;

  public final View programLayout;

  public final Spinner programSpinner;

  /**
   * progressBar, stateLayout, stateSpinner and termsCheckBox are the only child fields that every
   * construction path fills.
   */
  public final ProgressBar progressBar;

  public final EditText regMobile;

  public final EditText regName;

  /**
   * Like passwordInput, this TextView field receives a TextInputEditText from the dropdown
   * constructor.
   */
  public final TextView regPass;

  public final View signInText;

  public final View signUpButton;

  public final View stateLayout;

  public final Spinner stateSpinner;

  public final CheckBox termsCheckBox;

  public final View termsText;

  public final View txtAlreadyHaveAnAccount;

  /**
   * txtBack and backText are separate views. The dropdown constructor fills txtBack, and the
   * SignUpActivity constructor fills backText.
   */
  public final View txtBack;

  /**
   * Called only by bind, with every argument non-null. Six TextView arguments and the progressBar
   * View are narrowed by cast to their field types.
   */
  private SignUpBinding(@NonNull RelativeLayout rootView, @NonNull TextView alternateEmailInput,
      @NonNull View alternateEmailLayout, @NonNull View backText, @NonNull View batchLayout,
      @NonNull Spinner batchSpinner, @NonNull View btnSignup, @NonNull View callDial,
      @NonNull View callText, @NonNull Spinner collegeSpinner, @NonNull View collegeYearLayout,
      @NonNull Spinner collegeYearSpinner, @NonNull View countryLayout,
      @NonNull Spinner countrySpinner, @NonNull View districtLayout,
      @NonNull Spinner districtSpinner, @NonNull TextView emailInput, @NonNull TextView etEmail,
      @NonNull LoginButton facebookLoginButton, @NonNull TextView hiddenInput,
      @NonNull View hiddenInputLayout, @NonNull View imagePickup, @NonNull TextView imageSelectText,
      @NonNull View layoutCollege, @NonNull TextView nameInput, @NonNull TextView passwordInput,
      @NonNull TextView phoneInput, @NonNull View privacyPolicy, @NonNull View programLayout,
      @NonNull Spinner programSpinner, @NonNull View progressBar, @NonNull TextView regMobile,
      @NonNull TextView regName, @NonNull TextView regPass, @NonNull View signInText,
      @NonNull View signUpButton, @NonNull View stateLayout, @NonNull Spinner stateSpinner,
      @NonNull CheckBox termsCheckBox, @NonNull View termsText,
      @NonNull View txtAlreadyHaveAnAccount, @NonNull View txtBack) {
    this.rootView = rootView;
    this.root = rootView;
    this.alternateEmailInput = alternateEmailInput;
    this.alternateEmailLayout = alternateEmailLayout;
    this.backText = backText;
    this.batchLayout = batchLayout;
    this.batchSpinner = batchSpinner;
    this.btnSignup = btnSignup;
    this.callDial = callDial;
    this.callText = callText;
    this.collegeSpinner = collegeSpinner;
    this.collegeYearLayout = collegeYearLayout;
    this.collegeYearSpinner = collegeYearSpinner;
    this.countryLayout = countryLayout;
    this.countrySpinner = countrySpinner;
    this.districtLayout = districtLayout;
    this.districtSpinner = districtSpinner;
    // This cast, and the ones for etEmail, nameInput, phoneInput, regMobile and regName, narrow
    // bind's TextView lookups to EditText. A plain TextView under one of those IDs throws
    // ClassCastException here.
    this.emailInput = (EditText) emailInput;
    this.etEmail = (EditText) etEmail;
    this.facebookLoginButton = facebookLoginButton;
    this.hiddenInput = hiddenInput;
    this.hiddenInputLayout = hiddenInputLayout;
    this.imagePickup = imagePickup;
    this.imageSelectText = imageSelectText;
    this.layoutCollege = layoutCollege;
    this.nameInput = (EditText) nameInput;
    this.passwordInput = passwordInput;
    this.phoneInput = (EditText) phoneInput;
    this.privacyPolicy = privacyPolicy;
    this.programLayout = programLayout;
    this.programSpinner = programSpinner;
    // bind looks progressBar up as a plain View, so its ProgressBar type is checked only at this
    // cast.
    this.progressBar = (ProgressBar) progressBar;
    this.regMobile = (EditText) regMobile;
    this.regName = (EditText) regName;
    this.regPass = regPass;
    this.signInText = signInText;
    this.signUpButton = signUpButton;
    this.stateLayout = stateLayout;
    this.stateSpinner = stateSpinner;
    this.termsCheckBox = termsCheckBox;
    this.termsText = termsText;
    this.txtAlreadyHaveAnAccount = txtAlreadyHaveAnAccount;
    this.txtBack = txtBack;
  }

  /**
   * Used by SignUpWithDropdownExtraFieldsActivity, which looks the views up itself and passes
   * them in.
   */
  public SignUpBinding(RelativeLayout rootView, LinearLayout linearLayout, Spinner batchSpinner,
      Button button, TextView textView, LinearLayout linearLayout2, Spinner collegeYearSpinner,
      LinearLayout linearLayout3, Spinner countrySpinner, LinearLayout linearLayout4,
      Spinner districtSpinner, EditText etEmail, Button button2, TextView imageSelectText,
      ImageView imageView, LinearLayout linearLayout5, Spinner collegeSpinner, TextView textView3,
      EditText regName, EditText regMobile, TextInputEditText textInputEditText,
      LinearLayout linearLayout6, Spinner programSpinner, ProgressBar progressBar,
      LinearLayout linearLayout7, Spinner stateSpinner, CheckBox checkBox, TextView textView4,
      TextView textView5) {
    // Arguments in the order SignUpWithDropdownExtraFieldsActivity finds them: batch_layout,
    // batchspiner, btn_signup, call_dial, collegeyearlayout, collegeyearspiner, country_layout,
    // countryspiner, district_layout, districtspiner, et_email, imagepickup, imageselecttxt,
    // imgview, layoutCollege, college_spiner, privacy_policy, reg_Name, reg_mobile, reg_pass,
    // program_layout, programspiner, progressbar, state_layout, statespiner, teramsandc,
    // txt_already_have_an_account, txtBack.
    this.rootView = rootView;
    this.root = this.rootView;
    // Every field this constructor does not receive is set to null, from alternateEmailInput down
    // to termsText.
    this.alternateEmailInput = null;
    this.alternateEmailLayout = null;
    this.backText = null;
    // Arguments are matched to fields by position, not by name. linearLayout becomes batchLayout,
    // button becomes btnSignup, textView becomes callDial, button2 becomes imagePickup, textView3
    // becomes privacyPolicy, textView4 becomes txtAlreadyHaveAnAccount and textView5 becomes
    // txtBack. Reordering the parameters silently wires views to the wrong fields.
    this.batchLayout = linearLayout;
    this.batchSpinner = batchSpinner;
    this.btnSignup = button;
    // callDial is filled here while callText stays null; the SignUpActivity constructor does the
    // opposite.
    this.callDial = textView;
    this.callText = null;
    this.collegeSpinner = collegeSpinner;
    this.collegeYearLayout = linearLayout2;
    this.collegeYearSpinner = collegeYearSpinner;
    this.countryLayout = linearLayout3;
    this.countrySpinner = countrySpinner;
    this.districtLayout = linearLayout4;
    this.districtSpinner = districtSpinner;
    this.emailInput = null;
    this.etEmail = etEmail;
    this.facebookLoginButton = null;
    this.hiddenInput = null;
    this.hiddenInputLayout = null;
    this.imagePickup = button2;
    this.imageSelectText = imageSelectText;
    this.layoutCollege = linearLayout5;
    this.nameInput = null;
    this.passwordInput = null;
    this.phoneInput = null;
    this.privacyPolicy = textView3;
    this.programLayout = linearLayout6;
    this.programSpinner = programSpinner;
    this.progressBar = progressBar;
    this.regMobile = regMobile;
    this.regName = regName;
    // The TextInputEditText is stored in the TextView-typed regPass field, so callers must cast it
    // back to use EditText methods.
    this.regPass = textInputEditText;
    this.signInText = null;
    this.signUpButton = null;
    this.stateLayout = linearLayout7;
    this.stateSpinner = stateSpinner;
    this.termsCheckBox = checkBox;
    this.termsText = null;
    this.txtAlreadyHaveAnAccount = textView4;
    this.txtBack = textView5;
  }

  /**
   * Used by SignUpActivity, which looks the views up itself and passes them in.
   */
  public SignUpBinding(RelativeLayout rootView, Button signUpButton, TextView callText,
      EditText alternateEmailInput, LinearLayout alternateEmailLayout, EditText nameInput,
      LoginButton facebookLoginButton, ImageView headerImage, TextView signInText,
      EditText emailInput, EditText phoneInput, TextInputEditText passwordInput,
      ProgressBar progressBar, LinearLayout stateLayout, Spinner stateSpinner,
      CheckBox termsCheckBox, TextView termsText, TextView backText, EditText hiddenInput,
      LinearLayout hiddenInputLayout) {
    // headerImage has no field of its own.
    this.rootView = rootView;
    this.root = this.rootView;
    this.alternateEmailInput = alternateEmailInput;
    this.alternateEmailLayout = alternateEmailLayout;
    this.backText = backText;
    // Every field used only by the dropdown form, from batchLayout through txtBack, is null for
    // instances built here.
    this.batchLayout = null;
    this.batchSpinner = null;
    this.btnSignup = null;
    this.callDial = null;
    this.callText = callText;
    this.collegeSpinner = null;
    this.collegeYearLayout = null;
    this.collegeYearSpinner = null;
    this.countryLayout = null;
    this.countrySpinner = null;
    this.districtLayout = null;
    this.districtSpinner = null;
    this.emailInput = emailInput;
    this.etEmail = null;
    this.facebookLoginButton = facebookLoginButton;
    this.hiddenInput = hiddenInput;
    this.hiddenInputLayout = hiddenInputLayout;
    this.imagePickup = null;
    this.imageSelectText = null;
    this.layoutCollege = null;
    this.nameInput = nameInput;
    // The TextInputEditText lands in the TextView-typed passwordInput field.
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.privacyPolicy = null;
    this.programLayout = null;
    this.programSpinner = null;
    // progressBar, stateLayout, stateSpinner and termsCheckBox are filled here just as in the
    // other two paths.
    this.progressBar = progressBar;
    this.regMobile = null;
    this.regName = null;
    this.regPass = null;
    this.signInText = signInText;
    this.signUpButton = signUpButton;
    this.stateLayout = stateLayout;
    this.stateSpinner = stateSpinner;
    this.termsCheckBox = termsCheckBox;
    this.termsText = termsText;
    this.txtAlreadyHaveAnAccount = null;
    this.txtBack = null;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to whichever path built the instance.
    return rootView;
  }

  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated unattached. When attachToParent is true, addView attaches it
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block runs the forty-one lookups in a fixed order, and the first null jumps to
    // the throw below. When several views are missing, only the first one reached is reported.
    missingId: {
      id = R.id.alternate_email_input;
      TextView alternateEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (alternateEmailInput == null) {
        break missingId;
      }

      id = R.id.alternate_email_layout;
      View alternateEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (alternateEmailLayout == null) {
        break missingId;
      }

      id = R.id.back_text;
      View backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.batch_layout;
      View batchLayout = ViewBindings.findChildViewById(rootView, id);
      if (batchLayout == null) {
        break missingId;
      }

      id = R.id.batch_spinner;
      Spinner batchSpinner = ViewBindings.findChildViewById(rootView, id);
      if (batchSpinner == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      View btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.call_dial;
      View callDial = ViewBindings.findChildViewById(rootView, id);
      if (callDial == null) {
        break missingId;
      }

      id = R.id.call_text;
      View callText = ViewBindings.findChildViewById(rootView, id);
      if (callText == null) {
        break missingId;
      }

      id = R.id.college_spinner;
      Spinner collegeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (collegeSpinner == null) {
        break missingId;
      }

      id = R.id.college_year_layout;
      View collegeYearLayout = ViewBindings.findChildViewById(rootView, id);
      if (collegeYearLayout == null) {
        break missingId;
      }

      id = R.id.college_year_spinner;
      Spinner collegeYearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (collegeYearSpinner == null) {
        break missingId;
      }

      id = R.id.country_layout;
      View countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.country_spinner;
      Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.district_layout;
      View districtLayout = ViewBindings.findChildViewById(rootView, id);
      if (districtLayout == null) {
        break missingId;
      }

      id = R.id.district_spinner;
      Spinner districtSpinner = ViewBindings.findChildViewById(rootView, id);
      if (districtSpinner == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextView emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextView etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.facebook_login_button;
      // The variable's LoginButton type fixes the lookup's generic result, so any other view class
      // under facebook_login_button throws ClassCastException at this assignment.
      LoginButton facebookLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginButton == null) {
        break missingId;
      }

      id = R.id.hidden_input;
      TextView hiddenInput = ViewBindings.findChildViewById(rootView, id);
      if (hiddenInput == null) {
        break missingId;
      }

      id = R.id.hidden_input_layout;
      View hiddenInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (hiddenInputLayout == null) {
        break missingId;
      }

      id = R.id.image_pickup;
      View imagePickup = ViewBindings.findChildViewById(rootView, id);
      if (imagePickup == null) {
        break missingId;
      }

      id = R.id.image_select_text;
      TextView imageSelectText = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectText == null) {
        break missingId;
      }

      id = R.id.layoutCollege;
      View layoutCollege = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollege == null) {
        break missingId;
      }

      id = R.id.name_input;
      TextView nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextView passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.phone_input;
      TextView phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      View privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.program_layout;
      View programLayout = ViewBindings.findChildViewById(rootView, id);
      if (programLayout == null) {
        break missingId;
      }

      id = R.id.program_spinner;
      Spinner programSpinner = ViewBindings.findChildViewById(rootView, id);
      if (programSpinner == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Looked up as a plain View and narrowed to ProgressBar only in the constructor, so a wrong
      // view type is reported there rather than here.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reg_mobile;
      TextView regMobile = ViewBindings.findChildViewById(rootView, id);
      if (regMobile == null) {
        break missingId;
      }

      id = R.id.reg_name;
      TextView regName = ViewBindings.findChildViewById(rootView, id);
      if (regName == null) {
        break missingId;
      }

      id = R.id.reg_pass;
      TextView regPass = ViewBindings.findChildViewById(rootView, id);
      if (regPass == null) {
        break missingId;
      }

      id = R.id.sign_in_text;
      View signInText = ViewBindings.findChildViewById(rootView, id);
      if (signInText == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      View signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.state_layout;
      View stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.state_spinner;
      Spinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinner == null) {
        break missingId;
      }

      id = R.id.terms_check_box;
      CheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = R.id.terms_text;
      View termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.txt_already_have_an_account;
      View txtAlreadyHaveAnAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAlreadyHaveAnAccount == null) {
        break missingId;
      }

      id = R.id.txtBack;
      View txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      // Reaching this call means all forty-one lookups succeeded. The cast then requires the root
      // to be a RelativeLayout.
      return new SignUpBinding((RelativeLayout) rootView, alternateEmailInput, alternateEmailLayout,
          backText, batchLayout, batchSpinner, btnSignup, callDial, callText, collegeSpinner,
          collegeYearLayout, collegeYearSpinner, countryLayout, countrySpinner, districtLayout,
          districtSpinner, emailInput, etEmail, facebookLoginButton, hiddenInput, hiddenInputLayout,
          imagePickup, imageSelectText, layoutCollege, nameInput, passwordInput, phoneInput,
          privacyPolicy, programLayout, programSpinner, progressBar, regMobile, regName, regPass,
          signInText, signUpButton, stateLayout, stateSpinner, termsCheckBox, termsText,
          txtAlreadyHaveAnAccount, txtBack);
    }
    // id still holds the ID that failed, and getResourceName turns it into the name shown in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
