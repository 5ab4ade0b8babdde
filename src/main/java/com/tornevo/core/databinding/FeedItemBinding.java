/*
 * Ties the views of the feed_item card to typed fields: three texts for description, time and
 * title, a RoundedImageView, an icon and a more layout. bind looks each one up by id under the
 * root and stops at the first missing one with an exception naming it. The layout root itself must
 * be a CardView and fills both root and card. The public constructor takes the same views
 * directly, with no lookup or checks.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tornevo.core.R;

/**
 * Binding for the feed_item layout: holds the root view and one field per view that callers read.
 */
public final class FeedItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView root;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView title;

  /**
   * When built by bind, this holds the same CardView as root and rootView, since the layout's root
   * fills it.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout moreLayout;

  /**
   * Used by AppListAdapter, which looks the views up itself and passes them in.
   */
  public FeedItemBinding(@NonNull CardView rootView, @NonNull TextView description,
      @NonNull TextView timeText, @NonNull RoundedImageView image, @NonNull TextView title,
      @NonNull CardView card, @NonNull ImageView icon, @NonNull RelativeLayout moreLayout) {
    this.rootView = rootView;
    this.root = rootView;
    this.description = description;
    this.timeText = timeText;
    this.image = image;
    this.title = title;
    this.card = card;
    this.icon = icon;
    this.moreLayout = moreLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated without being attached, so it picks up the parent's layout params. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.feed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in a fixed order, and id is set before each one. If time_text_2 is absent,
      // for example, the exception names it, and image_3 and the later ids are not checked.
      id = R.id.description_3;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.time_text_2;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.image_3;
      // The view at image_3 must be a RoundedImageView, since the result is assigned to that type.
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title_5;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself is the card, so it needs no lookup. The cast throws ClassCastException if
      // the layout root is not a CardView.
      CardView card = (CardView) rootView;

      id = R.id.linear_layout_24;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.icon_2;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.solutions_button_3;
      // The view under solutions_button_3 must be a RelativeLayout. It is kept as moreLayout.
      RelativeLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      return new FeedItemBinding((CardView) rootView, description, timeText, image, title, card,
          icon, moreLayout);
    }
    // The resource name of the last id tried, in package:type/entry form, becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
