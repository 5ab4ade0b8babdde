/*
 * Binds the test_omr_result layout: a LinearLayout root with a TabLayout, an included toolbar and
 * a ViewPager. bind finds the views in that order, wraps the toolbar view in its own
 * ToolbarBinding, and throws NullPointerException naming the first missing id. The public
 * constructor takes the same four pieces from a caller that has already found them.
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
 * Binding for the test_omr_result layout: holds the root view and one field per view that callers read.
 */
public final class TestOmrResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final TabLayout tabs;

  /**
   * This field holds the toolbar's own binding rather than a raw view, so callers reach the
   * toolbar's widgets through its fields.
   */
  public final ToolbarBinding toolbarBinding;

  public final ViewPager viewPager;

  private TestOmrResultBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabs,
      @NonNull ToolbarBinding toolbarBinding, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.toolbarBinding = toolbarBinding;
    this.viewPager = viewPager;
  }

  /**
   * Used by TestOmrResultActivity, which looks the views up itself and passes them in.
   */
  public TestOmrResultBinding(ToolbarBinding toolbarBinding, LinearLayout llMain,
      ViewPager viewPager, TabLayout tabLayout) {
    // The argument order differs from the private constructor, and there is no lookup or null
    // check, so a null passed in stays in the field.
    this.rootView = llMain;
    this.tabs = tabLayout;
    this.toolbarBinding = toolbarBinding;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestOmrResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestOmrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_omr_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestOmrResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The toolbar is found as a plain View and passed to ToolbarBinding.bind before viewPager is
      // searched, so an error from that call is raised first.
      id = R.id.toolbarBinding;
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarBinding = ToolbarBinding.bind(toolbarBinding);

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException if it is
      // not.
      return new TestOmrResultBinding((LinearLayout) rootView, tabs, binding_toolbarBinding,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
