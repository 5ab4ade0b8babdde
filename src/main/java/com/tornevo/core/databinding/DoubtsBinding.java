/*
 * Wraps one inflated doubts layout in an object whose fields give direct access to its child
 * views, so callers never call findViewById themselves. The usual path runs inflate, which
 * inflates the layout and optionally attaches it, into bind, which resolves every required child
 * by ID and hands them to the private constructor. If any required child is missing, bind fails
 * with the resource name of that view. A second public constructor builds the object from views
 * the caller has already found; every field it is not given is left null.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the doubts layout: holds the root view and one field per view that callers read.
 */
public final class DoubtsBinding implements ViewBinding {
  /**
   * Returned by getRoot, and cast from the view passed to bind, so that view must be a
   * LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  public final ImageView attachmentImage;

  public final TextView audioFileName;

  public final View audioLayout;

  public final TextView commentInput;

  public final RecyclerView commentsList;

  public final View contentLayout;

  public final View firstButton;

  public final View firstImageButton;

  public final View imageContainer;

  public final ImageView imagePreview;

  public final View lockView;

  public final View noDataLayout;

  public final View optionsLayout;

  public final ImageView previewImage;

  public final View progressBar;

  public final View secondButton;

  public final View secondImageButton;

  public final View sendButton;

  /**
   * Only reached from bind, after every lookup has returned a non-null view, so on this path all
   * fields are filled.
   */
  private DoubtsBinding(@NonNull LinearLayout rootView, @NonNull ImageView attachmentImage,
      @NonNull TextView audioFileName, @NonNull View audioLayout, @NonNull TextView commentInput,
      @NonNull RecyclerView commentsList, @NonNull View contentLayout, @NonNull View firstButton,
      @NonNull View firstImageButton, @NonNull View imageContainer, @NonNull ImageView imagePreview,
      @NonNull View lockView, @NonNull View noDataLayout, @NonNull View optionsLayout,
      @NonNull ImageView previewImage, @NonNull View progressBar, @NonNull View secondButton,
      @NonNull View secondImageButton, @NonNull View sendButton) {
    this.rootView = rootView;
    this.attachmentImage = attachmentImage;
    this.audioFileName = audioFileName;
    this.audioLayout = audioLayout;
    this.commentInput = commentInput;
    this.commentsList = commentsList;
    this.contentLayout = contentLayout;
    this.firstButton = firstButton;
    this.firstImageButton = firstImageButton;
    this.imageContainer = imageContainer;
    this.imagePreview = imagePreview;
    this.lockView = lockView;
    this.noDataLayout = noDataLayout;
    this.optionsLayout = optionsLayout;
    this.previewImage = previewImage;
    this.progressBar = progressBar;
    this.secondButton = secondButton;
    this.secondImageButton = secondImageButton;
    this.sendButton = sendButton;
  }

  /**
   * Used by ImagePickerFragment, which looks the views up itself and passes them in.
   */
  public DoubtsBinding(Object rootView, LinearLayout contentLayout, ImageView lockView,
      LinearLayout layout, ImageButton firstImageButton, RelativeLayout imageLayout,
      ImageView imageView, Button firstButton, ImageButton secondImageButton, Button secondButton) {
    // Any root that is not a LinearLayout, including null, leaves rootView null, and getRoot then
    // returns null despite its annotation.
    this.rootView = rootView instanceof LinearLayout ? (LinearLayout) rootView : null;
    // Views this caller does not supply stay null here, so code built on this constructor may
    // touch only contentLayout, lockView, the two buttons, the two image buttons and
    // imageContainer.
    this.attachmentImage = null;
    this.audioFileName = null;
    this.audioLayout = null;
    this.commentInput = null;
    this.commentsList = null;
    this.contentLayout = contentLayout;
    this.firstButton = firstButton;
    this.firstImageButton = firstImageButton;
    // The RelativeLayout passed as imageLayout is stored under the imageContainer name that bind
    // fills from R.id.image_container.
    this.imageContainer = imageLayout;
    this.imagePreview = null;
    this.lockView = lockView;
    this.noDataLayout = null;
    this.optionsLayout = null;
    this.previewImage = null;
    this.progressBar = null;
    this.secondButton = secondButton;
    this.secondImageButton = secondImageButton;
    this.sendButton = null;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from its argument, or whatever the public
    // constructor resolved.
    return rootView;
  }

  @NonNull
  public static DoubtsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubtsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false keeps the parent's layout params on the root without attaching it;
    // attachment, if asked for, happens next by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.doubts, parent, false);
    if (attachToParent) {
      // Attaching before bind means the view tree is complete either way; bind only searches below
      // root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubtsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the first view that was not found; the lookups run in a fixed order and only that
    // first missing view is reported.
    missingId: {
      id = R.id.attachment_image;
      // The generic return is cast to the declared local type, so a view with this ID that is not
      // an ImageView throws ClassCastException here instead of being reported as missing.
      ImageView attachmentImage = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImage == null) {
        break missingId;
      }

      id = R.id.audio_file_name;
      TextView audioFileName = ViewBindings.findChildViewById(rootView, id);
      if (audioFileName == null) {
        break missingId;
      }

      id = R.id.audio_layout;
      View audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.comment_input;
      TextView commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.comments_list;
      RecyclerView commentsList = ViewBindings.findChildViewById(rootView, id);
      if (commentsList == null) {
        break missingId;
      }

      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.first_button;
      View firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.first_image_button;
      View firstImageButton = ViewBindings.findChildViewById(rootView, id);
      if (firstImageButton == null) {
        break missingId;
      }

      id = R.id.image_container;
      View imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.lock_view;
      View lockView = ViewBindings.findChildViewById(rootView, id);
      if (lockView == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.options_layout;
      View optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.second_button;
      View secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.second_image_button;
      View secondImageButton = ViewBindings.findChildViewById(rootView, id);
      if (secondImageButton == null) {
        break missingId;
      }

      id = R.id.send_button;
      View sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root cast requires the layout's top
      // view to be a LinearLayout.
      return new DoubtsBinding((LinearLayout) rootView, attachmentImage, audioFileName, audioLayout,
          commentInput, commentsList, contentLayout, firstButton, firstImageButton, imageContainer,
          imagePreview, lockView, noDataLayout, optionsLayout, previewImage, progressBar,
          secondButton, secondImageButton, sendButton);
    }
    // For example, if comments_list is absent while the four views before it exist, id still holds
    // R.id.comments_list and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
