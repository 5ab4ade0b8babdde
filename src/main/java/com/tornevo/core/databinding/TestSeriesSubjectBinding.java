/*
 * Gives typed access to the fourteen views of the test_series_subject layout, a LinearLayout root
 * that holds text, price and feature fields, an AdvancedWebView, a RecyclerView and a nested
 * toolbar. Either inflate path ends in bind, which looks up every id in a fixed order, hands the
 * toolbar view to ToolbarBinding.bind, and only then calls the private constructor. Any missing
 * view stops construction with a NullPointerException naming it, so a successfully built instance
 * always has every field non-null. Fields are final and are set once.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;
import im.delight.android.webview.AdvancedWebView;

/**
 * Binding for the test_series_subject layout: holds the root view and one field per view that callers read.
 */
public final class TestSeriesSubjectBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts the given view to this type, so binding a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so bind accepts whatever widget carries the buy_button id; callers that
   * need button-specific methods must cast it.
   */
  public final View buyButton;

  public final TextView buyButtonText;

  public final AdvancedWebView descriptionWebView;

  public final TextView feature1Text;

  public final TextView feature2Text;

  public final TextView feature3Text;

  public final TextView headingText;

  public final ImageView logoImage;

  /**
   * Also a plain View, so any view type under payment_layout satisfies the lookup.
   */
  public final View paymentLayout;

  public final TextView priceText;

  public final RecyclerView recyclerView;

  public final TextView strikePriceText;

  public final TextView titleText;

  /**
   * A nested binding, not a view: its own lookups ran inside bind, and its root is the view found
   * under the toolbarBinding id.
   */
  public final ToolbarBinding toolbarBinding;

  /**
   * Reached only from bind, after all fourteen lookups have passed, so no argument here is ever
   * null.
   */
  private TestSeriesSubjectBinding(@NonNull LinearLayout rootView, @NonNull View buyButton,
      @NonNull TextView buyButtonText, @NonNull AdvancedWebView descriptionWebView,
      @NonNull TextView feature1Text, @NonNull TextView feature2Text,
      @NonNull TextView feature3Text, @NonNull TextView headingText, @NonNull ImageView logoImage,
      @NonNull View paymentLayout, @NonNull TextView priceText, @NonNull RecyclerView recyclerView,
      @NonNull TextView strikePriceText, @NonNull TextView titleText,
      @NonNull ToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.buyButtonText = buyButtonText;
    this.descriptionWebView = descriptionWebView;
    this.feature1Text = feature1Text;
    this.feature2Text = feature2Text;
    this.feature3Text = feature3Text;
    this.headingText = headingText;
    this.logoImage = logoImage;
    this.paymentLayout = paymentLayout;
    this.priceText = priceText;
    this.recyclerView = recyclerView;
    this.strikePriceText = strikePriceText;
    this.titleText = titleText;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestSeriesSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestSeriesSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false at inflation, so parent only supplies layout params; attachment
    // happens solely through addView, which throws NullPointerException if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.test_series_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestSeriesSubjectBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so when a check fails and breaks out, id holds
    // exactly the id that was missing. Checks run in declaration order, so with both price_text
    // and title_text absent, only price_text is reported.
    missingId: {
      id = R.id.buy_button;
      View buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.buy_button_text;
      TextView buyButtonText = ViewBindings.findChildViewById(rootView, id);
      if (buyButtonText == null) {
        break missingId;
      }

      id = R.id.description_web_view;
      AdvancedWebView descriptionWebView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionWebView == null) {
        break missingId;
      }

      id = R.id.feature1_text;
      TextView feature1Text = ViewBindings.findChildViewById(rootView, id);
      if (feature1Text == null) {
        break missingId;
      }

      id = R.id.feature2_text;
      TextView feature2Text = ViewBindings.findChildViewById(rootView, id);
      if (feature2Text == null) {
        break missingId;
      }

      id = R.id.feature3_text;
      TextView feature3Text = ViewBindings.findChildViewById(rootView, id);
      if (feature3Text == null) {
        break missingId;
      }

      id = R.id.heading_text;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.payment_layout;
      View paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The recyclerView id is also used by other layouts, but the search only covers views under
      // rootView, so it cannot pick up a list from another screen.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.strike_price_text;
      TextView strikePriceText = ViewBindings.findChildViewById(rootView, id);
      if (strikePriceText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbarBinding;
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs its own lookups here, and any exception from it propagates out of
      // this method before the object is built.
      ToolbarBinding binding_toolbarBinding = ToolbarBinding.bind(toolbarBinding);

      return new TestSeriesSubjectBinding((LinearLayout) rootView, buyButton, buyButtonText,
          descriptionWebView, feature1Text, feature2Text, feature3Text, headingText, logoImage,
          paymentLayout, priceText, recyclerView, strikePriceText, titleText,
          binding_toolbarBinding);
    }
    // getResourceName converts the failed numeric id into its readable resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
