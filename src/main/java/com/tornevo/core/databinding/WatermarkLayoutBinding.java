/*
 * Follows the same inflate-then-bind path as the other bindings, for R.layout.watermark_layout.
 * The root must be a LinearLayout that holds a TextView with id watermark_text. That view ends up
 * in two public fields holding one and the same object, so text or visibility set through either
 * name shows on the single view.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the watermark_layout layout: holds the root view and one field per view that callers read.
 */
public final class WatermarkLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final TextView watermarkText;

  /** The same text view, under the name the watermark animation task reads. */
  public final TextView watermark;

  private WatermarkLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView watermarkText) {
    this.rootView = rootView;
    this.watermarkText = watermarkText;
    this.watermark = watermarkText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.watermark_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump straight to the throw with id still holding the
    // missing view's id. getResourceName then turns it into the full name, such as
    // package:id/watermark_text, for the NullPointerException message.
    missingId: {
      id = R.id.watermark_text;
      TextView watermarkText = ViewBindings.findChildViewById(rootView, id);
      if (watermarkText == null) {
        break missingId;
      }

      return new WatermarkLayoutBinding((LinearLayout) rootView, watermarkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
