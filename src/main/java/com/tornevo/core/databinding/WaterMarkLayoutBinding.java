/*
 * Wraps the water_mark_layout root and its single text view. bind looks that view up by id and
 * throws naming the id if it is absent; otherwise the constructor stores it under two field names.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the water_mark_layout layout: holds the root view and one field per view that callers read.
 */
public final class WaterMarkLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  public final TextView waterMarkText;

  /** The same text view, under the name the watermark animation task reads. */
  public final TextView watermark;

  private WaterMarkLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView waterMarkText) {
    this.rootView = rootView;
    this.waterMarkText = waterMarkText;
    // Both fields point to one view, so a change made through either, such as new text, shows
    // through the other.
    this.watermark = waterMarkText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterMarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterMarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here; addView below does it, so bind gets this layout's
    // RelativeLayout root.
    View root = inflater.inflate(R.layout.water_mark_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterMarkLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.water_mark_text;
      TextView waterMarkText = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkText == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout after the lookup, so a missing text view is reported
      // before a wrong root type.
      return new WaterMarkLayoutBinding((RelativeLayout) rootView, waterMarkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
