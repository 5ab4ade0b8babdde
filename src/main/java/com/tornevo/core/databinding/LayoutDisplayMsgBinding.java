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
 * Binding for the layout_display_msg layout: holds the root view and one field per view that callers read.
 */
public final class LayoutDisplayMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final View displayMsgLayout;

  public final TextView displayMsgText;

  private LayoutDisplayMsgBinding(@NonNull LinearLayout rootView, @NonNull View displayMsgLayout,
      @NonNull TextView displayMsgText) {
    this.rootView = rootView;
    this.displayMsgLayout = displayMsgLayout;
    this.displayMsgText = displayMsgText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDisplayMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDisplayMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_display_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDisplayMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.display_msg_layout;
      View displayMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayMsgLayout == null) {
        break missingId;
      }

      id = R.id.display_msg_text;
      TextView displayMsgText = ViewBindings.findChildViewById(rootView, id);
      if (displayMsgText == null) {
        break missingId;
      }

      return new LayoutDisplayMsgBinding((LinearLayout) rootView, displayMsgLayout, displayMsgText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
