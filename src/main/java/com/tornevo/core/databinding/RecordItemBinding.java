/*
 * Binds record_item, which is an icon and a text view under a root view. bind requires both IDs
 * and otherwise throws, and inflate creates the tree and hands it to bind. A public constructor
 * also lets a caller build the binding from views it already holds.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the record_item layout: holds the root view and one field per view that callers read.
 */
public final class RecordItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A public alias of rootView, assigned from the same value, so getRoot and root agree.
   */
  @NonNull
  public final View root;

  public final ImageView icon;

  public final TextView text;

  /**
   * Called only by bind, after both lookups succeeded, so icon and text are never null on this
   * path.
   */
  private RecordItemBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.root = rootView;
    this.icon = icon;
    this.text = text;
  }

  /**
   * Used by IconTextViewHolder2.
   */
  public RecordItemBinding(ImageView imageView, TextView textView, LinearLayout view) {
    this.rootView = imageView;
    this.root = this.rootView;
    this.icon = imageView;
    this.text = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is honoured by addView below rather than by the inflater. The parent must
    // therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // icon is looked up before text, so if both views are missing, the error names icon.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView is stored uncast, so bind accepts any root view type as long as both children
      // exist.
      return new RecordItemBinding(rootView, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
