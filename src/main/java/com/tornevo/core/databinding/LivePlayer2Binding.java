/*
 * Gives typed access to the views of the live_player2 layout, which adds playback controls, time
 * texts, a seek bar, fullscreen buttons and a view-limit area to the chat, quiz and toolbar parts.
 * inflate builds the tree and passes it to bind. bind finds each required child, wraps the nested
 * layouts in their own bindings, and hands everything to the private constructor. loadingView is
 * looked up inside the constructor and is never checked, so it is the one field that can be null.
 * A missing required view makes bind throw.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the live_player2 layout: holds the root view and one field per view that callers read.
 */
public final class LivePlayer2Binding implements ViewBinding {
  /**
   * Kept as a plain View, so bind needs no cast and the layout's top element may be any view type.
   */
  @NonNull
  private final View rootView;

  /**
   * Same object as rootView, exposed as a public field as well as through getRoot.
   */
  @NonNull
  public final View root;

  public final ChatLayoutBinding chatLayout;

  public final View controlsLayout;

  public final TextView currentTimeText;

  public final TextView durationText;

  /**
   * exitFullscreenButton and fullscreenButton are separate required views, each bound under its
   * own id.
   */
  public final View exitFullscreenButton;

  /**
   * The four playback buttons (forward, pause, play, rewind) are typed ImageView. The fullscreen
   * buttons, report button and layouts stay plain View.
   */
  public final ImageView forwardButton;

  public final View fullscreenButton;

  public final ImageView pauseButton;

  public final ImageView playButton;

  public final View playerLayout;

  public final QuizLayoutBinding quizLayout;

  public final QuizResultLayoutBinding quizResultLayout;

  public final View reportButton;

  public final ImageView rewindButton;

  public final View rootLayout;

  public final SeekBar seekBar;

  public final TextView titleText;

  public final ToolbarLayoutBinding toolbarLayout;

  public final View viewLimitLayout;

  public final TextView viewLimitText;

  /**
   * Optional: set by findViewById in the constructor, so it is null when the tree has no
   * loading_view, and bind never fails because of it.
   */
  public final View loadingView;

  private LivePlayer2Binding(@NonNull View rootView, @NonNull ChatLayoutBinding chatLayout,
      @NonNull View controlsLayout, @NonNull TextView currentTimeText,
      @NonNull TextView durationText, @NonNull View exitFullscreenButton,
      @NonNull ImageView forwardButton, @NonNull View fullscreenButton,
      @NonNull ImageView pauseButton, @NonNull ImageView playButton, @NonNull View playerLayout,
      @NonNull QuizLayoutBinding quizLayout, @NonNull QuizResultLayoutBinding quizResultLayout,
      @NonNull View reportButton, @NonNull ImageView rewindButton, @NonNull View rootLayout,
      @NonNull SeekBar seekBar, @NonNull TextView titleText,
      @NonNull ToolbarLayoutBinding toolbarLayout, @NonNull View viewLimitLayout,
      @NonNull TextView viewLimitText) {
    this.rootView = rootView;
    // root and rootView always refer to the same view.
    this.root = rootView;
    this.chatLayout = chatLayout;
    this.controlsLayout = controlsLayout;
    this.currentTimeText = currentTimeText;
    this.durationText = durationText;
    this.exitFullscreenButton = exitFullscreenButton;
    this.forwardButton = forwardButton;
    this.fullscreenButton = fullscreenButton;
    this.pauseButton = pauseButton;
    this.playButton = playButton;
    this.playerLayout = playerLayout;
    this.quizLayout = quizLayout;
    this.quizResultLayout = quizResultLayout;
    this.reportButton = reportButton;
    this.rewindButton = rewindButton;
    this.rootLayout = rootLayout;
    this.seekBar = seekBar;
    this.titleText = titleText;
    this.toolbarLayout = toolbarLayout;
    this.viewLimitLayout = viewLimitLayout;
    this.viewLimitText = viewLimitText;
    // findViewById searches the whole tree, including the root itself. The result is not checked,
    // so callers must handle null here.
    this.loadingView = rootView.findViewById(R.id.loading_view);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePlayer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePlayer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach set to false; attaching is done below so that the bound root is the
    // inflated view, not the parent.
    View root = inflater.inflate(R.layout.live_player2, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePlayer2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it names the first missing view in this
    // order. For example, if both seekBar and title_text are absent, only seekBar is reported.
    missingId: {
      id = R.id.chat_layout;
      View chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }
      // The chat binding is built from the found child at once. The quiz, quiz result and toolbar
      // bindings follow the same step before later lookups.
      ChatLayoutBinding binding_chatLayout = ChatLayoutBinding.bind(chatLayout);

      id = R.id.controls_layout;
      View controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.current_time_text;
      TextView currentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.exit_fullscreen_button;
      View exitFullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (exitFullscreenButton == null) {
        break missingId;
      }

      id = R.id.forward_button;
      ImageView forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.fullscreen_button;
      View fullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.pause_button;
      ImageView pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.playerLayout;
      View playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.quiz_layout;
      View quizLayout = ViewBindings.findChildViewById(rootView, id);
      if (quizLayout == null) {
        break missingId;
      }
      QuizLayoutBinding binding_quizLayout = QuizLayoutBinding.bind(quizLayout);

      id = R.id.quiz_result_layout;
      View quizResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (quizResultLayout == null) {
        break missingId;
      }
      QuizResultLayoutBinding binding_quizResultLayout = QuizResultLayoutBinding.bind(quizResultLayout);

      id = R.id.report_button;
      View reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.rewind_button;
      ImageView rewindButton = ViewBindings.findChildViewById(rootView, id);
      if (rewindButton == null) {
        break missingId;
      }

      id = R.id.root_layout;
      View rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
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

      id = R.id.view_limit_layout;
      View viewLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLimitLayout == null) {
        break missingId;
      }

      id = R.id.view_limit_text;
      TextView viewLimitText = ViewBindings.findChildViewById(rootView, id);
      if (viewLimitText == null) {
        break missingId;
      }

      // All 20 required views were found; loading_view is not among them and is handled by the
      // constructor.
      return new LivePlayer2Binding(rootView, binding_chatLayout, controlsLayout, currentTimeText,
          durationText, exitFullscreenButton, forwardButton, fullscreenButton, pauseButton,
          playButton, playerLayout, binding_quizLayout, binding_quizResultLayout, reportButton,
          rewindButton, rootLayout, seekBar, titleText, binding_toolbarLayout, viewLimitLayout,
          viewLimitText);
    }
    // The message carries the resource name of the first missing id, for example one ending in
    // :id/view_limit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
