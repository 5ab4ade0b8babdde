/*
 * Wraps the bottom_bar layout, rooted at a LinearLayout, and exposes its one required child,
 * bottomBarLayout. inflate creates the tree, and bind finds the child, throwing a
 * NullPointerException that names the id if the child is absent.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the bottom_bar layout: holds the root view and one field per view that callers read.
 */
public final class BottomBarBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, this one has no public root field, so getRoot is the only way
   * to reach the root.
   */
  @NonNull
  private final LinearLayout rootView;

  public final RelativeLayout bottomBarLayout;

  private BottomBarBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomBarLayout) {
    this.rootView = rootView;
    this.bottomBarLayout = bottomBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached. attachToParent then decides whether parent.addView runs, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_bar_layout;
      RelativeLayout bottomBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BottomBarBinding((LinearLayout) rootView, bottomBarLayout);
    }
    // With a single lookup, the only id this can report is bottom_bar_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
