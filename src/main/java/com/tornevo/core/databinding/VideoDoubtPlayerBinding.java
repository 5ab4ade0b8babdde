/*
 * Wraps an inflated video_doubt_player layout, exposing its fullscreen and rate controls, video
 * container, web view and the nested toolbar binding. inflate builds the tree and passes its root
 * to bind. bind looks up each required child in a fixed order and throws on the first one absent;
 * otherwise the private constructor stores them.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the video_doubt_player layout: holds the root view and one field per view that callers read.
 */
public final class VideoDoubtPlayerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Public alias of rootView: the constructor assigns the same object to both, so root and
   * getRoot() are always identical.
   */
  @NonNull
  public final View root;

  public final ImageView fullscreenButton;

  public final View rateButton;

  public final ToolbarLayoutBinding toolbarLayout;

  public final View videoContainer;

  public final WebView webView;

  private VideoDoubtPlayerBinding(@NonNull View rootView, @NonNull ImageView fullscreenButton,
      @NonNull View rateButton, @NonNull ToolbarLayoutBinding toolbarLayout,
      @NonNull View videoContainer, @NonNull WebView webView) {
    this.rootView = rootView;
    this.root = rootView;
    this.fullscreenButton = fullscreenButton;
    this.rateButton = rateButton;
    this.toolbarLayout = toolbarLayout;
    this.videoContainer = videoContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDoubtPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDoubtPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so bind gets this layout's
    // root, and the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.video_doubt_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDoubtPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fullscreen_button;
      ImageView fullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.rate_button;
      View rateButton = ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The included toolbar's root is wrapped in its own binding as soon as it is found, so
      // callers reach the toolbar's children through toolbarLayout rather than through a raw View.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      id = R.id.video_container;
      View videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new VideoDoubtPlayerBinding(rootView, fullscreenButton, rateButton,
          binding_toolbarLayout, videoContainer, webView);
    }
    // id still holds whichever lookup failed. For example, the message names fullscreen_button
    // when that is the first absent view, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
