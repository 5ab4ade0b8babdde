/*
 * Bundles the views of the player_record_youtube2 screen: a YouTube player view, speed spinner,
 * chat area with input and send controls, download, quiz, rating and completion controls,
 * remaining-time display, title and an included toolbar. There are two ways to build it. bind runs
 * fifteen id lookups in a fixed order, wraps the chat and toolbar includes in their own binding
 * classes, and throws at the first missing view. The public constructor takes views the caller has
 * already found. Either way root and rootView are one object, and many fields are typed as plain
 * View or TextView so both paths can fill them.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.tornevo.core.R;

/**
 * Binding for the player_record_youtube2 layout: holds the root view and one field per view that callers read.
 */
public final class PlayerRecordYoutube2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public alias of rootView; both constructors set it from the same object.
   */
  @NonNull
  public final FrameLayout root;

  public final View chatInputLayout;

  public final ChatLayoutBinding chatLayout;

  /**
   * Typed TextView so that both a TextView from bind and the EditText passed to the public
   * constructor fit, as EditText extends TextView; editing calls need a cast.
   */
  public final TextView commentEditText;

  /**
   * The public constructor supplies Buttons for both download fields, which fit because Button
   * extends TextView.
   */
  public final TextView downloadVideoButton;

  public final TextView downloadVideoButton2;

  /**
   * markCompleteButton, quizButton, rateTeacherButton and sendButton are plain View because bind
   * looks them up untyped while the public constructor passes Buttons.
   */
  public final View markCompleteButton;

  public final View quizButton;

  public final View rateTeacherButton;

  public final View sendButton;

  public final MaterialSpinner speedSpinner;

  /**
   * A plain View here, though the public constructor fills it with a LinearLayout.
   */
  public final View timeLeftLayout;

  public final TextView timeLeftText;

  public final TextView titleText;

  public final ToolbarLayoutBinding toolbarLayout;

  public final YouTubePlayerView youtubePlayerView;

  private PlayerRecordYoutube2Binding(@NonNull FrameLayout rootView, @NonNull View chatInputLayout,
      @NonNull ChatLayoutBinding chatLayout, @NonNull TextView commentEditText,
      @NonNull TextView downloadVideoButton, @NonNull TextView downloadVideoButton2,
      @NonNull View markCompleteButton, @NonNull View quizButton, @NonNull View rateTeacherButton,
      @NonNull View sendButton, @NonNull MaterialSpinner speedSpinner, @NonNull View timeLeftLayout,
      @NonNull TextView timeLeftText, @NonNull TextView titleText,
      @NonNull ToolbarLayoutBinding toolbarLayout, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.root = rootView;
    this.chatInputLayout = chatInputLayout;
    this.chatLayout = chatLayout;
    this.commentEditText = commentEditText;
    this.downloadVideoButton = downloadVideoButton;
    this.downloadVideoButton2 = downloadVideoButton2;
    this.markCompleteButton = markCompleteButton;
    this.quizButton = quizButton;
    this.rateTeacherButton = rateTeacherButton;
    this.sendButton = sendButton;
    this.speedSpinner = speedSpinner;
    this.timeLeftLayout = timeLeftLayout;
    this.timeLeftText = timeLeftText;
    this.titleText = titleText;
    this.toolbarLayout = toolbarLayout;
    this.youtubePlayerView = youtubePlayerView;
  }

  /**
   * Used by PlayerRecordYoutube2Activity, which looks the views up itself and passes them in.
   */
  public PlayerRecordYoutube2Binding(FrameLayout rootView, Button quizButton,
      LinearLayout chatInputLayout, EditText commentEditText, ChatLayoutBinding chatLayout,
      Button downloadVideoButton, Button downloadVideoButton2, ImageView imageView,
      ImageView secondImageView, Button markCompleteButton, Button rateTeacherButton,
      Button sendButton, MaterialSpinner speedSpinner, TextView timeLeftText,
      LinearLayout timeLeftLayout, TextView titleText, ToolbarLayoutBinding toolbarLayout,
      YouTubePlayerView youtubePlayerView) {
    // This constructor's parameter order differs from the private one (quizButton comes second,
    // timeLeftText before timeLeftLayout), so arguments must be matched by name. The body assigns
    // every field, as the private constructor does.
    this.rootView = rootView;
    // root reads back rootView, keeping the alias identical.
    this.root = this.rootView;
    this.chatInputLayout = chatInputLayout;
    this.chatLayout = chatLayout;
    this.commentEditText = commentEditText;
    this.downloadVideoButton = downloadVideoButton;
    this.downloadVideoButton2 = downloadVideoButton2;
    this.markCompleteButton = markCompleteButton;
    this.quizButton = quizButton;
    this.rateTeacherButton = rateTeacherButton;
    this.sendButton = sendButton;
    this.speedSpinner = speedSpinner;
    this.timeLeftLayout = timeLeftLayout;
    this.timeLeftText = timeLeftText;
    this.titleText = titleText;
    this.toolbarLayout = toolbarLayout;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerRecordYoutube2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerRecordYoutube2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates the whole player screen without attaching; when attachToParent is true the caller
    // must supply a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.player_record_youtube2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerRecordYoutube2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_input_layout;
      View chatInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatInputLayout == null) {
        break missingId;
      }

      id = R.id.chat_layout;
      View chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }
      // The chat include is wrapped only after its null check and before the remaining lookups, so
      // if ChatLayoutBinding.bind throws, the later views are never checked.
      ChatLayoutBinding binding_chatLayout = ChatLayoutBinding.bind(chatLayout);

      id = R.id.comment_edit_text;
      // The view under comment_edit_text is requested only as a TextView, so an EditText there
      // satisfies the lookup.
      TextView commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.download_video_button;
      TextView downloadVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadVideoButton == null) {
        break missingId;
      }

      id = R.id.download_video_button2;
      TextView downloadVideoButton2 = ViewBindings.findChildViewById(rootView, id);
      if (downloadVideoButton2 == null) {
        break missingId;
      }

      id = R.id.mark_complete_button;
      View markCompleteButton = ViewBindings.findChildViewById(rootView, id);
      if (markCompleteButton == null) {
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

      id = R.id.send_button;
      View sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.speed_spinner;
      // MaterialSpinner is required as the concrete class here; a view of another class under
      // speed_spinner makes this assignment throw ClassCastException.
      MaterialSpinner speedSpinner = ViewBindings.findChildViewById(rootView, id);
      if (speedSpinner == null) {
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
      // Like the chat include, the toolbar is wrapped in ToolbarLayoutBinding only after its
      // presence check, between the title_text and youtube_player_view lookups.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The arguments here follow the private constructor's order, not the public one's; the root
      // must be a FrameLayout for the cast.
      return new PlayerRecordYoutube2Binding((FrameLayout) rootView, chatInputLayout,
          binding_chatLayout, commentEditText, downloadVideoButton, downloadVideoButton2,
          markCompleteButton, quizButton, rateTeacherButton, sendButton, speedSpinner,
          timeLeftLayout, timeLeftText, titleText, binding_toolbarLayout, youtubePlayerView);
    }
    // Example: if only youtube_player_view is missing, all fourteen earlier lookups and both
    // nested binds run, id ends as R.id.youtube_player_view, and the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
