/*
 * Binds the toolbar_layout tree, whose root is itself a Toolbar, and resolves three more Toolbar
 * views beneath it. inflate hands off to bind after optional attachment. bind checks the ids in a
 * fixed order and either returns a complete binding or throws, naming the first id it could not
 * find.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the toolbar_layout layout: holds the root view and one field per view that callers read.
 */
public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Public alias of rootView. Both fields are set from the same constructor argument, so they
   * always hold the same Toolbar.
   */
  @NonNull
  public final Toolbar root;

  public final Toolbar rootToolbar;

  public final Toolbar toolbar;

  public final Toolbar toolbarRoot;

  private ToolbarLayoutBinding(@NonNull Toolbar rootView, @NonNull Toolbar rootToolbar,
      @NonNull Toolbar toolbar, @NonNull Toolbar toolbarRoot) {
    this.rootView = rootView;
    this.root = rootView;
    this.rootToolbar = rootToolbar;
    this.toolbar = toolbar;
    this.toolbarRoot = toolbarRoot;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before looking it up, so when a lookup returns null and the block is
    // left, id still names the missing view. For example, if root_toolbar and toolbar exist but
    // toolbar_root does not, the message reports toolbar_root.
    missingId: {
      id = R.id.root_toolbar;
      Toolbar rootToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rootToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_root;
      Toolbar toolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRoot == null) {
        break missingId;
      }

      return new ToolbarLayoutBinding((Toolbar) rootView, rootToolbar, toolbar, toolbarRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
