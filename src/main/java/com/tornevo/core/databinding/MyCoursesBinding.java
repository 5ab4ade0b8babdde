/*
 * Binds the my_courses layout by finding a name TextView, a TabLayout and a ViewPager under the
 * root LinearLayout and keeping them in final fields. inflate builds the tree and passes it to
 * bind, which fails on the first required view that is absent. The public constructor skips the
 * lookup and stores whatever views its caller passes, null included.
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
 * Binding for the my_courses layout: holds the root view and one field per view that callers read.
 */
public final class MyCoursesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final TextView nameText;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  private MyCoursesBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Used by ProfileTabbedFragment, which looks the views up itself and passes them in.
   */
  public MyCoursesBinding(LinearLayout view, TabLayout tab_layout, TextView name_text,
      ViewPager view_pager) {
    // Parameters arrive in a different order from the private constructor (tab layout before name
    // text), so each one is assigned by name rather than by position.
    this.rootView = view;
    this.nameText = name_text;
    this.tabLayout = tab_layout;
    this.viewPager = view_pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the my_courses root itself, which bind needs.
    // Attaching is done afterwards by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCoursesBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before it searches, so a break leaves id naming the absent view. The
    // label and the String below share the name missingId, which Java allows because labels have
    // their own namespace.
    missingId: {
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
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

      return new MyCoursesBinding((LinearLayout) rootView, nameText, tabLayout, viewPager);
    }
    // Example: if tabLayout is absent, the break fires while id still equals R.id.tabLayout. The
    // message then ends with that id's full resource name, and viewPager is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
