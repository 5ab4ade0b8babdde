/*
 * Inflates or wraps the subject layout and resolves its container, logo and title child views, so
 * callers get typed references without their own lookups. Both inflate overloads end in bind. bind
 * checks each required view in a fixed order and builds the binding only when all three are
 * present; otherwise it throws, naming the first missing ID.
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
 * Binding for the subject layout: holds the root view and one field per view that callers read.
 */
public final class SubjectBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View root;

  /**
   * container, logo and title are set only through bind, after each lookup returned non-null.
   */
  public final View container;

  public final ImageView logo;

  public final TextView title;

  private SubjectBinding(@NonNull View rootView, @NonNull View container, @NonNull ImageView logo,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.root = rootView;
    this.container = container;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below, with id
    // still holding the ID being searched for. The return at its end is reached only when every
    // lookup succeeded.
    missingId: {
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SubjectBinding(rootView, container, logo, title);
    }
    // For example, if container and logo are found but title is not, id is R.id.title here, and
    // the message ends with that ID's resource name as given by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
