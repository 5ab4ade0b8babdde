/*
 * Binds the comment_dialog layout, exposing a comment EditText and a send control beside the root.
 * inflate builds the tree detached, adds it to parent only when asked, and calls bind. bind
 * resolves both children by id and throws, naming the first missing id.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the comment_dialog layout: holds the root view and one field per view that callers read.
 */
public final class CommentDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View root;

  /**
   * Must be an EditText; a view with this id of another type throws ClassCastException in bind
   * instead of reporting it as missing.
   */
  public final EditText commentInput;

  /**
   * Typed as View, so any widget carrying send_button satisfies bind.
   */
  public final View sendButton;

  /**
   * rootView and root both take the one root argument and stay the same view.
   */
  private CommentDialogBinding(@NonNull View rootView, @NonNull EditText commentInput,
      @NonNull View sendButton) {
    this.rootView = rootView;
    this.root = rootView;
    this.commentInput = commentInput;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // comment_input is checked before send_button, so if both are absent the exception names
      // comment_input.
      id = R.id.comment_input;
      EditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.send_button;
      View sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The root is passed uncast as a View, so bind accepts any root type as long as both
      // children are found.
      return new CommentDialogBinding(rootView, commentInput, sendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
