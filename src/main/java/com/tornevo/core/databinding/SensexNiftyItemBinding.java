/*
 * Binds sensex_nifty_item, which is a divider, a title and two value texts under a LinearLayout
 * root. inflate builds the views, and bind looks up the four children in a fixed order, throwing
 * on the first one missing. The private constructor then stores them, so the fields of a returned
 * binding are never null.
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
 * Binding for the sensex_nifty_item layout: holds the root view and one field per view that callers read.
 */
public final class SensexNiftyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so any view class placed under divider passes the lookup.
   */
  public final View divider;

  public final TextView title;

  /**
   * todayValue and value are separate TextViews under the IDs today_value and value. Both must
   * exist.
   */
  public final TextView todayValue;

  public final TextView value;

  private SensexNiftyItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView title, @NonNull TextView todayValue, @NonNull TextView value) {
    this.rootView = rootView;
    this.divider = divider;
    this.title = title;
    this.todayValue = todayValue;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SensexNiftyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SensexNiftyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout parameters. Attaching is done by addView when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.sensex_nifty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensexNiftyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which ID the error reports: if both divider and value are
      // missing, divider is named.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.today_value;
      TextView todayValue = ViewBindings.findChildViewById(rootView, id);
      if (todayValue == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires a LinearLayout root.
      return new SensexNiftyItemBinding((LinearLayout) rootView, divider, title, todayValue, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
