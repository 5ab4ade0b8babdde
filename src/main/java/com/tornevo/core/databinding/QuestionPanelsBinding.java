/*
 * Wraps the question_panels layout, whose LinearLayout root holds five child views, each wrapped
 * in its own BannerBinding. Callers either inflate the layout, which then hands the new view to
 * bind, or call bind on a view they already inflated. bind looks up every child by id and throws
 * one exception naming the first id not found, so an object is only built after all five child
 * views were found.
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
 * Binding for the question_panels layout: holds the root view and one field per view that callers read.
 */
public final class QuestionPanelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each banner field wraps the child view found under the id of the same name; bind checks the
   * five ids in the order ctet, gate, gpsc, kvs, standard.
   */
  public final BannerBinding ctet;

  public final BannerBinding gate;

  public final BannerBinding gpsc;

  public final BannerBinding kvs;

  public final BannerBinding standard;

  private QuestionPanelsBinding(@NonNull LinearLayout rootView, @NonNull BannerBinding ctet,
      @NonNull BannerBinding gate, @NonNull BannerBinding gpsc, @NonNull BannerBinding kvs,
      @NonNull BannerBinding standard) {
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
    return rootView;
  }

  @NonNull
  public static QuestionPanelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionPanelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can take layout parameters from it; attachment is
    // done by hand below, so parent must be non-null whenever attachToParent is true or addView
    // throws.
    View root = inflater.inflate(R.layout.question_panels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionPanelsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still holds the id that was not
    // found; if ctet is present but gate is absent, ctet has already been bound and the message
    // names gate.
    missingId: {
      id = R.id.ctet;
      View ctet = ViewBindings.findChildViewById(rootView, id);
      if (ctet == null) {
        break missingId;
      }
      BannerBinding binding_ctet = BannerBinding.bind(ctet);

      id = R.id.gate;
      View gate = ViewBindings.findChildViewById(rootView, id);
      if (gate == null) {
        break missingId;
      }
      BannerBinding binding_gate = BannerBinding.bind(gate);

      id = R.id.gpsc;
      View gpsc = ViewBindings.findChildViewById(rootView, id);
      if (gpsc == null) {
        break missingId;
      }
      BannerBinding binding_gpsc = BannerBinding.bind(gpsc);

      id = R.id.kvs;
      View kvs = ViewBindings.findChildViewById(rootView, id);
      if (kvs == null) {
        break missingId;
      }
      BannerBinding binding_kvs = BannerBinding.bind(kvs);

      id = R.id.standard;
      View standard = ViewBindings.findChildViewById(rootView, id);
      if (standard == null) {
        break missingId;
      }
      BannerBinding binding_standard = BannerBinding.bind(standard);

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all five
      // children were found.
      return new QuestionPanelsBinding((LinearLayout) rootView, binding_ctet, binding_gate,
          binding_gpsc, binding_kvs, binding_standard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
