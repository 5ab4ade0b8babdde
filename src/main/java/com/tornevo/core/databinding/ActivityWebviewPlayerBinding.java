package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the activity_webview_player layout: holds the root view and one field per view that callers read.
 */
public final class ActivityWebviewPlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public final TextView commentInput;

  public final View commentsContainer;

  public final CommentsSectionBinding commentsSection;

  public final View detailsLayout;

  public final View downloadIcon;

  public final TextView downloadVideo2Button;

  public final TextView downloadVideoButton;

  public final ImageView fullScreenButton;

  public final View mainLayout;

  public final View pdfButton;

  public final PdfLayoutBinding pdfLayout;

  public final View playerContainer;

  public final View progressBar;

  public final View quizButton;

  public final View sendCommentButton;

  public final TextView titleText;

  public final ToolbarBinding toolbarLayout;

  public final View watchLimitLayout;

  public final TextView watchLimitText;

  public final WebView webView;

  /** The download-progress include, when the root has one (null otherwise). */
  @Nullable
  public final DownloadProgressBinding downloadProgress;

  /** What PdfWebViewClient (type 5) shows and hides once the player page has loaded. */
  public final View contentLayout;

  public final View loadingView;

  private ActivityWebviewPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentInput, @NonNull View commentsContainer,
      @NonNull CommentsSectionBinding commentsSection, @NonNull View detailsLayout,
      @NonNull View downloadIcon, @NonNull TextView downloadVideo2Button,
      @NonNull TextView downloadVideoButton, @NonNull ImageView fullScreenButton,
      @NonNull View mainLayout, @NonNull View pdfButton, @NonNull PdfLayoutBinding pdfLayout,
      @NonNull View playerContainer, @NonNull View progressBar, @NonNull View quizButton,
      @NonNull View sendCommentButton, @NonNull TextView titleText,
      @NonNull ToolbarBinding toolbarLayout, @NonNull View watchLimitLayout,
      @NonNull TextView watchLimitText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.commentInput = commentInput;
    this.commentsContainer = commentsContainer;
    this.commentsSection = commentsSection;
    this.detailsLayout = detailsLayout;
    this.downloadIcon = downloadIcon;
    this.downloadVideo2Button = downloadVideo2Button;
    this.downloadVideoButton = downloadVideoButton;
    this.fullScreenButton = fullScreenButton;
    this.mainLayout = mainLayout;
    this.pdfButton = pdfButton;
    this.pdfLayout = pdfLayout;
    this.playerContainer = playerContainer;
    this.progressBar = progressBar;
    this.quizButton = quizButton;
    this.sendCommentButton = sendCommentButton;
    this.titleText = titleText;
    this.toolbarLayout = toolbarLayout;
    this.watchLimitLayout = watchLimitLayout;
    this.watchLimitText = watchLimitText;
    this.webView = webView;
    View progress = rootView.findViewById(R.id.download_progress);
    this.downloadProgress = progress == null ? null : DownloadProgressBinding.bind(progress);
    this.contentLayout = this.webView;
    this.loadingView = this.progressBar;
  }

  /**
   * Used by WebViewPlayerActivity, which looks the views up itself and passes them in.
   */
  public ActivityWebviewPlayerBinding(LinearLayout linearLayout2, Button button,
      ImageView fullScreenButton, ImageView imageView2, LinearLayout linearLayout,
      RelativeLayout relativeLayout, EditText editText,
      StudyMaterialBinding studyMaterialBindingBind, ImageView imageView3, Button button2,
      Button button3, ImageView imageView4, LinearLayout arg12, TextView titleText,
      CardBinding cardBindingBind, RelativeLayout relativeLayout2, ProgressBar progressBar,
      Button button4, TextView watchLimitText, LinearLayout linearLayout3,
      ToolbarBinding toolbarBindingBind, ImageView imageView5, ImageView imageView6,
      Object webViewPlayerView) {
    this.rootView = linearLayout2;
    this.commentInput = editText;
    this.commentsContainer = imageView2;
    this.commentsSection = CommentsSectionBinding.bind(linearLayout2.findViewById(R.id.comments_section));
    this.detailsLayout = linearLayout;
    this.downloadIcon = relativeLayout;
    this.downloadVideo2Button = button3;
    this.downloadVideoButton = button2;
    this.fullScreenButton = fullScreenButton;
    this.mainLayout = imageView3;
    this.pdfButton = imageView5;
    this.pdfLayout = PdfLayoutBinding.bind(linearLayout2.findViewById(R.id.pdf_layout));
    this.playerContainer = relativeLayout2;
    this.progressBar = progressBar;
    this.quizButton = button;
    this.sendCommentButton = button4;
    this.titleText = titleText;
    this.toolbarLayout = toolbarBindingBind;
    this.watchLimitLayout = linearLayout3;
    this.watchLimitText = watchLimitText;
    this.webView = (WebView) webViewPlayerView;
    View progress = rootView.findViewById(R.id.download_progress);
    this.downloadProgress = progress == null ? null : DownloadProgressBinding.bind(progress);
    this.contentLayout = this.webView;
    this.loadingView = this.progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment_input;
      TextView commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.comments_container;
      View commentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentsContainer == null) {
        break missingId;
      }

      id = R.id.comments_section;
      View commentsSection = ViewBindings.findChildViewById(rootView, id);
      if (commentsSection == null) {
        break missingId;
      }
      CommentsSectionBinding binding_commentsSection = CommentsSectionBinding.bind(commentsSection);

      id = R.id.details_layout;
      View detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.download_icon;
      View downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.download_video2_button;
      TextView downloadVideo2Button = ViewBindings.findChildViewById(rootView, id);
      if (downloadVideo2Button == null) {
        break missingId;
      }

      id = R.id.download_video_button;
      TextView downloadVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadVideoButton == null) {
        break missingId;
      }

      id = R.id.full_screen_button;
      ImageView fullScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenButton == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      View mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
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

      id = R.id.playerContainer;
      View playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quiz_button;
      View quizButton = ViewBindings.findChildViewById(rootView, id);
      if (quizButton == null) {
        break missingId;
      }

      id = R.id.send_comment_button;
      View sendCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCommentButton == null) {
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
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.watch_limit_layout;
      View watchLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (watchLimitLayout == null) {
        break missingId;
      }

      id = R.id.watch_limit_text;
      TextView watchLimitText = ViewBindings.findChildViewById(rootView, id);
      if (watchLimitText == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebviewPlayerBinding((LinearLayout) rootView, commentInput,
          commentsContainer, binding_commentsSection, detailsLayout, downloadIcon,
          downloadVideo2Button, downloadVideoButton, fullScreenButton, mainLayout, pdfButton,
          binding_pdfLayout, playerContainer, progressBar, quizButton, sendCommentButton, titleText,
          binding_toolbarLayout, watchLimitLayout, watchLimitText, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
