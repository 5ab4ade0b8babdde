/*
 * Binds the coupon layout, exposing its timer text under a LinearLayout root. inflate creates the
 * tree, adds it to parent when asked, and calls bind. bind requires the one timer_text child and
 * throws with its resource name if it is absent.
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
 * Binding for the coupon layout: holds the root view and one field per view that callers read.
 */
public final class CouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always non-null after bind; the constructor is private, so bind is the only way to obtain an
   * instance.
   */
  public final TextView timerText;

  private CouponBinding(@NonNull LinearLayout rootView, @NonNull TextView timerText) {
    this.rootView = rootView;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; its id is also the one named in the exception.
      id = R.id.timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the lookup succeeds; another root type throws
      // ClassCastException here.
      return new CouponBinding((LinearLayout) rootView, timerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
