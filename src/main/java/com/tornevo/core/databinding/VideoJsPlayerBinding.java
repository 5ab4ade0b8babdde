/*
 * Wraps the video_js_player layout: two web views, a player container, fullscreen toggle, progress
 * bar, title, waiting and limit messages, and the nested toolbar binding. There are two entry
 * paths. One is inflate followed by bind, which checks the required children and throws on the
 * first absent id. The other is a public constructor for callers that find the views themselves.
 * The two paths fill the web view fields differently, so what webView and webviewPlayerView hold
 * depends on how the binding was built.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
 * Binding for the video_js_player layout: holds the root view and one field per view that callers read.
 */
public final class VideoJsPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView on both construction paths.
   */
  @NonNull
  public final RelativeLayout root;

  public final ImageView fullscreenToggle;

  public final View limitLayout;

  public final TextView limitText;

  public final View playerContainer;

  public final ProgressBar progressBar;

  public final TextView titleText;

  public final ToolbarLayoutBinding toolbarLayout;

  public final TextView waitingText;

  public final WebView webView;

  public final WebView webviewPlayerView;

  private VideoJsPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fullscreenToggle, @NonNull View limitLayout, @NonNull TextView limitText,
      @NonNull View playerContainer, @NonNull ProgressBar progressBar, @NonNull TextView titleText,
      @NonNull ToolbarLayoutBinding toolbarLayout, @NonNull TextView waitingText,
      @NonNull WebView webView, @NonNull WebView webviewPlayerView) {
    this.rootView = rootView;
    this.root = rootView;
    this.fullscreenToggle = fullscreenToggle;
    this.limitLayout = limitLayout;
    this.limitText = limitText;
    this.playerContainer = playerContainer;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.toolbarLayout = toolbarLayout;
    this.waitingText = waitingText;
    this.webView = webView;
    this.webviewPlayerView = webviewPlayerView;
  }

  /**
   * Used by VideoJsPlayer, which looks the views up itself and passes them in.
   */
  public VideoJsPlayerBinding(RelativeLayout rootLayout, ImageView fullscreenToggle,
      RelativeLayout playerContainer, ProgressBar progressBar, TextView titleText,
      TextView limitText, LinearLayout limitLayout, Object toolbarLayout, TextView waitingText,
      WebView webView) {
    // This path does no lookups and no null checks; each field takes whatever the caller passed.
    this.rootView = rootLayout;
    this.root = this.rootView;
    this.fullscreenToggle = fullscreenToggle;
    // limitLayout and playerContainer arrive as LinearLayout and RelativeLayout but are stored as
    // plain Views, matching the types bind produces.
    this.limitLayout = limitLayout;
    this.limitText = limitText;
    this.playerContainer = playerContainer;
    this.progressBar = progressBar;
    this.titleText = titleText;
    // The toolbar arrives as Object and is cast, so the caller must pass a ToolbarLayoutBinding or
    // null; any other type throws ClassCastException.
    this.toolbarLayout = (ToolbarLayoutBinding) toolbarLayout;
    this.waitingText = waitingText;
    // On this path webView is always null, and the only WebView passed in is stored as
    // webviewPlayerView; bind instead fills both fields, from the ids webView and
    // webview_player_view.
    this.webView = null;
    this.webviewPlayerView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoJsPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoJsPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done separately below, so bind always receives this layout's RelativeLayout
    // root, never the parent.
    View root = inflater.inflate(R.layout.video_js_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoJsPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id holding that lookup's id, so the thrown message names
    // the first absent view in this order.
    missingId: {
      id = R.id.fullscreen_toggle;
      ImageView fullscreenToggle = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenToggle == null) {
        break missingId;
      }

      id = R.id.limit_layout;
      View limitLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitLayout == null) {
        break missingId;
      }

      id = R.id.limit_text;
      TextView limitText = ViewBindings.findChildViewById(rootView, id);
      if (limitText == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      View playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.waiting_text;
      TextView waitingText = ViewBindings.findChildViewById(rootView, id);
      if (waitingText == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webview_player_view;
      WebView webviewPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (webviewPlayerView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeds.
      return new VideoJsPlayerBinding((RelativeLayout) rootView, fullscreenToggle, limitLayout,
          limitText, playerContainer, progressBar, titleText, binding_toolbarLayout, waitingText,
          webView, webviewPlayerView);
    }
    // For example, if waiting_text is absent, the toolbar binding has already been built and is
    // dropped, and the message names waiting_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
