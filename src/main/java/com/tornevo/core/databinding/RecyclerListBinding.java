/*
 * Binds recycler_list, a LinearLayout root holding three text views, a RecyclerView and a
 * SwipeRefreshLayout. inflate creates the tree and bind checks the five child IDs in turn. bind
 * throws on the first one missing, so a returned binding always has every field set. root and
 * rootView hold the same view, and either can be used as the screen's content view.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the recycler_list layout: holds the root view and one field per view that callers read.
 */
public final class RecyclerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A public alias of rootView; the constructor assigns both from the same argument.
   */
  @NonNull
  public final LinearLayout root;

  public final TextView errorText;

  public final TextView infoText;

  public final TextView messageText;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  private RecyclerListBinding(@NonNull LinearLayout rootView, @NonNull TextView errorText,
      @NonNull TextView infoText, @NonNull TextView messageText, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.root = rootView;
    this.errorText = errorText;
    this.infoText = infoText;
    this.messageText = messageText;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is never attached by the inflater itself. When attachToParent is true, addView
    // below does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.recycler_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The IDs here mix camelCase (errorText, messageText, recyclerView, swipeRefresh) with
      // snake_case (info_text). Renaming any of them in the layout requires changing the matching
      // R.id reference in this method.
      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The variable's type fixes the generic result of the lookup, so a view of another class
      // under recyclerView throws ClassCastException at this assignment rather than returning
      // null.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // All five children were found. The cast then requires the root to be a LinearLayout, and
      // any other root type fails here with ClassCastException.
      return new RecyclerListBinding((LinearLayout) rootView, errorText, infoText, messageText,
          recyclerView, swipeRefresh);
    }
    // The failing ID is turned back into its resource name, so the message identifies which of the
    // five views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
