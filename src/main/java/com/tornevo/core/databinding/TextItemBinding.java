/*
 * Wraps the root of the text_item layout and nothing else. bind casts the given view to ViewGroup
 * and stores it, and inflate inflates the layout before calling bind. The two public constructors
 * let view holders build a binding around a RelativeLayout or CardView they already hold.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/**
 * Binding for the text_item layout: holds the root view and one field per view that callers read.
 */
public final class TextItemBinding implements ViewBinding {
  /**
   * The only state this binding keeps; getRoot returns it.
   */
  @NonNull
  private final ViewGroup rootView;

  private TextItemBinding(@NonNull ViewGroup rootView) {
    this.rootView = rootView;
  }

  /**
   * Used by ThreeTextViewHolder.
   */
  public TextItemBinding(RelativeLayout view, TextView firstText, TextView secondText,
      TextView thirdText) {
    // Only the root is kept, so callers reach the text views through their own references.
    this.rootView = view;
  }

  /**
   * Used by CardTextViewHolder.
   */
  public TextItemBinding(CardView view, TextView firstText, TextView secondText,
      RelativeLayout layout, TextView thirdText) {
    // As with the other public constructor, the CardView becomes the root and no child view is
    // stored.
    this.rootView = view;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static TextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextItemBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the view is not a ViewGroup; no child ids are checked.
    return new TextItemBinding((ViewGroup) rootView);
  }
}
