/*
 * Wraps a poll row from item_poll: a LinearLayout root with date, question, options and vote
 * views, plus two included sub-layouts exposed as their own bindings. bind finds each child by id
 * in a fixed order and throws, naming the first id not found. It wraps the poll_result and
 * user_header views by passing them to StudyItemBinding.bind and CourseItemBinding.bind. The
 * public constructor takes ready-made views and nested bindings instead.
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
 * Binding for the item_poll layout: holds the root view and one field per view that callers read.
 */
public final class ItemPollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final TextView dateText;

  public final View pollOptions;

  /**
   * This is a nested binding rather than a view, and so is userHeader. Callers reach the included
   * layout's children through it, and its root is the view found under poll_result or user_header
   * in bind.
   */
  public final StudyItemBinding pollResult;

  public final TextView questionText;

  public final CourseItemBinding userHeader;

  public final View voteLayout;

  private ItemPollBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
      @NonNull View pollOptions, @NonNull StudyItemBinding pollResult,
      @NonNull TextView questionText, @NonNull CourseItemBinding userHeader,
      @NonNull View voteLayout) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.pollOptions = pollOptions;
    this.pollResult = pollResult;
    this.questionText = questionText;
    this.userHeader = userHeader;
    this.voteLayout = voteLayout;
  }

  /**
   * Used by FolderChatAdapter, which looks the views up itself and passes them in.
   */
  public ItemPollBinding(LinearLayout layout, CourseItemBinding header, Object dateText,
      StudyItemBinding pollResult, Object questionText, Object voteLayout) {
    // The Object parameters are cast on assignment, so a wrong type throws ClassCastException
    // while null passes through. pollOptions has no parameter and is always null for bindings
    // built here.
    this.rootView = layout;
    this.dateText = (TextView) dateText;
    this.pollOptions = null;
    this.pollResult = pollResult;
    this.questionText = (TextView) questionText;
    this.userHeader = header;
    this.voteLayout = (View) voteLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.poll_options;
      View pollOptions = ViewBindings.findChildViewById(rootView, id);
      if (pollOptions == null) {
        break missingId;
      }

      id = R.id.poll_result;
      // Found as a plain View first, so the missing-id check covers the include's root before it
      // is wrapped.
      View pollResult = ViewBindings.findChildViewById(rootView, id);
      if (pollResult == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, before the remaining lookups. Anything thrown by
      // StudyItemBinding.bind leaves this method directly instead of going through the missing-id
      // message.
      StudyItemBinding binding_pollResult = StudyItemBinding.bind(pollResult);

      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.user_header;
      View userHeader = ViewBindings.findChildViewById(rootView, id);
      if (userHeader == null) {
        break missingId;
      }
      // The same wrapping applies to the user header, through CourseItemBinding.bind.
      CourseItemBinding binding_userHeader = CourseItemBinding.bind(userHeader);

      id = R.id.vote_layout;
      View voteLayout = ViewBindings.findChildViewById(rootView, id);
      if (voteLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ItemPollBinding((LinearLayout) rootView, dateText, pollOptions, binding_pollResult,
          questionText, binding_userHeader, voteLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
