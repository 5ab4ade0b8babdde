/*
 * Gives typed access to the test_title layout: a LinearLayout root with a container view, a
 * no-connection view, a TabLayout, a ViewPager, a title text and a nested toolbar binding. bind
 * looks up each id in order, runs ToolbarBinding.bind on the toolbar view as soon as it is found,
 * and builds the object through the private constructor only when everything is present. A public
 * constructor accepts views a caller has already located and stores them directly. Fields are
 * final and hold no state beyond the view references.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;

/**
 * Binding for the test_title layout: holds the root view and one field per view that callers read.
 */
public final class TestTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so the public constructor can store a FrameLayout here and bind accepts any
   * widget under the container id.
   */
  public final View container;

  /**
   * Also a plain View; the public constructor fills it from its RelativeLayout argument.
   */
  public final View noConnectionLayout;

  public final TabLayout tabLayout;

  public final TextView titleText;

  /**
   * A nested binding whose lookups ran inside bind, or one passed in ready-made by the public
   * constructor.
   */
  public final ToolbarBinding toolbar;

  public final ViewPager viewPager;

  /**
   * Reached only from bind once every lookup has passed, so all its arguments are non-null.
   */
  private TestTitleBinding(@NonNull LinearLayout rootView, @NonNull View container,
      @NonNull View noConnectionLayout, @NonNull TabLayout tabLayout, @NonNull TextView titleText,
      @NonNull ToolbarBinding toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.noConnectionLayout = noConnectionLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Used by NewTestTitleActivity, which looks the views up itself and passes them in.
   */
  public TestTitleBinding(LinearLayout rootView, FrameLayout frameLayout, ImageView imageView,
      RelativeLayout relativeLayout, TabLayout tabLayout, ViewPager viewPager, TextView titleText,
      ToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.container = frameLayout;
    this.noConnectionLayout = relativeLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.toolbar = toolbarBinding;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params; addView attaches afterwards
    // and throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.test_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a failed check breaks out with id naming the missing
    // view; with both tabLayout and viewPager absent, only tabLayout is reported.
    missingId: {
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.noConnectionLayout;
      View noConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionLayout == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own lookups run here, before viewPager is searched, so an exception thrown
      // from ToolbarBinding.bind surfaces ahead of a missing viewPager.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here.
      return new TestTitleBinding((LinearLayout) rootView, container, noConnectionLayout, tabLayout,
          titleText, binding_toolbar, viewPager);
    }
    // getResourceName converts the failed numeric id into its readable resource name, which the
    // NullPointerException message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
