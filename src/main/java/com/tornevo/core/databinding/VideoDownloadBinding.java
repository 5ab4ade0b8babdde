/*
 * Wraps the video_download screen layout: player view, seek controls, two download buttons,
 * comment input and several action buttons, plus nested bindings for the chat, PDF and toolbar
 * includes. inflate creates the tree and calls bind. bind checks the required children in a fixed
 * order, wraps each include in its own binding as soon as it is found, and throws naming the first
 * absent id. When every lookup succeeds, the constructor stores them and also resolves the
 * download-progress include straight from the root. The root must be a LinearLayout, since both
 * bind and getRoot rely on that type.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the video_download layout: holds the root view and one field per view that callers read.
 */
public final class VideoDownloadBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind casts the root it was given; a layout whose root is another
   * ViewGroup fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  public final View backwardLayout;

  public final View bottomLayout;

  public final ChatLayoutBinding chatLayout;

  public final TextView commentEditText;

  public final View contentLayout;

  public final TextView downloadHighButton;

  public final TextView downloadLowButton;

  public final ImageView fastBackwardImage;

  public final ImageView fastForwardImage;

  public final View forwardLayout;

  public final View markCompleteButton;

  public final View pdfButton;

  public final PdfLayoutBinding pdfLayout;

  public final com.tornevo.core.view.WebViewPlayerView playerView;

  public final View quizButton;

  public final View rateTeacherButton;

  public final View scrollView;

  public final View sendButton;

  public final TextView titleText;

  public final ToolbarLayoutBinding toolbarLayout;

  /** The download-progress include, looked up from the root. */
  public final DownloadProgressBinding downloadProgress;

  /**
   * Runs only after bind has found every required view, but it does one lookup of its own for the
   * download-progress include.
   */
  private VideoDownloadBinding(@NonNull LinearLayout rootView, @NonNull View backwardLayout,
      @NonNull View bottomLayout, @NonNull ChatLayoutBinding chatLayout,
      @NonNull TextView commentEditText, @NonNull View contentLayout,
      @NonNull TextView downloadHighButton, @NonNull TextView downloadLowButton,
      @NonNull ImageView fastBackwardImage, @NonNull ImageView fastForwardImage,
      @NonNull View forwardLayout, @NonNull View markCompleteButton, @NonNull View pdfButton,
      @NonNull PdfLayoutBinding pdfLayout, @NonNull com.tornevo.core.view.WebViewPlayerView playerView, @NonNull View quizButton,
      @NonNull View rateTeacherButton, @NonNull View scrollView, @NonNull View sendButton,
      @NonNull TextView titleText, @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.backwardLayout = backwardLayout;
    this.bottomLayout = bottomLayout;
    this.chatLayout = chatLayout;
    this.commentEditText = commentEditText;
    this.contentLayout = contentLayout;
    this.downloadHighButton = downloadHighButton;
    this.downloadLowButton = downloadLowButton;
    this.fastBackwardImage = fastBackwardImage;
    this.fastForwardImage = fastForwardImage;
    this.forwardLayout = forwardLayout;
    this.markCompleteButton = markCompleteButton;
    this.pdfButton = pdfButton;
    this.pdfLayout = pdfLayout;
    this.playerView = playerView;
    this.quizButton = quizButton;
    this.rateTeacherButton = rateTeacherButton;
    this.scrollView = scrollView;
    this.sendButton = sendButton;
    this.titleText = titleText;
    this.toolbarLayout = toolbarLayout;
    // Unlike the other fields, this lookup sits outside bind's missing-id check. findViewById
    // searches the tree under the root, and whatever it returns, including null, goes straight to
    // DownloadProgressBinding.bind without producing the Missing required view message.
    this.downloadProgress = DownloadProgressBinding.bind(rootView.findViewById(R.id.download_progress));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so bind always
    // receives this layout's LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.video_download, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Every branch that finds null breaks to the throw after this block with id set to the failing
    // lookup. The order of the lookups therefore decides which id is reported when several are
    // absent.
    missingId: {
      id = R.id.backward_layout;
      View backwardLayout = ViewBindings.findChildViewById(rootView, id);
      if (backwardLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.chat_layout;
      View chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }
      // The chat include is wrapped right away; the constructor stores this binding, not the raw
      // include view.
      ChatLayoutBinding binding_chatLayout = ChatLayoutBinding.bind(chatLayout);

      id = R.id.comment_edit_text;
      TextView commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.download_high_button;
      TextView downloadHighButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadHighButton == null) {
        break missingId;
      }

      id = R.id.download_low_button;
      TextView downloadLowButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadLowButton == null) {
        break missingId;
      }

      id = R.id.fast_backward_image;
      ImageView fastBackwardImage = ViewBindings.findChildViewById(rootView, id);
      if (fastBackwardImage == null) {
        break missingId;
      }

      id = R.id.fast_forward_image;
      ImageView fastForwardImage = ViewBindings.findChildViewById(rootView, id);
      if (fastForwardImage == null) {
        break missingId;
      }

      id = R.id.forward_layout;
      View forwardLayout = ViewBindings.findChildViewById(rootView, id);
      if (forwardLayout == null) {
        break missingId;
      }

      id = R.id.mark_complete_button;
      View markCompleteButton = ViewBindings.findChildViewById(rootView, id);
      if (markCompleteButton == null) {
        break missingId;
      }

      id = R.id.pdf_button;
      View pdfButton = ViewBindings.findChildViewById(rootView, id);
      if (pdfButton == null) {
        break missingId;
      }

      id = R.id.pdfLayout;
      View pdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdfLayout == null) {
        break missingId;
      }
      // Same pattern as the chat include: the PDF include's root becomes a PdfLayoutBinding before
      // the remaining lookups run.
      PdfLayoutBinding binding_pdfLayout = PdfLayoutBinding.bind(pdfLayout);

      id = R.id.playerView;
      // The generic lookup is assigned to the custom player view type, so a view with this id of
      // another class fails with ClassCastException at this assignment.
      com.tornevo.core.view.WebViewPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.quiz_button;
      View quizButton = ViewBindings.findChildViewById(rootView, id);
      if (quizButton == null) {
        break missingId;
      }

      id = R.id.rate_teacher_button;
      View rateTeacherButton = ViewBindings.findChildViewById(rootView, id);
      if (rateTeacherButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      View scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send_button;
      View sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // The root is cast only after all lookups, so a missing child is reported before a wrong
      // root type would be.
      return new VideoDownloadBinding((LinearLayout) rootView, backwardLayout, bottomLayout,
          binding_chatLayout, commentEditText, contentLayout, downloadHighButton, downloadLowButton,
          fastBackwardImage, fastForwardImage, forwardLayout, markCompleteButton, pdfButton,
          binding_pdfLayout, playerView, quizButton, rateTeacherButton, scrollView, sendButton,
          titleText, binding_toolbarLayout);
    }
    // For example, if send_button is the first absent view, the message ends with its
    // package-qualified name, and later views such as title_text are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
