/*
 * Binds R.layout.youtube_player2, a LinearLayout root with eleven required views, one of them the
 * included comments_section layout wrapped in its own CommentsSectionBinding. inflate builds the
 * tree unattached, optionally adds it to the parent and passes the root to bind. bind looks the
 * ids up in a fixed order. It either returns an instance whose view fields are all non-null, or
 * throws a NullPointerException naming the first id that is missing.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the youtube_player2 layout: holds the root view and one field per view that callers read.
 */
public final class YoutubePlayer2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final View chatInputLayout;

  public final TextView commentInput;

  /**
   * A nested binding over the included layout, so the views inside the include are reached through
   * this object, not through fields of this class.
   */
  public final CommentsSectionBinding commentsSection;

  public final View contentScroll;

  public final TextView downloadHighQuality;

  public final TextView downloadLowQuality;

  public final View exoPlayerLayout;

  public final View limitLayout;

  public final TextView limitText;

  public final View quizButton;

  public final View sendComment;

  /**
   * Private: instances come only from bind, which supplies the arguments in this exact order.
   */
  private YoutubePlayer2Binding(@NonNull LinearLayout rootView, @NonNull View chatInputLayout,
      @NonNull TextView commentInput, @NonNull CommentsSectionBinding commentsSection,
      @NonNull View contentScroll, @NonNull TextView downloadHighQuality,
      @NonNull TextView downloadLowQuality, @NonNull View exoPlayerLayout,
      @NonNull View limitLayout, @NonNull TextView limitText, @NonNull View quizButton,
      @NonNull View sendComment) {
    this.rootView = rootView;
    this.chatInputLayout = chatInputLayout;
    this.commentInput = commentInput;
    this.commentsSection = commentsSection;
    this.contentScroll = contentScroll;
    this.downloadHighQuality = downloadHighQuality;
    this.downloadLowQuality = downloadLowQuality;
    this.exoPlayerLayout = exoPlayerLayout;
    this.limitLayout = limitLayout;
    this.limitText = limitText;
    this.quizButton = quizButton;
    this.sendComment = sendComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubePlayer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubePlayer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.youtube_player2, parent, false);
    // parent must be non-null when attachToParent is true, since the root is added to it by hand
    // after an unattached inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubePlayer2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id. For example, if
    // comment_input is missing, chat_input_layout was already found, the message names
    // comment_input, and comments_section and later ids are never looked up.
    missingId: {
      id = R.id.chat_input_layout;
      View chatInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatInputLayout == null) {
        break missingId;
      }

      id = R.id.comment_input;
      TextView commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.comments_section;
      View commentsSection = ViewBindings.findChildViewById(rootView, id);
      if (commentsSection == null) {
        break missingId;
      }
      // The include is wrapped right after its presence check, before content_scroll is looked up.
      CommentsSectionBinding binding_commentsSection = CommentsSectionBinding.bind(commentsSection);

      id = R.id.content_scroll;
      View contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.download_high_quality;
      TextView downloadHighQuality = ViewBindings.findChildViewById(rootView, id);
      if (downloadHighQuality == null) {
        break missingId;
      }

      id = R.id.download_low_quality;
      TextView downloadLowQuality = ViewBindings.findChildViewById(rootView, id);
      if (downloadLowQuality == null) {
        break missingId;
      }

      id = R.id.exo_player_layout;
      View exoPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerLayout == null) {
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

      id = R.id.quiz_button;
      View quizButton = ViewBindings.findChildViewById(rootView, id);
      if (quizButton == null) {
        break missingId;
      }

      id = R.id.send_comment;
      View sendComment = ViewBindings.findChildViewById(rootView, id);
      if (sendComment == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type fails here with ClassCastException
      // after every lookup has passed.
      return new YoutubePlayer2Binding((LinearLayout) rootView, chatInputLayout, commentInput,
          binding_commentsSection, contentScroll, downloadHighQuality, downloadLowQuality,
          exoPlayerLayout, limitLayout, limitText, quizButton, sendComment);
    }
    // getResourceName turns the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
