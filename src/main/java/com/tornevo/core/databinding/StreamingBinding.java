/*
 * Holds the views of the streaming layout: player, spinners, download, comment, permission and
 * action views, plus five included layouts wrapped in their own bindings. bind, called directly or
 * through inflate, checks each required child in order and throws on the first one absent, then
 * passes everything to the private constructor. The constructor also looks up download_progress
 * from the root and binds it itself, so that include is outside bind's checks. rootLayout and
 * getRoot() are the same LinearLayout.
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

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.R;

/**
 * Binding for the streaming layout: holds the root view and one field per view that callers read.
 */
public final class StreamingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final View bottomLayout;

  /**
   * The included layouts (chapter, comments, pdf, toolbar, watermark) are stored as their
   * bindings, which give access to their inner views.
   */
  public final ChapterLayoutBinding chapterLayout;

  public final TextView commentInput;

  public final View commentInputLayout;

  public final CommentsLayoutBinding commentsLayout;

  public final ImageView courseLogo;

  public final TextView courseName;

  public final View downloadLayout;

  public final TextView downloadPrimary;

  public final TextView downloadSecondary;

  public final ImageView forwardIcon;

  public final View markCompleteButton;

  public final View markedCompleteButton;

  public final View pdfButton;

  public final PdfLayoutBinding pdfLayout;

  public final View permissionLayout;

  public final TextView permissionText;

  public final View playerContainer;

  public final StyledPlayerView playerView;

  public final View premiereLayout;

  public final MaterialSpinner qualitySpinner;

  public final View quizButton;

  public final View rateTeacherButton;

  public final MaterialSpinner resolutionSpinner;

  public final ImageView rewindIcon;

  /**
   * Always the root view itself, as bind passes the root for this field.
   */
  public final LinearLayout rootLayout;

  public final View sendButton;

  public final View specialClassLayout;

  public final MaterialSpinner speedSpinner;

  public final TextView titleText;

  public final ToolbarLayoutBinding toolbarLayout;

  public final View viewCourseButton;

  public final WatermarkLayoutBinding watermarkLayout;

  /** The download-progress include, looked up from the root. */
  public final DownloadProgressBinding downloadProgress;

  public final View webPlayerButton;

  private StreamingBinding(@NonNull LinearLayout rootView, @NonNull View bottomLayout,
      @NonNull ChapterLayoutBinding chapterLayout, @NonNull TextView commentInput,
      @NonNull View commentInputLayout, @NonNull CommentsLayoutBinding commentsLayout,
      @NonNull ImageView courseLogo, @NonNull TextView courseName, @NonNull View downloadLayout,
      @NonNull TextView downloadPrimary, @NonNull TextView downloadSecondary,
      @NonNull ImageView forwardIcon, @NonNull View markCompleteButton,
      @NonNull View markedCompleteButton, @NonNull View pdfButton,
      @NonNull PdfLayoutBinding pdfLayout, @NonNull View permissionLayout,
      @NonNull TextView permissionText, @NonNull View playerContainer,
      @NonNull StyledPlayerView playerView, @NonNull View premiereLayout,
      @NonNull MaterialSpinner qualitySpinner, @NonNull View quizButton,
      @NonNull View rateTeacherButton, @NonNull MaterialSpinner resolutionSpinner,
      @NonNull ImageView rewindIcon, @NonNull LinearLayout rootLayout, @NonNull View sendButton,
      @NonNull View specialClassLayout, @NonNull MaterialSpinner speedSpinner,
      @NonNull TextView titleText, @NonNull ToolbarLayoutBinding toolbarLayout,
      @NonNull View viewCourseButton, @NonNull WatermarkLayoutBinding watermarkLayout,
      @NonNull View webPlayerButton) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.chapterLayout = chapterLayout;
    this.commentInput = commentInput;
    this.commentInputLayout = commentInputLayout;
    this.commentsLayout = commentsLayout;
    this.courseLogo = courseLogo;
    this.courseName = courseName;
    this.downloadLayout = downloadLayout;
    this.downloadPrimary = downloadPrimary;
    this.downloadSecondary = downloadSecondary;
    this.forwardIcon = forwardIcon;
    this.markCompleteButton = markCompleteButton;
    this.markedCompleteButton = markedCompleteButton;
    this.pdfButton = pdfButton;
    this.pdfLayout = pdfLayout;
    this.permissionLayout = permissionLayout;
    this.permissionText = permissionText;
    this.playerContainer = playerContainer;
    this.playerView = playerView;
    this.premiereLayout = premiereLayout;
    this.qualitySpinner = qualitySpinner;
    this.quizButton = quizButton;
    this.rateTeacherButton = rateTeacherButton;
    this.resolutionSpinner = resolutionSpinner;
    this.rewindIcon = rewindIcon;
    this.rootLayout = rootLayout;
    this.sendButton = sendButton;
    this.specialClassLayout = specialClassLayout;
    this.speedSpinner = speedSpinner;
    this.titleText = titleText;
    this.toolbarLayout = toolbarLayout;
    this.viewCourseButton = viewCourseButton;
    this.watermarkLayout = watermarkLayout;
    // Runs in the constructor, outside bind's missing-id chain, so download_progress never appears
    // in bind's exception. findViewById searches the root and its descendants and returns null
    // when no view has that id. Whatever it returns is passed straight to
    // DownloadProgressBinding.bind.
    this.downloadProgress = DownloadProgressBinding.bind(rootView.findViewById(R.id.download_progress));
    this.webPlayerButton = webPlayerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches the view and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.streaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamingBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so the first absent view in this order is the one
    // reported. For example, if quiz_button and send_button are both missing, quiz_button is named
    // because it is checked first.
    missingId: {
      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.chapter_layout;
      View chapterLayout = ViewBindings.findChildViewById(rootView, id);
      if (chapterLayout == null) {
        break missingId;
      }
      // Each include is wrapped in its binding right after its view is found, before later ids are
      // checked.
      ChapterLayoutBinding binding_chapterLayout = ChapterLayoutBinding.bind(chapterLayout);

      id = R.id.comment_input;
      TextView commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.comment_input_layout;
      View commentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentInputLayout == null) {
        break missingId;
      }

      id = R.id.comments_layout;
      View commentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsLayout == null) {
        break missingId;
      }
      CommentsLayoutBinding binding_commentsLayout = CommentsLayoutBinding.bind(commentsLayout);

      id = R.id.course_logo;
      ImageView courseLogo = ViewBindings.findChildViewById(rootView, id);
      if (courseLogo == null) {
        break missingId;
      }

      id = R.id.courseName;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.download_layout;
      View downloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.download_primary;
      TextView downloadPrimary = ViewBindings.findChildViewById(rootView, id);
      if (downloadPrimary == null) {
        break missingId;
      }

      id = R.id.download_secondary;
      TextView downloadSecondary = ViewBindings.findChildViewById(rootView, id);
      if (downloadSecondary == null) {
        break missingId;
      }

      id = R.id.forwardIcon;
      ImageView forwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (forwardIcon == null) {
        break missingId;
      }

      id = R.id.mark_complete_button;
      View markCompleteButton = ViewBindings.findChildViewById(rootView, id);
      if (markCompleteButton == null) {
        break missingId;
      }

      id = R.id.marked_complete_button;
      View markedCompleteButton = ViewBindings.findChildViewById(rootView, id);
      if (markedCompleteButton == null) {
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
      PdfLayoutBinding binding_pdfLayout = PdfLayoutBinding.bind(pdfLayout);

      id = R.id.permission_layout;
      View permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.permission_text;
      TextView permissionText = ViewBindings.findChildViewById(rootView, id);
      if (permissionText == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      View playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.playerView;
      // Typed as StyledPlayerView from the ExoPlayer UI library, so its player methods can be used
      // without a cast.
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.premiere_layout;
      View premiereLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiereLayout == null) {
        break missingId;
      }

      id = R.id.quality_spinner;
      // The three spinners (quality, resolution, speed) are typed as MaterialSpinner. A view with
      // the id but another class makes the assignment throw ClassCastException.
      MaterialSpinner qualitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (qualitySpinner == null) {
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

      id = R.id.resolution_spinner;
      MaterialSpinner resolutionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (resolutionSpinner == null) {
        break missingId;
      }

      id = R.id.rewind_icon;
      ImageView rewindIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewindIcon == null) {
        break missingId;
      }

      // root_layout is not looked up among the children; the root itself is used. id only changes
      // to keep the sequence, and since the cast of the non-null root cannot give null, this check
      // does not break.
      id = R.id.root_layout;
      LinearLayout rootLayout = (LinearLayout) rootView;
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.send_button;
      View sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.special_class_layout;
      View specialClassLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialClassLayout == null) {
        break missingId;
      }

      id = R.id.speed_spinner;
      MaterialSpinner speedSpinner = ViewBindings.findChildViewById(rootView, id);
      if (speedSpinner == null) {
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

      id = R.id.view_course_button;
      View viewCourseButton = ViewBindings.findChildViewById(rootView, id);
      if (viewCourseButton == null) {
        break missingId;
      }

      id = R.id.watermark_layout;
      View watermarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (watermarkLayout == null) {
        break missingId;
      }
      WatermarkLayoutBinding binding_watermarkLayout = WatermarkLayoutBinding.bind(watermarkLayout);

      id = R.id.web_player_button;
      View webPlayerButton = ViewBindings.findChildViewById(rootView, id);
      if (webPlayerButton == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; the same object also fills rootLayout.
      return new StreamingBinding((LinearLayout) rootView, bottomLayout, binding_chapterLayout,
          commentInput, commentInputLayout, binding_commentsLayout, courseLogo, courseName,
          downloadLayout, downloadPrimary, downloadSecondary, forwardIcon, markCompleteButton,
          markedCompleteButton, pdfButton, binding_pdfLayout, permissionLayout, permissionText,
          playerContainer, playerView, premiereLayout, qualitySpinner, quizButton,
          rateTeacherButton, resolutionSpinner, rewindIcon, rootLayout, sendButton,
          specialClassLayout, speedSpinner, titleText, binding_toolbarLayout, viewCourseButton,
          binding_watermarkLayout, webPlayerButton);
    }
    // The full resource name of the first missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
