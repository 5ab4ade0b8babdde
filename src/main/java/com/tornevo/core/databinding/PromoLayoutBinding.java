/*
 * Gives typed access to the views of promo_layout. Both inflate methods end in bind, which looks
 * up four child views by id and only then calls the private constructor, so any instance built
 * this way has every field set. A missing view stops the build with a NullPointerException naming
 * its resource. The promo_alternate view is wrapped in a SingleLayoutBinding instead of being kept
 * as a plain view.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the promo_layout layout: holds the root view and one field per view that callers read.
 */
public final class PromoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the SingleLayoutBinding made from the promo_alternate view, so that view's children are
   * reached through this object.
   */
  public final SingleLayoutBinding promoAlternate;

  public final Button promoButton;

  public final LinearLayout promoContainer;

  public final LinearLayout promoContent;

  private PromoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SingleLayoutBinding promoAlternate, @NonNull Button promoButton,
      @NonNull LinearLayout promoContainer, @NonNull LinearLayout promoContent) {
    this.rootView = rootView;
    this.promoAlternate = promoAlternate;
    this.promoButton = promoButton;
    this.promoContainer = promoContainer;
    this.promoContent = promoContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself, which bind needs, rather
    // than parent; attaching is left to addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.promo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the view that was not found; the first
    // absent view in this order is the one reported.
    missingId: {
      id = R.id.promo_alternate;
      View promoAlternate = ViewBindings.findChildViewById(rootView, id);
      if (promoAlternate == null) {
        break missingId;
      }
      SingleLayoutBinding binding_promoAlternate = SingleLayoutBinding.bind(promoAlternate);

      id = R.id.promo_button;
      Button promoButton = ViewBindings.findChildViewById(rootView, id);
      if (promoButton == null) {
        break missingId;
      }

      id = R.id.promo_container;
      LinearLayout promoContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoContainer == null) {
        break missingId;
      }

      id = R.id.promo_content;
      LinearLayout promoContent = ViewBindings.findChildViewById(rootView, id);
      if (promoContent == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; a root of another type throws
      // ClassCastException here even though all four lookups succeeded.
      return new PromoLayoutBinding((LinearLayout) rootView, binding_promoAlternate, promoButton,
          promoContainer, promoContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
