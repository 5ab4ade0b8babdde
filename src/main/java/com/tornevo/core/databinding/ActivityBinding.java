/*
 * Binds one layout used by both a chat screen and a list screen. bind looks up every required
 * child by id and throws if any is missing. The two public constructors let screens that find
 * their own views fill only the fields they use and leave the rest null. inflate creates the view
 * and then goes through bind, and since every field is final a binding never changes once made.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.tornevo.core.R;
import pl.droidsonroids.gif.GifImageView;

/**
 * Binding for the activity layout: holds the root view and one field per view that callers read.
 */
public final class ActivityBinding implements ViewBinding {
  /**
   * Always a ViewGroup: bind casts the root, and the hand-built constructors take a RelativeLayout
   * or a LinearLayout.
   */
  @NonNull
  private final ViewGroup rootView;

  /**
   * This and the other view fields are all non-null only when bind built the binding. Each
   * hand-built constructor sets the fields it has no view for to null despite the annotations, so
   * a reader must know which path built the binding.
   */
  public final IncludeBinding emptyState;

  public final MessageInput messageInput;

  public final View messageInputLayout;

  /**
   * Typed as RecyclerView, which lets the chat constructor store its MessagesList here.
   */
  public final RecyclerView messagesList;

  public final RecordButton recordButton;

  public final RecordView recordView;

  public final View recordingLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final IncludeBinding toolbarLayout;

  private ActivityBinding(@NonNull ViewGroup rootView, @NonNull IncludeBinding emptyState,
      @NonNull MessageInput messageInput, @NonNull View messageInputLayout,
      @NonNull RecyclerView messagesList, @NonNull RecordButton recordButton,
      @NonNull RecordView recordView, @NonNull View recordingLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull IncludeBinding toolbarLayout) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.messageInput = messageInput;
    this.messageInputLayout = messageInputLayout;
    this.messagesList = messagesList;
    this.recordButton = recordButton;
    this.recordView = recordView;
    this.recordingLayout = recordingLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Used by AdminUserChatActivity, which looks the views up itself and passes them in.
   */
  public ActivityBinding(RelativeLayout layout, MessageInput messageInput,
      MessagesList messagesList, RecordButton recordButton, RecordView recordView,
      GifImageView gifView, ToolbarBinding toolbarBinding) {
    // Fields for the list, the refresh layout and the empty state stay null in this form.
    this.rootView = layout;
    this.emptyState = null;
    this.messageInput = messageInput;
    this.messageInputLayout = null;
    this.messagesList = messagesList;
    this.recordButton = recordButton;
    this.recordView = recordView;
    this.recordingLayout = null;
    this.recyclerView = null;
    this.swipeRefresh = null;
    // The toolbar include is rebuilt from the given ToolbarBinding's root, so the toolbar is
    // reachable as toolbarLayout just as in the bound form.
    this.toolbarLayout = IncludeBinding.bindToolbar(toolbarBinding.root);
  }

  /**
   * Used by PaidCourseConceptActivity, which looks the views up itself and passes them in.
   */
  public ActivityBinding(LinearLayout rootLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, IncludeBinding emptyState, IncludeBinding toolbarLayout) {
    // Only the list, refresh and include fields are set; every chat field is null.
    this.rootView = rootLayout;
    this.emptyState = emptyState;
    this.messageInput = null;
    this.messageInputLayout = null;
    this.messagesList = null;
    this.recordButton = null;
    this.recordView = null;
    this.recordingLayout = null;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not applied until the view is added
    // to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind always runs on the same root.
    // A given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the check. When a view is missing, the break leaves id
    // holding that view's id for the error, and the order of lookups decides which missing id is
    // reported first.
    missingId: {
      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The empty state include goes through bindNoData, while the toolbar include below uses
      // bind.
      IncludeBinding binding_emptyState = IncludeBinding.bindNoData(emptyState);

      id = R.id.message_input;
      MessageInput messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.message_input_layout;
      View messageInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageInputLayout == null) {
        break missingId;
      }

      id = R.id.messagesList;
      RecyclerView messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.recordButton;
      RecordButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.recordView;
      RecordView recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.recording_layout;
      View recordingLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordingLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      IncludeBinding binding_toolbarLayout = IncludeBinding.bind(toolbarLayout);

      return new ActivityBinding((ViewGroup) rootView, binding_emptyState, messageInput, messageInputLayout,
          messagesList, recordButton, recordView, recordingLayout, recyclerView, swipeRefresh,
          binding_toolbarLayout);
    }
    // Reached only through a break. getResourceName turns the id into its full resource name, so a
    // missing list gives a message ending in "id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
