/*
 * Binds the test_omr layout, a LinearLayout root holding a nested empty-state layout and two
 * RecyclerViews. bind finds each child in order, wraps the empty-state view in its own binding,
 * and throws on the first id it cannot find. The public constructor skips the lookups and takes
 * views a caller already holds.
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
 * Binding for the test_omr layout: holds the root view and one field per view that callers read.
 */
public final class TestOmrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so callers can reach the root either through this field or
   * through getRoot.
   */
  @NonNull
  public final LinearLayout root;

  public final EmptyStateBinding emptyState;

  public final RecyclerView notesRV;

  public final RecyclerView recyclerView;

  private TestOmrBinding(@NonNull LinearLayout rootView, @NonNull EmptyStateBinding emptyState,
      @NonNull RecyclerView notesRV, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.root = rootView;
    this.emptyState = emptyState;
    this.notesRV = notesRV;
    this.recyclerView = recyclerView;
  }

  /**
   * Used by TestOmrFragment, which looks the views up itself and passes them in.
   */
  public TestOmrBinding(LinearLayout directRoot, RecyclerView recyclerView,
      EmptyStateBinding emptyState) {
    this.rootView = directRoot;
    this.root = this.rootView;
    this.emptyState = emptyState;
    // This path never sets notesRV, so after this constructor the field is null and any code
    // reading it must allow for that.
    this.notesRV = null;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestOmrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestOmrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_omr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestOmrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The included empty-state layout is found as a plain View and then handed to
      // EmptyStateBinding.bind, so any error from that call is raised here, before notes_rv is
      // searched.
      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      EmptyStateBinding binding_emptyState = EmptyStateBinding.bind(emptyState);

      id = R.id.notes_rv;
      RecyclerView notesRV = ViewBindings.findChildViewById(rootView, id);
      if (notesRV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the root to be that type and throws ClassCastException if
      // it is not.
      return new TestOmrBinding((LinearLayout) rootView, binding_emptyState, notesRV, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
