/*
 * Gives typed access to the views of purchases, which has a RecyclerView, a TabLayout, a ViewPager
 * and a plain View. bind searches the given root for those four ids in order and builds the
 * instance once all are found. The first absent id ends the search with a NullPointerException
 * naming it. The inflate methods only inflate the layout and pass its root to bind.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;

/**
 * Binding for the purchases layout: holds the root view and one field per view that callers read.
 */
public final class PurchasesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Public alias of rootView; the constructor sets both to the same view, so root and getRoot()
   * always agree.
   */
  @NonNull
  public final View root;

  public final RecyclerView invoiceRecycler;

  public final View noInternetLayout;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  private PurchasesBinding(@NonNull View rootView, @NonNull RecyclerView invoiceRecycler,
      @NonNull View noInternetLayout, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.root = rootView;
    this.invoiceRecycler = invoiceRecycler;
    this.noInternetLayout = noInternetLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent's layout params for the
    // root, while still returning the root itself rather than parent.
    View root = inflater.inflate(R.layout.purchases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup uses findChildViewById on the root, and the labeled block lets every failed
    // lookup share the single throw below.
    missingId: {
      id = R.id.invoice_recycler;
      RecyclerView invoiceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRecycler == null) {
        break missingId;
      }

      id = R.id.no_internet_layout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // No cast here: rootView is stored as a View, so a root of any view type is accepted.
      return new PurchasesBinding(rootView, invoiceRecycler, noInternetLayout, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
