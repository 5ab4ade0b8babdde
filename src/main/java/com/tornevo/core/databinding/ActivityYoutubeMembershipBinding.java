/*
 * Gives typed access to the activity_youtube_membership layout: a connect button and its row, a
 * membership button and its text, and a toolbar include. bind requires all five ids, turns the
 * toolbar include into a ToolbarBinding, and throws naming the first id it cannot find. The public
 * constructor instead takes views its caller has already found and leaves the connect fields
 * unset.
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
 * Binding for the activity_youtube_membership layout: holds the root view and one field per view that callers read.
 */
public final class ActivityYoutubeMembershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final TextView connectButton;

  public final View connectLayout;

  public final View membershipButton;

  public final TextView membershipText;

  public final ToolbarBinding toolbar;

  /**
   * Private and used only by bind, so every argument has already been found.
   */
  private ActivityYoutubeMembershipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView connectButton, @NonNull View connectLayout, @NonNull View membershipButton,
      @NonNull TextView membershipText, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.connectButton = connectButton;
    this.connectLayout = connectLayout;
    this.membershipButton = membershipButton;
    this.membershipText = membershipText;
    this.toolbar = toolbar;
  }

  /**
   * Used by YoutubeMembershipActivity, which looks the views up itself and passes them in.
   */
  public ActivityYoutubeMembershipBinding(LinearLayout rootView, Object linearLayout,
      Object textView, ToolbarBinding binding) {
    // Built this way, connectButton and connectLayout are null, so code that creates the binding
    // through this constructor must not dereference them.
    this.rootView = rootView;
    this.connectButton = null;
    this.connectLayout = null;
    // The connect row (youtube_connect_layout_2) is the button, not the whole screen.
    this.membershipButton = (View) linearLayout;
    // textView is declared as Object and cast, so it must be a TextView or null, or a
    // ClassCastException is thrown.
    this.membershipText = (TextView) textView;
    this.toolbar = binding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubeMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached and then added with addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_youtube_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubeMembershipBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break out of this block leaves it on the missing
    // view; with membership_text absent, the message names membership_text.
    missingId: {
      id = R.id.connect_button;
      TextView connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.connect_layout;
      View connectLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectLayout == null) {
        break missingId;
      }

      id = R.id.membership_button;
      View membershipButton = ViewBindings.findChildViewById(rootView, id);
      if (membershipButton == null) {
        break missingId;
      }

      id = R.id.membership_text;
      TextView membershipText = ViewBindings.findChildViewById(rootView, id);
      if (membershipText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is bound only after the four earlier views are confirmed present.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityYoutubeMembershipBinding((LinearLayout) rootView, connectButton,
          connectLayout, membershipButton, membershipText, binding_toolbar);
    }
    // Converts the failed id into its resource name for the exception text; getResourceName throws
    // instead if the id is not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
