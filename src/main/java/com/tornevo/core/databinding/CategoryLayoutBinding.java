/*
 * Binds the category_layout layout. Unlike most of its sibling bindings, the root is not cast, so
 * bind accepts any View as long as all eight ids are found under it. The lookups run in a fixed
 * order, and the first missing id ends binding with a NullPointerException naming it.
 * bindSecondary runs the same bind for a second include of this layout.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the category_layout layout: holds the root view and one field per view that callers read.
 */
public final class CategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View root;

  public final View cardSliderLayout;

  public final RecyclerView cardSliderView;

  public final View container;

  public final View layout;

  public final RecyclerView list;

  public final RecyclerView pager;

  public final RecyclerView recyclerView;

  public final RecyclerView slider;

  private CategoryLayoutBinding(@NonNull View rootView, @NonNull View cardSliderLayout,
      @NonNull RecyclerView cardSliderView, @NonNull View container, @NonNull View layout,
      @NonNull RecyclerView list, @NonNull RecyclerView pager, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView slider) {
    this.rootView = rootView;
    // root mirrors rootView, so callers can read the root as a field as well as through getRoot.
    this.root = rootView;
    this.cardSliderLayout = cardSliderLayout;
    this.cardSliderView = cardSliderView;
    this.container = container;
    this.layout = layout;
    this.list = list;
    this.pager = pager;
    this.recyclerView = recyclerView;
    this.slider = slider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that bind gets this layout's root; adding the view to parent
    // happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Six of the eight views are assigned to RecyclerView variables through the generic return of
    // findChildViewById. A view that has the right id but another class throws ClassCastException
    // at its assignment instead of giving null.
    missingId: {
      id = R.id.card_slider_layout;
      View cardSliderLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardSliderLayout == null) {
        break missingId;
      }

      id = R.id.card_slider_view;
      RecyclerView cardSliderView = ViewBindings.findChildViewById(rootView, id);
      if (cardSliderView == null) {
        break missingId;
      }

      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.pager;
      RecyclerView pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.slider;
      RecyclerView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // rootView is passed through uncast, which is why getRoot returns a plain View here.
      return new CategoryLayoutBinding(rootView, cardSliderLayout, cardSliderView, container,
          layout, list, pager, recyclerView, slider);
    }
    // id still holds the failing lookup's id; for example, if list is missing, the message names
    // list and pager, recyclerView and slider are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binds the secondary category include, which uses this binding's layout.
   */
  @NonNull
  public static CategoryLayoutBinding bindSecondary(@NonNull View rootView) {
    // Performs exactly bind's lookups and throws the same exception, so the secondary include must
    // contain all eight ids.
    return bind(rootView);
  }
}
