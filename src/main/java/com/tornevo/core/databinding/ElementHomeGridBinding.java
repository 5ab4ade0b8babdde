/*
 * Binds the element_home_grid layout, whose root is a CardView containing a RelativeLayout, an
 * image and a title. bind looks up the three child IDs in order, uses the root itself as
 * lytParent, and builds the binding. It throws with the resource name of the first missing ID
 * instead; inflate only creates the tree and forwards its root.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ElementHomeGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout homeLayout;

  @NonNull
  public final ImageView image;

  /**
   * Same object as rootView: bind assigns it by casting the root, with no ID lookup.
   */
  @NonNull
  public final CardView lytParent;

  @NonNull
  public final TextView title;

  private ElementHomeGridBinding(@NonNull CardView rootView, @NonNull RelativeLayout homeLayout,
      @NonNull ImageView image, @NonNull CardView lytParent, @NonNull TextView title) {
    this.rootView = rootView;
    this.homeLayout = homeLayout;
    this.image = image;
    this.lytParent = lytParent;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementHomeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementHomeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the card itself. A true flag adds the card to parent
    // afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.element_home_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementHomeGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_layout;
      RelativeLayout homeLayout = rootView.findViewById(id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // This cast and the one in the return throw ClassCastException if the root is not a
      // CardView. id is left unchanged because this step cannot take the missingId path.
      CardView lytParent = (CardView) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ElementHomeGridBinding((CardView) rootView, homeLayout, image, lytParent, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
