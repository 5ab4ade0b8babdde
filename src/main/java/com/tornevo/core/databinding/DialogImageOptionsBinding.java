/*
 * Looks up the camera and gallery choices in a dialog_image_options layout, either after inflate
 * creates it or when bind is given an existing view. It then keeps them with the root for the
 * binding's lifetime.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the dialog_image_options layout: holds the root view and one field per view that callers read.
 */
public final class DialogImageOptionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Public alias of rootView: both fields always hold the same view, so getRoot() and root are
   * interchangeable.
   */
  @NonNull
  public final View root;

  public final View cameraOption;

  public final View galleryOption;

  private DialogImageOptionsBinding(@NonNull View rootView, @NonNull View cameraOption,
      @NonNull View galleryOption) {
    this.rootView = rootView;
    this.root = rootView;
    this.cameraOption = cameraOption;
    this.galleryOption = galleryOption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_image_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // camera_option is checked before gallery_option, so when both are absent the exception
      // names camera_option.
      id = R.id.camera_option;
      View cameraOption = ViewBindings.findChildViewById(rootView, id);
      if (cameraOption == null) {
        break missingId;
      }

      id = R.id.gallery_option;
      View galleryOption = ViewBindings.findChildViewById(rootView, id);
      if (galleryOption == null) {
        break missingId;
      }

      return new DialogImageOptionsBinding(rootView, cameraOption, galleryOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the int id into its resource name so the NullPointerException says which view is
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
