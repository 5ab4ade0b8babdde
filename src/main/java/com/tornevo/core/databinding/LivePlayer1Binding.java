/*
 * Gives typed access to the views of the live_player1 layout. Callers either call inflate, which
 * builds the view tree and hands it to bind, or call bind on a tree they already hold. bind looks
 * up each required child by id and wraps the chat, quiz, quiz result and toolbar subtrees in their
 * own binding objects. It then passes everything to the private constructor. All fields are final
 * and set once, so a binding stays tied to the tree it was built from, and any missing child makes
 * bind throw instead of returning a partial binding.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the live_player1 layout: holds the root view and one field per view that callers read.
 */
public final class LivePlayer1Binding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to LinearLayout, so the layout's top element must be
   * one or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by ChatLayoutBinding.bind from the chat_layout child, so callers reach the chat views
   * through this nested binding rather than through a raw View.
   */
  public final ChatLayoutBinding chatLayout;

  public final View countLayout;

  public final TextView countText;

  public final View mainLayout;

  public final View playerLayout;

  /**
   * The only WebView in this binding, found under the id playerView.
   */
  public final WebView playerView;

  public final QuizLayoutBinding quizLayout;

  public final QuizResultLayoutBinding quizResultLayout;

  public final View reportButton;

  public final View rootLayout;

  public final TextView titleText;

  public final ToolbarLayoutBinding toolbarLayout;

  private LivePlayer1Binding(@NonNull LinearLayout rootView, @NonNull ChatLayoutBinding chatLayout,
      @NonNull View countLayout, @NonNull TextView countText, @NonNull View mainLayout,
      @NonNull View playerLayout, @NonNull WebView playerView,
      @NonNull QuizLayoutBinding quizLayout, @NonNull QuizResultLayoutBinding quizResultLayout,
      @NonNull View reportButton, @NonNull View rootLayout, @NonNull TextView titleText,
      @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.countLayout = countLayout;
    this.countText = countText;
    this.mainLayout = mainLayout;
    this.playerLayout = playerLayout;
    this.playerView = playerView;
    this.quizLayout = quizLayout;
    this.quizResultLayout = quizResultLayout;
    this.reportButton = reportButton;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePlayer1Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the root gets no layout params from a container and
    // is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePlayer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated with attach set to false and attached by hand below, so the
    // returned binding's root is the inflated view and not the parent. Passing parent still lets
    // the inflater take layout params from it.
    View root = inflater.inflate(R.layout.live_player1, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePlayer1Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so breaking out of this block leaves id
    // holding the view that was not found. Lookups run in a fixed order and the first missing one
    // ends the search.
    missingId: {
      id = R.id.chat_layout;
      View chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, before the remaining lookups
      // run.
      ChatLayoutBinding binding_chatLayout = ChatLayoutBinding.bind(chatLayout);

      id = R.id.count_layout;
      View countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      View mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.playerLayout;
      View playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.playerView;
      WebView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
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

      id = R.id.root_layout;
      View rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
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

      // All twelve views were found; the root is cast only on this path.
      return new LivePlayer1Binding((LinearLayout) rootView, binding_chatLayout, countLayout,
          countText, mainLayout, playerLayout, playerView, binding_quizLayout,
          binding_quizResultLayout, reportButton, rootLayout, titleText, binding_toolbarLayout);
    }
    // getResourceName turns the numeric id into its package-qualified name, so a missing
    // count_text gives a message ending in :id/count_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
