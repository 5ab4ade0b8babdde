/*
 * Binds the up_sell_dialog tree: a root of any View type plus three buttons, three price texts, a
 * LinearLayout and four RecyclerViews. inflate loads and optionally attaches the tree, then bind
 * resolves eleven views in a fixed order. It builds the binding only when all are present and
 * otherwise throws with the first missing id. Unlike the other lookups, root_layout may be
 * satisfied by the root view itself.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the up_sell_dialog layout: holds the root view and one field per view that callers read.
 */
public final class UpSellDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Alias of rootView, filled from the same constructor argument.
   */
  @NonNull
  public final View root;

  /**
   * Button fields are plain View, so any view type carrying these ids satisfies the lookup.
   */
  public final View confirmButton;

  public final View continueButton;

  public final View proceedButton;

  public final RecyclerView recyclerView;

  public final LinearLayout rootLayout;

  public final TextView totalPrice;

  public final TextView totalPriceText;

  public final TextView totalPriceTextView;

  public final RecyclerView upSellList;

  public final RecyclerView upSellRecycler;

  public final RecyclerView upSellRecyclerView;

  private UpSellDialogBinding(@NonNull View rootView, @NonNull View confirmButton,
      @NonNull View continueButton, @NonNull View proceedButton, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootLayout, @NonNull TextView totalPrice,
      @NonNull TextView totalPriceText, @NonNull TextView totalPriceTextView,
      @NonNull RecyclerView upSellList, @NonNull RecyclerView upSellRecycler,
      @NonNull RecyclerView upSellRecyclerView) {
    this.rootView = rootView;
    this.root = rootView;
    this.confirmButton = confirmButton;
    this.continueButton = continueButton;
    this.proceedButton = proceedButton;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.totalPrice = totalPrice;
    this.totalPriceText = totalPriceText;
    this.totalPriceTextView = totalPriceTextView;
    this.upSellList = upSellList;
    this.upSellRecycler = upSellRecycler;
    this.upSellRecyclerView = upSellRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UpSellDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpSellDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.up_sell_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpSellDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirmButton;
      View confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.continue_button;
      View continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.proceed_button;
      View proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // findChildViewById only searches below rootView, so a root carrying root_layout would never
      // be found by it; the id comparison covers that case. When it matches, rootLayout and root
      // are the same object, and the cast needs the root to be a LinearLayout, otherwise
      // ClassCastException is thrown instead of the missing-id error.
      id = R.id.root_layout;
      // The root itself carries this id (its screens show it as the dialog's content).
      LinearLayout rootLayout = rootView.getId() == id ? (LinearLayout) rootView
          : ViewBindings.findChildViewById(rootView, id);
      // This is null only when neither the root nor any descendant has root_layout.
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.total_price_text;
      TextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      id = R.id.total_price_text_view;
      TextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      id = R.id.up_sell_list;
      RecyclerView upSellList = ViewBindings.findChildViewById(rootView, id);
      if (upSellList == null) {
        break missingId;
      }

      id = R.id.up_sell_recycler;
      RecyclerView upSellRecycler = ViewBindings.findChildViewById(rootView, id);
      if (upSellRecycler == null) {
        break missingId;
      }

      id = R.id.up_sell_recycler_view;
      RecyclerView upSellRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (upSellRecyclerView == null) {
        break missingId;
      }

      // Every argument here has passed its null check, so the constructor's NonNull markings hold
      // for bindings made through bind.
      return new UpSellDialogBinding(rootView, confirmButton, continueButton, proceedButton,
          recyclerView, rootLayout, totalPrice, totalPriceText, totalPriceTextView, upSellList,
          upSellRecycler, upSellRecyclerView);
    }
    // id holds the last id assigned before the break. For example, if total_price_text exists but
    // total_price_text_view does not, the message names total_price_text_view, and the ids after
    // it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
