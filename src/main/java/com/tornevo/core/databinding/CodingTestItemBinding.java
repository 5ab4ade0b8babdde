/*
 * Binds the coding_test_item row, which holds an action text, a lock icon and a title text under a
 * RelativeLayout root. bind looks up the three children in order and throws, naming the first one
 * missing. The public constructor reorders views the caller found into the private one, so both
 * paths fill the same four fields.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the coding_test_item layout: holds the root view and one field per view that callers read.
 */
public final class CodingTestItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  public final TextView actionText;

  public final ImageView lockIcon;

  public final TextView titleText;

  /**
   * Every field except root is set from its own argument; root and rootView share the first one.
   */
  private CodingTestItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView actionText,
      @NonNull ImageView lockIcon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.root = rootView;
    this.actionText = actionText;
    this.lockIcon = lockIcon;
    this.titleText = titleText;
  }

  /**
   * Used by RecordItemViewHolder, which looks the views up itself and passes them in: the second
   * image is the lock icon, the description view is the action text.
   */
  public CodingTestItemBinding(RelativeLayout itemView, ImageView thumbnailView,
      ImageView lockIcon, TextView titleView, TextView descriptionView) {
    // Delegates by position: descriptionView goes into actionText, lockIcon stays lockIcon,
    // titleView becomes titleText. A holder passing (row, thumb, lock, title, desc) gets
    // actionText equal to desc and titleText equal to title.
    this(itemView, descriptionView, lockIcon, titleView);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodingTestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodingTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.coding_test_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodingTestItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of lookups sets which id the exception names: with both action_text and title_text
      // absent, only action_text is reported.
      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all three lookups succeed, so a root of another type
      // throws ClassCastException here.
      return new CodingTestItemBinding((RelativeLayout) rootView, actionText, lockIcon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
