/*
 * Binds course_card as a screen with a title, a search bar (layout, icon and input),
 * swipe-to-refresh around a scroll view, a RecyclerView, and empty and no-connection layouts. bind
 * requires all nine ids and fails on the first missing one. Two public constructors take views
 * their caller found but keep only the root, and in the first case the title. Every other field
 * stays null, so code holding an instance from those constructors must null-check fields before
 * use.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the course_card layout: holds the root view and one field per view that callers read.
 */
public final class CourseCardBinding implements ViewBinding {
  /**
   * Typed as ViewGroup so it can hold whatever bind casts, the CardView of the first public
   * constructor, or the LinearLayout of the second.
   */
  @NonNull
  private final ViewGroup rootView;

  public final View emptyLayout;

  public final View noConnectionLayout;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public final ImageView searchIcon;

  public final EditText searchInput;

  public final View searchLayout;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Set by bind and by the first public constructor; null when the second public constructor is
   * used.
   */
  public final TextView title;

  private CourseCardBinding(@NonNull ViewGroup rootView, @NonNull View emptyLayout,
      @NonNull View noConnectionLayout, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull ImageView searchIcon,
      @NonNull EditText searchInput, @NonNull View searchLayout,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView title) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.noConnectionLayout = noConnectionLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
  }

  /**
   * Used by CourseCardViewHolder2, which looks the views up itself and passes them in.
   */
  public CourseCardBinding(CardView cardView, TextView title, CardView arg2, TextView textView2,
      TextView textView3, TextView textView4, ImageView imageView, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8, TextView textView9,
      TextView textView10, ImageView imageView2, CardTextBinding bind, ImageView imageView3,
      ImageView imageView4, TextView textView11, ImageView imageView5, LinearLayout linearLayout,
      ImageView imageView6, TextView textView12, TextView textView13) {
    // Only the card and title are stored. All the list, search and refresh fields are null, so
    // calling into them on this instance throws NullPointerException.
    this.rootView = cardView;
    this.emptyLayout = null;
    this.noConnectionLayout = null;
    this.recyclerView = null;
    this.scrollView = null;
    this.searchIcon = null;
    this.searchInput = null;
    this.searchLayout = null;
    this.swipeRefresh = null;
    this.title = title;
  }

  /**
   * Used by CourseCardViewHolder2.
   */
  public CourseCardBinding(LinearLayout view, TextView textView, CardView cardView,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      ImageView imageView, TextView textView6, TextView textView7, TextView textView8,
      TextView textView9, TextView textView10, TextView textView11, CardTextBinding bind,
      ImageView imageView2, ImageView imageView3, TextView textView12, TextView textView13,
      LinearLayout linearLayout, ImageView imageView4, TextView textView14, TextView textView15) {
    // Only the root is stored; title is null here too, unlike in the other public constructor.
    this.rootView = view;
    this.emptyLayout = null;
    this.noConnectionLayout = null;
    this.recyclerView = null;
    this.scrollView = null;
    this.searchIcon = null;
    this.searchInput = null;
    this.searchLayout = null;
    this.swipeRefresh = null;
    this.title = null;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach, so parent only supplies layout params; the next lines decide
    // whether to add the view.
    View root = inflater.inflate(R.layout.course_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run emptyLayout, noConnectionLayout, recyclerView, scrollView, search_icon,
      // search_input, search_layout, swipeRefresh, title. The first one not found is the one
      // reported.
      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.noConnectionLayout;
      View noConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_layout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // Must be a SwipeRefreshLayout; a view of another type with this id throws
      // ClassCastException at assignment.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root only needs to be a ViewGroup. A leaf view as root throws ClassCastException, but
      // only after all nine children were found.
      return new CourseCardBinding((ViewGroup) rootView, emptyLayout, noConnectionLayout,
          recyclerView, scrollView, searchIcon, searchInput, searchLayout, swipeRefresh, title);
    }
    // Reached only through a break; getResourceName gives the full name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
