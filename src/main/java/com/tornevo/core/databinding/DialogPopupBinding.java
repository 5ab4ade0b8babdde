/*
 * Binds the dialog_popup layout. inflate creates the view tree, bind finds the action and close
 * controls, image and title by id, and the private constructor stores them alongside the root.
 * Lookups run in a fixed order and stop at the first id not found, which is then named in the
 * exception.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the dialog_popup layout: holds the root view and one field per view that callers read.
 */
public final class DialogPopupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Same object as rootView, exposed as a public field for callers that read it directly.
   */
  @NonNull
  public final View root;

  public final View popupActionButton;

  public final View popupCloseButton;

  public final ImageView popupImage;

  public final TextView popupTitle;

  private DialogPopupBinding(@NonNull View rootView, @NonNull View popupActionButton,
      @NonNull View popupCloseButton, @NonNull ImageView popupImage, @NonNull TextView popupTitle) {
    this.rootView = rootView;
    this.root = rootView;
    this.popupActionButton = popupActionButton;
    this.popupCloseButton = popupCloseButton;
    this.popupImage = popupImage;
    this.popupTitle = popupTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself. addView attaches it
    // afterwards only when asked, and bind receives the same root either way.
    View root = inflater.inflate(R.layout.dialog_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.popup_action_button;
      View popupActionButton = ViewBindings.findChildViewById(rootView, id);
      if (popupActionButton == null) {
        break missingId;
      }

      id = R.id.popup_close_button;
      View popupCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (popupCloseButton == null) {
        break missingId;
      }

      id = R.id.popup_image;
      // The result is assigned to ImageView, so a view of another type carrying this id throws
      // ClassCastException instead of reaching the null check.
      ImageView popupImage = ViewBindings.findChildViewById(rootView, id);
      if (popupImage == null) {
        break missingId;
      }

      id = R.id.popup_title;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every field of the result is non-null.
      return new DialogPopupBinding(rootView, popupActionButton, popupCloseButton, popupImage,
          popupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
