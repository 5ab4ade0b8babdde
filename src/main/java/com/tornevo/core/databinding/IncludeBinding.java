package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the include layout: holds the root view and one field per view that callers read.
 */
public final class IncludeBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final Toolbar root;

  public final CardView broadcastBadge;

  public final Toolbar toolbar;

  private IncludeBinding(@NonNull Toolbar rootView, @NonNull CardView broadcastBadge,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.root = rootView;
    this.broadcastBadge = broadcastBadge;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.broadcast_badge;
      CardView broadcastBadge = ViewBindings.findChildViewById(rootView, id);
      if (broadcastBadge == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new IncludeBinding((Toolbar) rootView, broadcastBadge, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binds the no-data include, which uses this binding's layout.
   */
  @NonNull
  public static IncludeBinding bindNoData(@NonNull View rootView) {
    return bind(rootView);
  }

  /**
   * Binds the toolbar include, which uses this binding's layout.
   */
  @NonNull
  public static IncludeBinding bindToolbar(@NonNull View rootView) {
    return bind(rootView);
  }
}
