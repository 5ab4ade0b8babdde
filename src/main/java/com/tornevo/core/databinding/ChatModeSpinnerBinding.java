/*
 * Wraps an inflated chat_mode_spinner view tree so callers reach its timer text view through a
 * field instead of repeated lookups. Both inflate overloads build the tree and hand it to bind,
 * which finds the one required child by id and throws if it is absent. The private rootView, the
 * public root and getRoot all give back the same top view.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the chat_mode_spinner layout: holds the root view and one field per view that callers read.
 */
public final class ChatModeSpinnerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Public twin of rootView so callers can read the top view as a field; the constructor sets both
   * from one argument, so they never differ.
   */
  @NonNull
  public final View root;

  public final TextView timerView;

  private ChatModeSpinnerBinding(@NonNull View rootView, @NonNull TextView timerView) {
    this.rootView = rootView;
    this.root = rootView;
    this.timerView = timerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatModeSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatModeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets attachToParent false, so parent only supplies layout params; attaching
    // happens on the next lines. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.chat_mode_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatModeSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path after it. id keeps the last
    // id tried, so the message names the view that was missing, here timer_view.
    missingId: {
      id = R.id.timer_view;
      TextView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      return new ChatModeSpinnerBinding(rootView, timerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
