/*
 * Gives typed access to an attachment_item row: a RelativeLayout root, three texts, an icon, an
 * inner layout and an included header wrapped in its own CourseItemBinding. bind checks the
 * children in a fixed order and throws on the first one it cannot find; inflate creates the row
 * and delegates to bind. A second, public constructor does no lookups and stores whatever views
 * its caller supplies.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the attachment_item layout: holds the root view and one field per view that callers read.
 */
public final class AttachmentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  public final TextView actionText;

  public final TextView commentText;

  public final TextView dateText;

  public final ImageView iconView;

  public final RelativeLayout rootLayout;

  public final CourseItemBinding userHeader;

  private AttachmentItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView actionText,
      @NonNull TextView commentText, @NonNull TextView dateText, @NonNull ImageView iconView,
      @NonNull RelativeLayout rootLayout, @NonNull CourseItemBinding userHeader) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.commentText = commentText;
    this.dateText = dateText;
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.userHeader = userHeader;
  }

  /**
   * Used by FolderChatAdapter, which looks the views up itself and passes them in.
   */
  public AttachmentItemBinding(RelativeLayout layout, ImageView iconView, Object actionText,
      CourseItemBinding header, Object dateText, Object commentText) {
    this.rootView = layout;
    // The three Object arguments are cast to TextView here, so any other view type throws
    // ClassCastException at construction; a null argument passes through and leaves that field
    // null.
    this.actionText = (TextView) actionText;
    this.commentText = (TextView) commentText;
    this.dateText = (TextView) dateText;
    this.iconView = iconView;
    // On this path rootLayout and the root are the same view, whereas bind fills rootLayout with a
    // separate child that carries the root_layout id.
    this.rootLayout = layout;
    this.userHeader = header;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.attachment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the id before the lookup, so a break leaves id naming the first absent
      // view; reordering the steps changes which id the error reports when several are absent.
      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.comment_text;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.user_header;
      View userHeader = ViewBindings.findChildViewById(rootView, id);
      if (userHeader == null) {
        break missingId;
      }
      // The included header is found as a plain View and only then wrapped by
      // CourseItemBinding.bind, so any exception from that call escapes bind directly rather than
      // through the missing-id message.
      CourseItemBinding binding_userHeader = CourseItemBinding.bind(userHeader);

      return new AttachmentItemBinding((RelativeLayout) rootView, actionText, commentText, dateText,
          iconView, rootLayout, binding_userHeader);
    }
    // This point is reached only through a break; the message carries the resource entry name of
    // the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
