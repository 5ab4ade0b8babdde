/*
 * Gives typed access to the activity_web_view_player screen: a web-based player area, chapter,
 * chat and PDF panels, download and progress views, completion markers, a watermark and a row of
 * action buttons. inflate builds the view tree and passes it to bind. bind looks up thirty-three
 * views by id in a fixed order and turns each included layout (bottom bar, chapter, chat, download
 * progress, PDF, toolbar, watermark) into its own nested binding. It constructs the object only
 * when every lookup succeeds, so callers never see a partly filled binding. The first missing id
 * stops binding with an exception that names that resource.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the activity_web_view_player layout: holds the root view and one field per view that callers read.
 */
public final class ActivityWebViewPlayerBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot; it is private, so callers reach it only through
   * that method.
   */
  @NonNull
  private final LinearLayout rootView;

  public final View actionButton;

  /**
   * Nested binding for the bottom_bar include, built in bind as soon as that include is found.
   */
  public final BottomBarBinding bottomBar;

  public final View bottomLayout;

  public final ChapterLayoutBinding chapterLayout;

  public final View chatButton;

  public final ChatLayoutBinding chatLayout;

  public final TextView commentInput;

  public final View contentLayout;

  public final View detailsLayout;

  public final View downloadContainer;

  public final TextView downloadHighQualityText;

  public final TextView downloadLowQualityText;

  public final DownloadProgressBinding downloadProgress;

  public final ImageView fullscreenButton;

  public final ImageView fullscreenIcon;

  public final View loadingView;

  public final View mainLayout;

  public final View markAsComplete;

  public final View markedComplete;

  public final PdfLayoutBinding pdfLayout;

  public final View playerContainer;

  /**
   * Found under R.id.player_web_view and kept as a plain View; it is separate from webView, which
   * comes from R.id.webView and is typed as WebView.
   */
  public final View playerWebView;

  /**
   * A child found under R.id.root_layout, not the same object as rootView, which is the whole tree
   * passed to bind.
   */
  public final View rootLayout;

  public final View timeLeftLayout;

  public final TextView timeLeftText;

  public final ToolbarLayoutBinding toolbarLayout;

  public final WatermarkLayoutBinding watermarkLayout;

  public final WebView webView;

  /**
   * These five buttons come after webView both here and in bind, rather than among the other ids,
   * so they are the last views checked.
   */
  public final View pdfButton;

  public final View quizButton;

  public final View rateTeacherButton;

  public final View reportButton;

  public final View testButton;

  /**
   * Arguments are positional and most are plain View, so swapping two of them still compiles but
   * wires the fields to the wrong views; the order must match the call at the end of bind.
   */
  private ActivityWebViewPlayerBinding(@NonNull LinearLayout rootView, @NonNull View actionButton,
      @NonNull BottomBarBinding bottomBar, @NonNull View bottomLayout,
      @NonNull ChapterLayoutBinding chapterLayout, @NonNull View chatButton,
      @NonNull ChatLayoutBinding chatLayout, @NonNull TextView commentInput,
      @NonNull View contentLayout, @NonNull View detailsLayout, @NonNull View downloadContainer,
      @NonNull TextView downloadHighQualityText, @NonNull TextView downloadLowQualityText,
      @NonNull DownloadProgressBinding downloadProgress, @NonNull ImageView fullscreenButton,
      @NonNull ImageView fullscreenIcon, @NonNull View loadingView, @NonNull View mainLayout,
      @NonNull View markAsComplete, @NonNull View markedComplete,
      @NonNull PdfLayoutBinding pdfLayout, @NonNull View playerContainer,
      @NonNull View playerWebView, @NonNull View rootLayout, @NonNull View timeLeftLayout,
      @NonNull TextView timeLeftText, @NonNull ToolbarLayoutBinding toolbarLayout,
      @NonNull WatermarkLayoutBinding watermarkLayout, @NonNull WebView webView,
      @NonNull View pdfButton, @NonNull View quizButton, @NonNull View rateTeacherButton, @NonNull View reportButton, @NonNull View testButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bottomBar = bottomBar;
    this.bottomLayout = bottomLayout;
    this.chapterLayout = chapterLayout;
    this.chatButton = chatButton;
    this.chatLayout = chatLayout;
    this.commentInput = commentInput;
    this.contentLayout = contentLayout;
    this.detailsLayout = detailsLayout;
    this.downloadContainer = downloadContainer;
    this.downloadHighQualityText = downloadHighQualityText;
    this.downloadLowQualityText = downloadLowQualityText;
    this.downloadProgress = downloadProgress;
    this.fullscreenButton = fullscreenButton;
    this.fullscreenIcon = fullscreenIcon;
    this.loadingView = loadingView;
    this.mainLayout = mainLayout;
    this.markAsComplete = markAsComplete;
    this.markedComplete = markedComplete;
    this.pdfLayout = pdfLayout;
    this.playerContainer = playerContainer;
    this.playerWebView = playerWebView;
    this.rootLayout = rootLayout;
    this.timeLeftLayout = timeLeftLayout;
    this.timeLeftText = timeLeftText;
    this.toolbarLayout = toolbarLayout;
    this.watermarkLayout = watermarkLayout;
    this.webView = webView;
    this.pdfButton = pdfButton;
    this.quizButton = quizButton;
    this.rateTeacherButton = rateTeacherButton;
    this.reportButton = reportButton;
    this.testButton = testButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached and attaches afterwards with addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_view_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewPlayerBinding bind(@NonNull View rootView) {
    // id holds the resource being searched for, so after a break it still names the lookup that
    // failed and can go into the error message.
    int id;
    missingId: {
      id = R.id.action_button;
      View actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // Each include is bound right after it is found, so its own bind runs before any later id in
      // this method is checked.
      BottomBarBinding binding_bottomBar = BottomBarBinding.bind(bottomBar);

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
      ChapterLayoutBinding binding_chapterLayout = ChapterLayoutBinding.bind(chapterLayout);

      id = R.id.chat_button;
      View chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.chat_layout;
      View chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }
      ChatLayoutBinding binding_chatLayout = ChatLayoutBinding.bind(chatLayout);

      id = R.id.comment_input;
      // findChildViewById returns the type of the variable it is assigned to, so a view under
      // comment_input that is not a TextView fails with a ClassCastException rather than the
      // missing-view error.
      TextView commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.details_layout;
      View detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.download_container;
      View downloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadContainer == null) {
        break missingId;
      }

      id = R.id.download_high_quality_text;
      TextView downloadHighQualityText = ViewBindings.findChildViewById(rootView, id);
      if (downloadHighQualityText == null) {
        break missingId;
      }

      id = R.id.download_low_quality_text;
      TextView downloadLowQualityText = ViewBindings.findChildViewById(rootView, id);
      if (downloadLowQualityText == null) {
        break missingId;
      }

      id = R.id.download_progress;
      View downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }
      // The download_progress include becomes a DownloadProgressBinding here, so callers reach its
      // inner views through that nested binding.
      DownloadProgressBinding binding_downloadProgress = DownloadProgressBinding.bind(downloadProgress);

      id = R.id.fullscreen_button;
      ImageView fullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.fullscreen_icon;
      ImageView fullscreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenIcon == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      View mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mark_as_complete;
      View markAsComplete = ViewBindings.findChildViewById(rootView, id);
      if (markAsComplete == null) {
        break missingId;
      }

      id = R.id.marked_complete;
      View markedComplete = ViewBindings.findChildViewById(rootView, id);
      if (markedComplete == null) {
        break missingId;
      }

      id = R.id.pdfLayout;
      View pdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdfLayout == null) {
        break missingId;
      }
      PdfLayoutBinding binding_pdfLayout = PdfLayoutBinding.bind(pdfLayout);

      id = R.id.playerContainer;
      View playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.player_web_view;
      View playerWebView = ViewBindings.findChildViewById(rootView, id);
      if (playerWebView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      View rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.time_left_layout;
      View timeLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftLayout == null) {
        break missingId;
      }

      id = R.id.time_left_text;
      TextView timeLeftText = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftText == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      id = R.id.watermark_layout;
      View watermarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (watermarkLayout == null) {
        break missingId;
      }
      WatermarkLayoutBinding binding_watermarkLayout = WatermarkLayoutBinding.bind(watermarkLayout);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Because the action buttons are checked last, any earlier missing view is reported first;
      // with both watermark_layout and test_button absent, the message names watermark_layout.
      id = R.id.pdf_button;
      View pdfButton = ViewBindings.findChildViewById(rootView, id);
      if (pdfButton == null) {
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

      id = R.id.report_button;
      View reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.test_button;
      View testButton = ViewBindings.findChildViewById(rootView, id);
      if (testButton == null) {
        break missingId;
      }

      // Reached only after all thirty-three lookups succeed; the cast requires the layout root to
      // be a LinearLayout.
      return new ActivityWebViewPlayerBinding((LinearLayout) rootView, actionButton,
          binding_bottomBar, bottomLayout, binding_chapterLayout, chatButton, binding_chatLayout,
          commentInput, contentLayout, detailsLayout, downloadContainer, downloadHighQualityText,
          downloadLowQualityText, binding_downloadProgress, fullscreenButton, fullscreenIcon,
          loadingView, mainLayout, markAsComplete, markedComplete, binding_pdfLayout,
          playerContainer, playerWebView, rootLayout, timeLeftLayout, timeLeftText,
          binding_toolbarLayout, binding_watermarkLayout, webView, pdfButton, quizButton, rateTeacherButton, reportButton, testButton);
    }
    // getResourceName turns the int id into its package:type/name form for the message; it throws
    // instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
