/*
 * Holds the four views of the exam_special_item layout: two action views and two image views. bind
 * finds each one by id under the given root and throws on the first one that is absent. inflate
 * creates the layout and hands it to bind. The protected constructor lets ExamSpecialBinding reuse
 * these fields while adding its title view and a LinearLayout-typed root.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the exam_special_item layout: holds the root view and one field per view that callers read.
 * ExamSpecialBinding extends it with the bound item.
 */
public class ExamSpecialItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View root;

  public final View firstAction;

  public final View secondAction;

  public final ImageView thumbnail;

  public final ImageView thumbnailView;

  /**
   * This is protected so a subclass can pass in views it found itself. root and rootView get the
   * same object.
   */
  protected ExamSpecialItemBinding(@NonNull View rootView, @NonNull View firstAction,
      @NonNull View secondAction, @NonNull ImageView thumbnail, @NonNull ImageView thumbnailView) {
    this.rootView = rootView;
    this.root = rootView;
    this.firstAction = firstAction;
    this.secondAction = secondAction;
    this.thumbnail = thumbnail;
    this.thumbnailView = thumbnailView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamSpecialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamSpecialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated without being attached, so it still gets the parent's layout params.
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.exam_special_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamSpecialItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this fixed order, and id is updated before each one. So on a break, id
    // names the first missing view, and the views after it are never checked.
    missingId: {
      id = R.id.first_action;
      View firstAction = ViewBindings.findChildViewById(rootView, id);
      if (firstAction == null) {
        break missingId;
      }

      id = R.id.second_action;
      View secondAction = ViewBindings.findChildViewById(rootView, id);
      if (secondAction == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnailView;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      // The root stays a plain View with no cast, so unlike the subclass this accepts a layout
      // root of any type.
      return new ExamSpecialItemBinding(rootView, firstAction, secondAction, thumbnail,
          thumbnailView);
    }
    // The resource name of the missing id, in package:type/entry form, goes into the message of
    // the NullPointerException thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
