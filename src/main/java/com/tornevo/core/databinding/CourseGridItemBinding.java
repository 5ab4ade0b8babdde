/*
 * Wraps a course grid cell with a name text and a thumbnail image. The inflate methods inflate
 * course_grid_item and pass the root to bind, which finds both children by id, in order, before
 * calling the private constructor. A view holder that finds the views on its own uses the public
 * constructor instead.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the course_grid_item layout: holds the root view and one field per view that callers read.
 */
public final class CourseGridItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View root;

  public final TextView nameText;

  /**
   * Both view fields are set from non-null lookups on the bind path; on the holder path they are
   * whatever the caller passes.
   */
  public final ImageView thumbnailImage;

  private CourseGridItemBinding(@NonNull View rootView, @NonNull TextView nameText,
      @NonNull ImageView thumbnailImage) {
    this.rootView = rootView;
    this.root = rootView;
    this.nameText = nameText;
    this.thumbnailImage = thumbnailImage;
  }

  /**
   * Used by IconTextViewHolder2, which looks the views up itself and passes them in.
   */
  public CourseGridItemBinding(ImageView thumbnailImage, TextView nameText, android.widget.LinearLayout view) {
    // Reorders the holder's arguments (thumbnail, name, root) into the private constructor's order
    // (root, name, thumbnail), so both paths fill the fields the same way.
    this(view, nameText, thumbnailImage);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only for layout params; attaching happens separately when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.course_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseGridItemBinding bind(@NonNull View rootView) {
    int id;
    // name_text is checked before thumbnail_image, so when both are missing the exception names
    // name_text.
    missingId: {
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      return new CourseGridItemBinding(rootView, nameText, thumbnailImage);
    }
    // id still holds the first id whose lookup returned null, and it is turned into a resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
