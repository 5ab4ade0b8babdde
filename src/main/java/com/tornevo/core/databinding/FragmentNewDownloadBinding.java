/*
 * Wraps the fragment_new_download layout so callers get its root LinearLayout plus two typed child
 * views. Both inflate overloads build the view tree and pass it to bind. bind looks up each child
 * in turn and either returns a binding with every field set or throws an exception that names the
 * first id it could not find.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the fragment_new_download layout: holds the root view and one field per view that callers read.
 */
public final class FragmentNewDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final View emptyView;

  public final RecyclerView recyclerView;

  private FragmentNewDownloadBinding(@NonNull LinearLayout rootView, @NonNull View emptyView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with true would return parent rather than the new layout, so false keeps the root
    // as the result. Attaching is done by hand below, and that needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block past the return, and id still holds the id that
    // was missing.
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentNewDownloadBinding((LinearLayout) rootView, emptyView, recyclerView);
    }
    // Example: if empty_view is found but recyclerView is not, id is R.id.recyclerView and the
    // message ends with that id's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
