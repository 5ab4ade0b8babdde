/*
 * Wraps the current-affairs screen: a title, a tab strip, a pager, a content area and an included
 * empty-state view. The inflate methods inflate current_affairs and call bind, which finds each
 * child in turn and wraps the empty-state child in its own binding. Two fragments call separate
 * public constructors that take the same views in different orders, and both fill the same fields.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;

/**
 * Binding for the current_affairs layout: holds the root view and one field per view that callers read.
 */
public final class CurrentAffairsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so it holds both the plain View found by bind and the LinearLayout passed by
   * the public constructors.
   */
  public final View contentLayout;

  public final EmptyStateBinding emptyState;

  public final TabLayout tabLayout;

  public final TextView titleText;

  public final ViewPager viewPager;

  private CurrentAffairsBinding(@NonNull LinearLayout rootView, @NonNull View contentLayout,
      @NonNull EmptyStateBinding emptyState, @NonNull TabLayout tabLayout,
      @NonNull TextView titleText, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyState = emptyState;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  /**
   * Used by CurrentAffairsFragment2, which looks the views up itself and passes them in.
   */
  public CurrentAffairsBinding(LinearLayout root, LinearLayout linearLayout,
      EmptyStateBinding emptyStateBinding, TabLayout tabLayout, TextView middleText,
      ViewPager viewPager) {
    this.rootView = root;
    this.contentLayout = linearLayout;
    this.emptyState = emptyStateBinding;
    this.tabLayout = tabLayout;
    // The title passed in as middleText is stored in titleText, so callers read it under that
    // name.
    this.titleText = middleText;
    this.viewPager = viewPager;
  }

  /**
   * Used by QuizTabsFragment, which looks the views up itself and passes them in.
   */
  public CurrentAffairsBinding(LinearLayout root, LinearLayout contentLayout,
      EmptyStateBinding emptyState, TextView titleText, ViewPager viewPager, TabLayout tabLayout) {
    this.rootView = root;
    this.contentLayout = contentLayout;
    this.emptyState = emptyState;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentAffairsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentAffairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.current_affairs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentAffairsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run content, empty state, tabs, title, pager; the first null ends the block with
    // that id recorded.
    missingId: {
      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The empty-state binding is created as soon as its root is found, before the remaining
      // lookups.
      EmptyStateBinding binding_emptyState = EmptyStateBinding.bind(emptyState);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new CurrentAffairsBinding((LinearLayout) rootView, contentLayout, binding_emptyState,
          tabLayout, titleText, viewPager);
    }
    // Reports the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
