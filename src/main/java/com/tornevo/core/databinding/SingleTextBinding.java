/*
 * Binds the single_text layout, which has no views looked up by ID, so the binding holds only its
 * LinearLayout root. inflate creates the view, and bind wraps it without any search.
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

import com.tornevo.core.R;

/**
 * Binding for the single_text layout: holds the root view and one field per view that callers read.
 */
public final class SingleTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SingleTextBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Used by TextViewHolder.
   */
  public SingleTextBinding(int type, TextView textView, TextView arg2) {
    this.rootView = null;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing attachToParent as true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.single_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTextBinding bind(@NonNull View rootView) {
    // No lookup can fail here; the only check is the cast, which throws ClassCastException if
    // rootView is not a LinearLayout.
    return new SingleTextBinding((LinearLayout) rootView);
  }
}
