/*
 * Wraps the no_connection_layout tree and holds its three required children: a LinearLayout named
 * layout, a LinearLayout loadingLayout and a TextView messageText. inflate creates the tree,
 * optionally adds it to a parent, then hands it to bind. bind looks each child up by ID and throws
 * as soon as one is absent.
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
 * Binding for the no_connection_layout layout: holds the root view and one field per view that callers read.
 */
public final class NoConnectionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final LinearLayout layout;

  public final LinearLayout loadingLayout;

  public final TextView messageText;

  /**
   * Package-visible, so code in this package can build the binding from views it already holds;
   * the constructor does no lookups of its own.
   */
  NoConnectionLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull LinearLayout loadingLayout, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.layout = layout;
    this.loadingLayout = loadingLayout;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_connection_layout, parent, false);
    // attachToParent true requires a non-null parent; the single-argument inflate always passes
    // null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoConnectionLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so a break out of the labelled block
    // leaves the missing ID here for the error message. For example, with layout found but
    // loadingLayout absent, the message names loadingLayout.
    int id;
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new NoConnectionLayoutBinding((LinearLayout) rootView, layout, loadingLayout,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
