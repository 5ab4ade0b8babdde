/*
 * Binds a layout that holds a tab strip, a title and a pager. Both inflate overloads build the
 * view and hand its root to bind. bind looks up the three children in a fixed order and throws
 * NullPointerException naming the first ID it cannot find. The root must be a LinearLayout, since
 * bind casts to that type.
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
 * Binding for the fragment_job_alerts layout: holds the root view and one field per view that callers read.
 */
public final class FragmentJobAlertsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final TabLayout tabLayout;

  public final TextView title;

  public final ViewPager viewPager;

  private FragmentJobAlertsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull TextView title, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but attachToRoot false still lets parent supply layout params. The add
    // happens only in the next step, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_job_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobAlertsBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last ID tried, so a break leaves it naming the missing view. For example, if
    // tabLayout and title are found but viewPager is not, the message names viewPager.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentJobAlertsBinding((LinearLayout) rootView, tabLayout, title, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
