/*
 * Gives typed access to the help layout: contact input fields, three spinners, image views for an
 * attachment and profile picture, and several tappable layouts and buttons. inflate inflates the
 * layout and passes the root to bind, which looks up twenty-four children by ID and throws at the
 * first one that is missing. The public constructor instead receives fourteen views from its
 * caller and spreads them across all the fields, so several fields end up referring to the same
 * view. Code that changes one alias, such as editName, also changes the others that point to that
 * view.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the help layout: holds the root view and one field per view that callers read.
 */
public final class HelpBinding implements ViewBinding {
  /**
   * bind casts the root to ScrollView, so the layout must have a ScrollView at the top.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * With the public constructor this field, imageAttachment and imageProfile all refer to the same
   * CircleImageView.
   */
  public final View attachmentImage;

  public final View callUsButton;

  public final EditText editEmail;

  public final EditText editMessage;

  public final EditText editName;

  public final EditText editPhone;

  /**
   * With the public constructor, editEmail, emailEditText and emailInput all refer to thirdInput.
   * Text set through one of them shows through all three.
   */
  public final EditText emailEditText;

  public final TextView emailInput;

  public final View faqLayout;

  public final ImageView imageAttachment;

  public final View imagePlaceholder;

  public final CircleImageView imageProfile;

  /**
   * With the public constructor, issueSpinner, spinnerCategory and subjectSpinner are the same
   * Spinner, so an adapter or selection set through one applies to all three.
   */
  public final Spinner issueSpinner;

  public final EditText messageEditText;

  /**
   * With the public constructor, editName, nameEditText and nameInput all refer to firstInput. In
   * the same way, the phone fields refer to secondInput and the message fields to fourthInput.
   */
  public final EditText nameEditText;

  public final TextView nameInput;

  public final EditText phoneEditText;

  public final TextView phoneInput;

  public final View reportLayout;

  public final Spinner spinnerCategory;

  public final Spinner subjectSpinner;

  public final View telegramLayout;

  public final View watchTutorialButton;

  public final View whatsappLayout;

  private HelpBinding(@NonNull ScrollView rootView, @NonNull View attachmentImage,
      @NonNull View callUsButton, @NonNull EditText editEmail, @NonNull EditText editMessage,
      @NonNull EditText editName, @NonNull EditText editPhone, @NonNull EditText emailEditText,
      @NonNull TextView emailInput, @NonNull View faqLayout, @NonNull ImageView imageAttachment,
      @NonNull View imagePlaceholder, @NonNull CircleImageView imageProfile,
      @NonNull Spinner issueSpinner, @NonNull EditText messageEditText,
      @NonNull EditText nameEditText, @NonNull TextView nameInput, @NonNull EditText phoneEditText,
      @NonNull TextView phoneInput, @NonNull View reportLayout, @NonNull Spinner spinnerCategory,
      @NonNull Spinner subjectSpinner, @NonNull View telegramLayout,
      @NonNull View watchTutorialButton, @NonNull View whatsappLayout) {
    this.rootView = rootView;
    this.attachmentImage = attachmentImage;
    this.callUsButton = callUsButton;
    this.editEmail = editEmail;
    this.editMessage = editMessage;
    this.editName = editName;
    this.editPhone = editPhone;
    this.emailEditText = emailEditText;
    this.emailInput = emailInput;
    this.faqLayout = faqLayout;
    this.imageAttachment = imageAttachment;
    this.imagePlaceholder = imagePlaceholder;
    this.imageProfile = imageProfile;
    this.issueSpinner = issueSpinner;
    this.messageEditText = messageEditText;
    this.nameEditText = nameEditText;
    this.nameInput = nameInput;
    this.phoneEditText = phoneEditText;
    this.phoneInput = phoneInput;
    this.reportLayout = reportLayout;
    this.spinnerCategory = spinnerCategory;
    this.subjectSpinner = subjectSpinner;
    this.telegramLayout = telegramLayout;
    this.watchTutorialButton = watchTutorialButton;
    this.whatsappLayout = whatsappLayout;
  }

  /**
   * Used by HelpFragment, which looks the views up itself and passes them in.
   */
  public HelpBinding(ScrollView root, TextView firstButton, TextView secondButton,
      EditText firstInput, ImageView imagePlaceholder, Spinner issueSpinner, EditText secondInput,
      CircleImageView attachmentImage, EditText thirdInput, EditText fourthInput,
      LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout,
      LinearLayout fourthLayout) {
    // Fourteen views fill twenty-four fields. For example, thirdInput is stored three times, in
    // editEmail, emailEditText and emailInput, and attachmentImage is stored three times, in
    // attachmentImage, imageAttachment and imageProfile. The four layouts map in order to faq,
    // report, whatsapp and telegram, and the two buttons map to callUsButton and
    // watchTutorialButton.
    this.rootView = root;
    this.attachmentImage = attachmentImage;
    this.callUsButton = firstButton;
    this.editEmail = thirdInput;
    this.editMessage = fourthInput;
    this.editName = firstInput;
    this.editPhone = secondInput;
    this.emailEditText = thirdInput;
    this.emailInput = thirdInput;
    this.faqLayout = firstLayout;
    this.imageAttachment = attachmentImage;
    this.imagePlaceholder = imagePlaceholder;
    this.imageProfile = attachmentImage;
    this.issueSpinner = issueSpinner;
    this.messageEditText = fourthInput;
    this.nameEditText = firstInput;
    this.nameInput = firstInput;
    this.phoneEditText = secondInput;
    this.phoneInput = secondInput;
    this.reportLayout = secondLayout;
    this.spinnerCategory = issueSpinner;
    this.subjectSpinner = issueSpinner;
    this.telegramLayout = fourthLayout;
    this.watchTutorialButton = secondButton;
    this.whatsappLayout = thirdLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, so
    // bind always searches the help root.
    View root = inflater.inflate(R.layout.help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpBinding bind(@NonNull View rootView) {
    int id;
    // The twenty-four lookups run in this fixed order, and the first null stops the search. If
    // email_input and faq_layout were both absent, id would stop at email_input and only that ID
    // would be reported.
    missingId: {
      id = R.id.attachment_image;
      View attachmentImage = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImage == null) {
        break missingId;
      }

      id = R.id.call_us_button;
      View callUsButton = ViewBindings.findChildViewById(rootView, id);
      if (callUsButton == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_message;
      EditText editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextView emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.faq_layout;
      View faqLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqLayout == null) {
        break missingId;
      }

      id = R.id.image_attachment;
      ImageView imageAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imageAttachment == null) {
        break missingId;
      }

      id = R.id.image_placeholder;
      View imagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceholder == null) {
        break missingId;
      }

      id = R.id.image_profile;
      // The lookup is typed by its local variable, so a view with this ID of another type would
      // fail with ClassCastException rather than reach the missing-ID branch.
      CircleImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.issue_spinner;
      Spinner issueSpinner = ViewBindings.findChildViewById(rootView, id);
      if (issueSpinner == null) {
        break missingId;
      }

      id = R.id.message_edit_text;
      EditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.name_input;
      TextView nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phone_input;
      TextView phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.report_layout;
      View reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.id.spinner_category;
      Spinner spinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
        break missingId;
      }

      id = R.id.subject_spinner;
      Spinner subjectSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subjectSpinner == null) {
        break missingId;
      }

      id = R.id.telegram_layout;
      View telegramLayout = ViewBindings.findChildViewById(rootView, id);
      if (telegramLayout == null) {
        break missingId;
      }

      id = R.id.watch_tutorial_button;
      View watchTutorialButton = ViewBindings.findChildViewById(rootView, id);
      if (watchTutorialButton == null) {
        break missingId;
      }

      id = R.id.whatsapp_layout;
      View whatsappLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsappLayout == null) {
        break missingId;
      }

      // All twenty-four views were found, so this path never leaves a field null, unlike code that
      // builds the binding through the public constructor.
      return new HelpBinding((ScrollView) rootView, attachmentImage, callUsButton, editEmail,
          editMessage, editName, editPhone, emailEditText, emailInput, faqLayout, imageAttachment,
          imagePlaceholder, imageProfile, issueSpinner, messageEditText, nameEditText, nameInput,
          phoneEditText, phoneInput, reportLayout, spinnerCategory, subjectSpinner, telegramLayout,
          watchTutorialButton, whatsappLayout);
    }
    // Resolves the ID of the first missing view to its resource name, and the exception message is
    // built from it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
