/*
 * Holds the chat_room_list view tree and the RecyclerView inside it. inflate builds the layout
 * without attaching it, optionally adds it to the parent, then passes it to bind. bind finds the
 * recycler by id and throws with the id's resource name when it is missing.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the chat_room_list layout: holds the root view and one field per view that callers read.
 */
public final class ChatRoomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  /**
   * Public, so a caller that already holds both views can build the binding without any lookup;
   * nothing here checks that recyclerView is non-null beyond the annotation.
   */
  public ChatRoomListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only this one child is required; a layout without a recyclerView id fails here before the
      // root is ever cast.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; binding a view with another root type passes the lookup
      // and then throws ClassCastException on this cast.
      return new ChatRoomListBinding((LinearLayout) rootView, recyclerView);
    }
    // getResourceName turns the failing int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
