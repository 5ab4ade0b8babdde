/*
 * Wraps the quick_link layout: a RelativeLayout root holding an image, a title and an inner
 * LinearLayout. Objects come either from bind, which checks the three child ids and then calls the
 * public constructor, or from that constructor directly with views the caller found itself. bind
 * passes the root twice, so on bound objects the click area and the root are the same view.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tornevo.core.R;

/**
 * Binding for the quick_link layout: holds the root view and one field per view that callers read.
 */
public final class QuickLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView image;

  /**
   * Set from the constructor argument; on objects built by bind it is the same object as the root.
   */
  @NonNull
  public final RelativeLayout clickArea;

  @NonNull
  public final TextView title;

  /**
   * Used by AppListAdapter, which looks the views up itself and passes them in. The root is also
   * the click area; the trailing int (AppListAdapter passes 25) is not kept.
   */
  public QuickLinkBinding(@NonNull RelativeLayout layout, @NonNull RoundedImageView image,
      @NonNull RelativeLayout clickArea, @NonNull TextView title, int type) {
    this.rootView = layout;
    this.image = image;
    this.clickArea = clickArea;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.quick_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logo_3;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The linear_layout_18 child is only checked for presence: a missing one fails the bind, but
      // the view is not stored in any field.
      id = R.id.linear_layout_18;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.title_view_6;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a RelativeLayout; the 25 goes to
      // the type parameter, which the constructor does not store.
      RelativeLayout layout = (RelativeLayout) rootView;
      return new QuickLinkBinding(layout, image, layout, title, 25);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
