/*
 * Gives typed access to the three layouts, the thumbnail and the two texts of the image_card
 * layout. inflate and bind check each view by id and produce an instance whose six view fields are
 * all non-null. Two public constructors let view holders wrap views they found themselves; these
 * leave some or all fields null, or share one view between fields. The root is always a ViewGroup.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the image_card layout: holds the root view and one field per view that callers read.
 */
public final class ImageCardBinding implements ViewBinding {
  @NonNull
  private final ViewGroup rootView;

  /**
   * Non-null only when built by bind or by the ImageItemViewHolder constructor.
   */
  public final LinearLayout backgroundLayout;

  public final LinearLayout clickLayout;

  public final LinearLayout contentLayout;

  public final TextView liveTimeText;

  public final ImageView thumbnail;

  public final TextView titleText;

  private ImageCardBinding(@NonNull ViewGroup rootView, @NonNull LinearLayout backgroundLayout,
      @NonNull LinearLayout clickLayout, @NonNull LinearLayout contentLayout,
      @NonNull TextView liveTimeText, @NonNull ImageView thumbnail, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.clickLayout = clickLayout;
    this.contentLayout = contentLayout;
    this.liveTimeText = liveTimeText;
    this.thumbnail = thumbnail;
    this.titleText = titleText;
  }

  /**
   * Used by CheckableViewHolder2.
   */
  public ImageCardBinding(RelativeLayout view, CheckBox checkBox, TextView textView,
      ImageView imageView, TextView textView2, TextView findView5) {
    // Only the root is stored. All six view fields are null and the other arguments are not kept,
    // so getRoot() is the only member that returns a view.
    this.rootView = view;
    this.backgroundLayout = null;
    this.clickLayout = null;
    this.contentLayout = null;
    this.liveTimeText = null;
    this.thumbnail = null;
    this.titleText = null;
  }

  /**
   * Used by ImageItemViewHolder.
   */
  public ImageCardBinding(LinearLayout linearLayout, ImageView sectionTitleText,
      LinearLayout backgroundLayout, TextView sectionCountText, TextView sectionHeaderText,
      LinearLayout mainRowLayout) {
    this.rootView = linearLayout;
    this.backgroundLayout = backgroundLayout;
    // clickLayout and contentLayout both receive mainRowLayout. A listener set on one, or a change
    // made through it, applies to the other as well.
    this.clickLayout = mainRowLayout;
    this.contentLayout = mainRowLayout;
    // Parameters go into fields with different names: sectionCountText becomes liveTimeText, the
    // ImageView sectionTitleText becomes thumbnail, and sectionHeaderText becomes titleText. The
    // parameter backgroundLayout is the only one kept under its own name.
    this.liveTimeText = sectionCountText;
    this.thumbnail = sectionTitleText;
    this.titleText = sectionHeaderText;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent only for layout params. The attach is done separately below, so bind
    // always gets the card's own root.
    View root = inflater.inflate(R.layout.image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first missing id in this order, and only that id is named in the
      // exception.
      id = R.id.background_layout;
      LinearLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.click_layout;
      LinearLayout clickLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.live_time_text;
      TextView liveTimeText = ViewBindings.findChildViewById(rootView, id);
      if (liveTimeText == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Each LinearLayout, TextView and ImageView type is enforced by the typed assignments above.
      // The ViewGroup cast here adds the requirement on the root itself.
      return new ImageCardBinding((ViewGroup) rootView, backgroundLayout, clickLayout,
          contentLayout, liveTimeText, thumbnail, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
