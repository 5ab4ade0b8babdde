/*
 * Wraps the title_row layout, whose only exposed view is its root. bind takes any view without
 * looking anything up, so it never throws, and inflate inflates the layout without attaching it,
 * adds it to parent when asked, then binds it.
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
 * Binding for the title_row layout: holds the root view and one field per view that callers read.
 */
public final class TitleRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View root;

  private TitleRowBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false so the result is the layout's own root, while parent
    // still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.title_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleRowBinding bind(@NonNull View rootView) {
    return new TitleRowBinding(rootView);
  }
}
