/*
 * Gives typed access to the views of the card_slider_layout layout. inflate builds the layout, may
 * add it to a parent, and passes the new root to bind. bind looks up card_slider, container and
 * pager in that order and keeps them in final fields. A binding exists only when all three views
 * are found; otherwise bind throws before any object is made.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the card_slider_layout layout: holds the root view and one field per view that callers read.
 */
public final class CardSliderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final RecyclerView cardSlider;

  public final View container;

  public final RecyclerView pager;

  private CardSliderLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView cardSlider,
      @NonNull View container, @NonNull RecyclerView pager) {
    this.rootView = rootView;
    this.cardSlider = cardSlider;
    this.container = container;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent, and that
    // root is what bind needs. When attachToParent is true, parent must not be null, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.card_slider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSliderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the first
    // missing view. For example, if card_slider is found but container is not, the message names
    // container and pager is never looked up.
    missingId: {
      id = R.id.card_slider;
      RecyclerView cardSlider = ViewBindings.findChildViewById(rootView, id);
      if (cardSlider == null) {
        break missingId;
      }

      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.pager;
      RecyclerView pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new CardSliderLayoutBinding((LinearLayout) rootView, cardSlider, container, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binds the testimonials include, which uses this binding's layout.
   */
  @NonNull
  public static CardSliderLayoutBinding bindTestimonialsLayout(@NonNull View rootView) {
    // Runs exactly bind's lookups and throws the same exception, so the included view must hold
    // card_slider, container and pager.
    return bind(rootView);
  }
}
