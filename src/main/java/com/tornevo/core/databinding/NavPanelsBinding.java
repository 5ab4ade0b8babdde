/*
 * Binds the nav_panels layout, whose root LinearLayout holds five included rows. bind finds each
 * include's root by id and wraps it in that row's own binding type (HeaderRowBinding,
 * NavRowBinding or SocialLinkBinding). It keeps these nested bindings as fields, so callers reach
 * a row's views through a field such as ctet rather than searching the root. inflate only builds
 * the tree and defers to bind, which throws on the first include that is absent.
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

import com.tornevo.core.R;

/**
 * Binding for the nav_panels layout: holds the root view and one field per view that callers read.
 */
public final class NavPanelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields hold nested bindings, not views. ctet and gpsc share the HeaderRowBinding type
   * and gate and standard share NavRowBinding, yet each is bound to a different include.
   */
  public final HeaderRowBinding ctet;

  public final NavRowBinding gate;

  public final HeaderRowBinding gpsc;

  public final SocialLinkBinding kvs;

  public final NavRowBinding standard;

  private NavPanelsBinding(@NonNull LinearLayout rootView, @NonNull HeaderRowBinding ctet,
      @NonNull NavRowBinding gate, @NonNull HeaderRowBinding gpsc, @NonNull SocialLinkBinding kvs,
      @NonNull NavRowBinding standard) {
    this.rootView = rootView;
    this.ctet = ctet;
    this.gate = gate;
    this.gpsc = gpsc;
    this.kvs = kvs;
    this.standard = standard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, narrowing the ViewBinding return type.
    return rootView;
  }

  @NonNull
  public static NavPanelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavPanelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the nav_panels root for bind. addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.nav_panels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavPanelsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order ctet, gate, gpsc, kvs, standard. id is set before every search so
    // that a break leaves it naming the absent view, and later ids are not searched.
    missingId: {
      id = R.id.ctet;
      View ctet = ViewBindings.findChildViewById(rootView, id);
      if (ctet == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, so any exception it throws surfaces
      // before later ids are checked.
      HeaderRowBinding binding_ctet = HeaderRowBinding.bind(ctet);

      id = R.id.gate;
      View gate = ViewBindings.findChildViewById(rootView, id);
      if (gate == null) {
        break missingId;
      }
      // NavRowBinding.bind makes no lookups of its own, so wrapping the gate row cannot fail once
      // the view is found.
      NavRowBinding binding_gate = NavRowBinding.bind(gate);

      id = R.id.gpsc;
      View gpsc = ViewBindings.findChildViewById(rootView, id);
      if (gpsc == null) {
        break missingId;
      }
      HeaderRowBinding binding_gpsc = HeaderRowBinding.bind(gpsc);

      id = R.id.kvs;
      View kvs = ViewBindings.findChildViewById(rootView, id);
      if (kvs == null) {
        break missingId;
      }
      SocialLinkBinding binding_kvs = SocialLinkBinding.bind(kvs);

      id = R.id.standard;
      View standard = ViewBindings.findChildViewById(rootView, id);
      if (standard == null) {
        break missingId;
      }
      NavRowBinding binding_standard = NavRowBinding.bind(standard);

      return new NavPanelsBinding((LinearLayout) rootView, binding_ctet, binding_gate, binding_gpsc,
          binding_kvs, binding_standard);
    }
    // Example: if kvs is absent, id still holds R.id.kvs, getResourceName gives its full
    // package:type/entry name, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
