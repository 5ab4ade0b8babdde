/*
 * Gives typed access to the views of purchasedcoursefragment: a TabLayout, a ViewPager and one
 * view stored as a plain View. Callers either inflate the layout or pass an already inflated root
 * to bind. bind finds the three children by id and builds the instance only when all are present;
 * otherwise it throws with the missing id's resource name.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;

/**
 * Binding for the purchasedcoursefragment layout: holds the root view and one field per view that callers read.
 */
public final class PurchasedcoursefragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so whatever widget class the layout uses for this id is accepted without a
   * cast.
   */
  public final View requestFormFAB;

  public final TabLayout youtubeTabs;

  public final ViewPager youtubeTabsViewPager;

  private PurchasedcoursefragmentBinding(@NonNull LinearLayout rootView,
      @NonNull View requestFormFAB, @NonNull TabLayout youtubeTabs,
      @NonNull ViewPager youtubeTabsViewPager) {
    this.rootView = rootView;
    this.requestFormFAB = requestFormFAB;
    this.youtubeTabs = youtubeTabs;
    this.youtubeTabsViewPager = youtubeTabsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchasedcoursefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasedcoursefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.purchasedcoursefragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasedcoursefragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.requestFormFAB;
      View requestFormFAB = ViewBindings.findChildViewById(rootView, id);
      if (requestFormFAB == null) {
        break missingId;
      }

      id = R.id.youtube_tabs;
      TabLayout youtubeTabs = ViewBindings.findChildViewById(rootView, id);
      if (youtubeTabs == null) {
        break missingId;
      }

      id = R.id.youtube_tabs_view_pager;
      ViewPager youtubeTabsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (youtubeTabsViewPager == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means bind fails with ClassCastException if it is handed
      // a view of another type, and only after all three lookups have succeeded.
      return new PurchasedcoursefragmentBinding((LinearLayout) rootView, requestFormFAB,
          youtubeTabs, youtubeTabsViewPager);
    }
    // Reached only through a break; getResourceName turns the stored int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
