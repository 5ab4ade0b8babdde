/*
 * Wraps an already inflated footer view in a ViewBinding whose only exposed view is the root
 * itself, stored twice as the private rootView and the public root. bind does no child lookup, so
 * it accepts any View and never throws for a missing id.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/**
 * Binding for the footer layout: holds the root view and one field per view that callers read.
 */
public final class FooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View root;

  private FooterBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches by itself. A given parent only supplies layout params, and
    // attaching is left to addView below, which throws when attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    return new FooterBinding(rootView);
  }
}
