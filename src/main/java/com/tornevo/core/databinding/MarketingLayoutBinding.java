/*
 * Gives typed access to the marketing_layout views: a container LinearLayout, plus a card slider
 * pager and its indicator from the CardSliderViewPager library. inflate builds the tree and passes
 * it to bind. bind finds the three children in the order container, indicator, pager and throws on
 * the first one missing. The pager and indicator are only stored side by side; any linking between
 * them is left to callers.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.tornevo.core.R;

/**
 * Binding for the marketing_layout layout: holds the root view and one field per view that callers read.
 */
public final class MarketingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final LinearLayout container;

  public final CardSliderIndicator indicator;

  public final CardSliderViewPager pager;

  private MarketingLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull CardSliderIndicator indicator, @NonNull CardSliderViewPager pager) {
    this.rootView = rootView;
    this.container = container;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.marketing_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it names the missing view. If both
    // indicator and pager are absent, only indicator is reported.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.indicator;
      CardSliderIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      CardSliderViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new MarketingLayoutBinding((LinearLayout) rootView, container, indicator, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
