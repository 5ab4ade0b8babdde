/*
 * The two kinds share the rootView/root pair, which always holds the same view. Which nullable
 * fields are set depends only on which static factory built the instance. inflate always inflates
 * R.layout.include and goes through bind, so it always yields the toolbar kind.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for an included part of a screen. It is bound either to a toolbar include (the include
 * layout, whose root is the Toolbar; see {@link #bindToolbar}) or to a no-data include (the
 * include_no_data layout: a LinearLayout with a label; see {@link #bindNoData}). Fields of the
 * other kind are null.
 */
public final class IncludeBinding implements ViewBinding {
  /** The Toolbar of a toolbar include, the LinearLayout of a no-data include. */
  @NonNull
  public final ViewGroup rootView;

  /**
   * Same object as rootView, assigned from the same argument.
   */
  @NonNull
  public final ViewGroup root;

  /**
   * Null after bindNoData, and also after bind when the include has no broadcast_badge descendant,
   * because bind does not require one.
   */
  @Nullable
  public final CardView broadcastBadge;

  /**
   * Non-null for every instance made by bind or bindToolbar; null after bindNoData.
   */
  @Nullable
  public final Toolbar toolbar;

  /**
   * Non-null only after bindNoData.
   */
  @Nullable
  public final TextView labelView;

  private IncludeBinding(@NonNull ViewGroup rootView, @Nullable CardView broadcastBadge,
      @Nullable Toolbar toolbar, @Nullable TextView labelView) {
    this.rootView = rootView;
    this.root = rootView;
    this.broadcastBadge = broadcastBadge;
    this.toolbar = toolbar;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a toolbar include: the toolbar is the root itself when the root is a Toolbar, else its
   * child with id toolbar. The broadcast badge is bound when the include has one.
   */
  @NonNull
  public static IncludeBinding bind(@NonNull View rootView) {
    // findChildViewById searches only below the view it is given. A root that is itself the
    // Toolbar must therefore be matched by the instanceof check before any search.
    int id = R.id.toolbar;
    Toolbar toolbar = rootView instanceof Toolbar
        ? (Toolbar) rootView
        : ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // No null check here: a missing badge is allowed and leaves broadcastBadge null.
    CardView broadcastBadge = ViewBindings.findChildViewById(rootView, R.id.broadcast_badge);
    // The root must be a ViewGroup for this cast. A Toolbar root always satisfies that.
    return new IncludeBinding((ViewGroup) rootView, broadcastBadge, toolbar, null);
  }

  /**
   * Binds the no-data include: its root and the label that shows the message.
   */
  @NonNull
  public static IncludeBinding bindNoData(@NonNull View rootView) {
    int id = R.id.label;
    TextView labelView = ViewBindings.findChildViewById(rootView, id);
    if (labelView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ViewGroup. toolbar and broadcastBadge are passed as null, so only
    // labelView is set.
    return new IncludeBinding((ViewGroup) rootView, null, null, labelView);
  }

  /**
   * Binds the toolbar include.
   */
  @NonNull
  public static IncludeBinding bindToolbar(@NonNull View rootView) {
    // Gives the same result as bind, so the two kinds can be chosen by name at call sites.
    return bind(rootView);
  }
}
