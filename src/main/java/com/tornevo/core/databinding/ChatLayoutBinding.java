/*
 * Gives typed access to the chat_layout layout, covering the live chat, the comments area, the
 * poll and the pinned message. bind looks up twenty-six ids in a fixed order. It hands the
 * pinned_message and poll_layout include roots to PinnedMessageBinding.bind and
 * LivePollBinding.bind, then builds the binding only when every step succeeds. The first missing
 * id ends binding with a NullPointerException naming it. inflate creates the layout and passes its
 * root to bind; getRoot and the root field both return the same RelativeLayout.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.R;

/**
 * Binding for the chat_layout layout: holds the root view and one field per view that callers read.
 */
public final class ChatLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * root always refers to the same RelativeLayout as rootView, so callers can use either the field
   * or getRoot.
   */
  @NonNull
  public final RelativeLayout root;

  public final View bottomDivider;

  public final RelativeLayout chatContainer;

  public final View chatInputLayout;

  /**
   * The spinner comes from the materialspinner library; bind needs a view of exactly this class,
   * or a subclass, under chat_mode_spinner.
   */
  public final MaterialSpinner chatModeSpinner;

  public final View chatOffLayout;

  public final RecyclerView chatRecycler;

  public final RelativeLayout chatRoot;

  public final RelativeLayout chatSection;

  public final TextView chatTitle;

  public final TextView commentInput;

  public final View commentLayout;

  public final RecyclerView commentsRecycler;

  public final RelativeLayout descriptionLayout;

  public final TextView messageInput;

  public final View openCommentLayout;

  /**
   * A nested binding for the pinned_message include, made during bind from the include's root
   * view.
   */
  public final PinnedMessageBinding pinnedMessage;

  public final LinearLayout pollContainer;

  /**
   * A nested binding for the poll_layout include, made the same way as pinnedMessage.
   */
  public final LivePollBinding pollLayout;

  public final RecyclerView recyclerView;

  public final LinearLayout selfChatLayout;

  public final LinearLayout selfChatNotice;

  public final Button sendButton;

  public final TextView showMoreText;

  public final View topDivider;

  public final View viewAllComments;

  public final TextView viewAllText;

  private ChatLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View bottomDivider,
      @NonNull RelativeLayout chatContainer, @NonNull View chatInputLayout,
      @NonNull MaterialSpinner chatModeSpinner, @NonNull View chatOffLayout,
      @NonNull RecyclerView chatRecycler, @NonNull RelativeLayout chatRoot,
      @NonNull RelativeLayout chatSection, @NonNull TextView chatTitle,
      @NonNull TextView commentInput, @NonNull View commentLayout,
      @NonNull RecyclerView commentsRecycler, @NonNull RelativeLayout descriptionLayout,
      @NonNull TextView messageInput, @NonNull View openCommentLayout,
      @NonNull PinnedMessageBinding pinnedMessage, @NonNull LinearLayout pollContainer,
      @NonNull LivePollBinding pollLayout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout selfChatLayout, @NonNull LinearLayout selfChatNotice,
      @NonNull Button sendButton, @NonNull TextView showMoreText, @NonNull View topDivider,
      @NonNull View viewAllComments, @NonNull TextView viewAllText) {
    this.rootView = rootView;
    this.root = rootView;
    this.bottomDivider = bottomDivider;
    this.chatContainer = chatContainer;
    this.chatInputLayout = chatInputLayout;
    this.chatModeSpinner = chatModeSpinner;
    this.chatOffLayout = chatOffLayout;
    this.chatRecycler = chatRecycler;
    this.chatRoot = chatRoot;
    this.chatSection = chatSection;
    this.chatTitle = chatTitle;
    this.commentInput = commentInput;
    this.commentLayout = commentLayout;
    this.commentsRecycler = commentsRecycler;
    this.descriptionLayout = descriptionLayout;
    this.messageInput = messageInput;
    this.openCommentLayout = openCommentLayout;
    this.pinnedMessage = pinnedMessage;
    this.pollContainer = pollContainer;
    this.pollLayout = pollLayout;
    this.recyclerView = recyclerView;
    this.selfChatLayout = selfChatLayout;
    this.selfChatNotice = selfChatNotice;
    this.sendButton = sendButton;
    this.showMoreText = showMoreText;
    this.topDivider = topDivider;
    this.viewAllComments = viewAllComments;
    this.viewAllText = viewAllText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that bind gets this layout's root rather than parent. When
    // attachToParent is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups follow field order, and id always holds the id in progress, so a break leaves
    // the first missing one in id. For example, if chat_title is absent, the eight lookups before
    // it succeed, the message names chat_title, and the remaining lookups and both nested binds
    // are never run.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.chat_container;
      // The generic return of findChildViewById is assigned to the declared variable type, so a
      // view with this id but a class other than RelativeLayout throws ClassCastException here
      // rather than giving null.
      RelativeLayout chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.chat_input_layout;
      View chatInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatInputLayout == null) {
        break missingId;
      }

      id = R.id.chat_mode_spinner;
      MaterialSpinner chatModeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (chatModeSpinner == null) {
        break missingId;
      }

      id = R.id.chat_off_layout;
      View chatOffLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatOffLayout == null) {
        break missingId;
      }

      id = R.id.chat_recycler;
      RecyclerView chatRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chatRecycler == null) {
        break missingId;
      }

      id = R.id.chat_root;
      RelativeLayout chatRoot = ViewBindings.findChildViewById(rootView, id);
      if (chatRoot == null) {
        break missingId;
      }

      id = R.id.chat_section;
      RelativeLayout chatSection = ViewBindings.findChildViewById(rootView, id);
      if (chatSection == null) {
        break missingId;
      }

      id = R.id.chat_title;
      TextView chatTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      id = R.id.comment_input;
      TextView commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      View commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.comments_recycler;
      RecyclerView commentsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentsRecycler == null) {
        break missingId;
      }

      id = R.id.description_layout;
      RelativeLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.message_input;
      TextView messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.open_comment_layout;
      View openCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (openCommentLayout == null) {
        break missingId;
      }

      id = R.id.pinned_message;
      View pinnedMessage = ViewBindings.findChildViewById(rootView, id);
      if (pinnedMessage == null) {
        break missingId;
      }
      // The pinned message include is bound before the poll lookups. An exception from
      // PinnedMessageBinding.bind ends this bind too, so poll_container and later ids are not
      // checked.
      PinnedMessageBinding binding_pinnedMessage = PinnedMessageBinding.bind(pinnedMessage);

      id = R.id.poll_container;
      LinearLayout pollContainer = ViewBindings.findChildViewById(rootView, id);
      if (pollContainer == null) {
        break missingId;
      }

      id = R.id.poll_layout;
      View pollLayout = ViewBindings.findChildViewById(rootView, id);
      if (pollLayout == null) {
        break missingId;
      }
      // The poll include is bound in the same way, right after its root is found; poll_container
      // is a separate view looked up just before it.
      LivePollBinding binding_pollLayout = LivePollBinding.bind(pollLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.self_chat_layout;
      LinearLayout selfChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (selfChatLayout == null) {
        break missingId;
      }

      id = R.id.self_chat_notice;
      LinearLayout selfChatNotice = ViewBindings.findChildViewById(rootView, id);
      if (selfChatNotice == null) {
        break missingId;
      }

      id = R.id.send_button;
      // send_button must be a Button or a subclass, while the other clickable areas, such as
      // open_comment_layout and view_all_comments, are only required to be Views.
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.show_more_text;
      TextView showMoreText = ViewBindings.findChildViewById(rootView, id);
      if (showMoreText == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.view_all_comments;
      View viewAllComments = ViewBindings.findChildViewById(rootView, id);
      if (viewAllComments == null) {
        break missingId;
      }

      id = R.id.view_all_text;
      TextView viewAllText = ViewBindings.findChildViewById(rootView, id);
      if (viewAllText == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException. The arguments
      // match the private constructor's order, which follows the lookup order; the two include
      // fields get the nested bindings, not the raw include views.
      return new ChatLayoutBinding((RelativeLayout) rootView, bottomDivider, chatContainer,
          chatInputLayout, chatModeSpinner, chatOffLayout, chatRecycler, chatRoot, chatSection,
          chatTitle, commentInput, commentLayout, commentsRecycler, descriptionLayout, messageInput,
          openCommentLayout, binding_pinnedMessage, pollContainer, binding_pollLayout, recyclerView,
          selfChatLayout, selfChatNotice, sendButton, showMoreText, topDivider, viewAllComments,
          viewAllText);
    }
    // getResourceName turns the numeric id of the first missing view into its resource name, so a
    // missing send_button gives a message ending in id/send_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
