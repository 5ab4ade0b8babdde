/*
 * Gives typed access to the views of the test_series_list layout, either by inflating and looking
 * up every required child by id or by taking views a caller already holds. The inflate overloads
 * feed bind, which checks each id in a fixed order and then calls the private constructor, so on
 * that path every field is set. The three public constructors skip lookup entirely and each leaves
 * one of the two SwipeRefreshLayout fields null. Instances share no state and never change after
 * construction.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the test_series_list layout: holds the root view and one field per view that callers read.
 */
public final class TestSeriesListBinding implements ViewBinding {
  /**
   * Typed as ViewGroup rather than a concrete layout so the same class can hold a ConstraintLayout
   * root or a LinearLayout root, depending on which constructor ran.
   */
  @NonNull
  private final ViewGroup rootView;

  public final EmptyStateBinding emptyState;

  public final RecyclerView recyclerView;

  /**
   * Set by bind and by the ToolbarBinding constructor; the other two public constructors store
   * null here, so code reached through them must use swipeRefreshLayout instead.
   */
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The mirror case of swipeRefresh: the ToolbarBinding constructor stores null here, while bind
   * and the other two public constructors set it.
   */
  public final SwipeRefreshLayout swipeRefreshLayout;

  public final NoConnectionLayoutBinding toolbar;

  /**
   * Only bind calls this, after every lookup has succeeded, which is why both swipe fields are
   * non-null on this path and null on none.
   */
  private TestSeriesListBinding(@NonNull ViewGroup rootView, @NonNull EmptyStateBinding emptyState,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull NoConnectionLayoutBinding toolbar) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Used by MyTestSeriesFragment, which looks the views up itself and passes them in.
   */
  public TestSeriesListBinding(ConstraintLayout root, EmptyStateBinding emptyState,
      NoConnectionLayoutBinding toolbar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = root;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    this.swipeRefresh = null;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Used by StudyMaterialFragment, which looks the views up itself and passes them in.
   */
  public TestSeriesListBinding(ConstraintLayout constraintLayout,
      EmptyStateBinding emptyStateBinding, ToolbarBinding toolbarBinding, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    this.rootView = constraintLayout;
    this.emptyState = emptyStateBinding;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.swipeRefreshLayout = null;
    // Wraps the passed ToolbarBinding's views in a new NoConnectionLayoutBinding so the toolbar
    // field keeps one type across all constructors; its root and layout are cast to LinearLayout,
    // so a toolbar built from other view types throws ClassCastException here, and the third
    // argument is passed as null.
    this.toolbar = new NoConnectionLayoutBinding((LinearLayout) toolbarBinding.getRoot(),
        (LinearLayout) toolbarBinding.layout, null, toolbarBinding.messageText);
  }

  /**
   * Used by FreeTestSeriesFragment, which looks the views up itself and passes them in.
   */
  public TestSeriesListBinding(LinearLayout root, EmptyStateBinding emptyState,
      NoConnectionLayoutBinding toolbar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = root;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    this.swipeRefresh = null;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static TestSeriesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so the root's
    // own XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestSeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false uses parent only for layout params; the addView below is
    // the one place the view gets attached, and it needs a non-null parent whenever attachToParent
    // is true, otherwise it throws NullPointerException.
    View root = inflater.inflate(R.layout.test_series_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestSeriesListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code with id still
    // holding the id that failed. Because ids are checked in order, the first missing one is
    // reported: with both swipe layouts absent, only swipeRefresh is named.
    missingId: {
      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The nested bind runs its own lookups at once, so a failure inside the empty-state view
      // surfaces before recyclerView is checked.
      EmptyStateBinding binding_emptyState = EmptyStateBinding.bind(emptyState);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      NoConnectionLayoutBinding binding_toolbar = NoConnectionLayoutBinding.bind(toolbar);

      // The cast throws ClassCastException if rootView is not a ViewGroup.
      return new TestSeriesListBinding((ViewGroup) rootView, binding_emptyState, recyclerView,
          swipeRefresh, swipeRefreshLayout, binding_toolbar);
    }
    // getResourceName turns the numeric id into its readable resource name for the message; the
    // failure is a NullPointerException, so code catching missing views must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
