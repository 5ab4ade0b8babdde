/*
 * Maps the photo_upload layout's views to fields: camera and gallery triggers, a placeholder area,
 * and a preview area with its image. bind checks the five ids in a fixed order and throws on the
 * first one missing, naming it. inflate only builds the tree and passes it to bind.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the photo_upload layout: holds the root view and one field per view that callers read.
 */
public final class PhotoUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cameraButton, galleryButton, placeholderLayout and previewLayout are kept as plain View, so
   * only base View behaviour such as visibility and clicks is available without a cast.
   */
  public final View cameraButton;

  public final View galleryButton;

  public final View placeholderLayout;

  /**
   * The only child narrowed to a concrete widget type; if a view of another class sits under
   * preview_image, the assignment in bind throws ClassCastException.
   */
  public final ImageView previewImage;

  public final View previewLayout;

  private PhotoUploadBinding(@NonNull LinearLayout rootView, @NonNull View cameraButton,
      @NonNull View galleryButton, @NonNull View placeholderLayout, @NonNull ImageView previewImage,
      @NonNull View previewLayout) {
    this.rootView = rootView;
    this.cameraButton = cameraButton;
    this.galleryButton = galleryButton;
    this.placeholderLayout = placeholderLayout;
    this.previewImage = previewImage;
    this.previewLayout = previewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // A binding made this way is not attached anywhere; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.camera_button;
      View cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.gallery_button;
      View galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.placeholder_layout;
      View placeholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLayout == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      View previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      return new PhotoUploadBinding((LinearLayout) rootView, cameraButton, galleryButton,
          placeholderLayout, previewImage, previewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException rather than returning null means callers never check the
    // result. The message carries the resource name held in id, for example preview_image's full
    // name if only that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
