/*
 * Binds R.layout.zone, a ConstraintLayout root holding a ViewPager with id pager and a TabLayout
 * with id tabLayout. It uses the usual path: inflate builds the tree unattached and bind looks
 * both views up. The constructor is public, so code that already holds the three views can build
 * an instance without any lookup; on that route nothing checks that the views belong together or
 * are non-null.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;

/**
 * Binding for the zone layout: holds the root view and one field per view that callers read.
 */
public final class ZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public final ViewPager pager;

  public final TabLayout tabLayout;

  public ZoneBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager pager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager;
      // pager is checked first, so when both views are missing the exception names pager.
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ZoneBinding((ConstraintLayout) rootView, pager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
