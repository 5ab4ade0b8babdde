/*
 * Binds the fragment_pdf_notes_dynamic layout: a FrameLayout root with a no-data panel and image,
 * a progress bar, a RecyclerView and a SwipeRefreshLayout. inflate creates the tree and hands its
 * root to bind, which resolves the five IDs one after another and returns a binding only if all
 * are present. The first null lookup ends the pass, and that ID's resource name is put into a
 * NullPointerException.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FragmentPdfNotesDynamicBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to FrameLayout, so binding any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final ImageView noLiveCourseImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentPdfNotesDynamicBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout noDataLayout, @NonNull ImageView noLiveCourseImage,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.noLiveCourseImage = noLiveCourseImage;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfNotesDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the tree is built standalone, without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfNotesDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, the root is added with
    // parent.addView before bind runs, so a failing bind still leaves the view inside parent.
    View root = inflater.inflate(R.layout.fragment_pdf_notes_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfNotesDynamicBinding bind(@NonNull View rootView) {
    // Written before each lookup so that, after a break, it identifies the missing view for the
    // message.
    int id;
    missingId: {
      id = R.id.no_data_layout;
      RelativeLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.no_live_course_image;
      ImageView noLiveCourseImage = rootView.findViewById(id);
      if (noLiveCourseImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views, so every field of the new
      // instance is set.
      return new FragmentPdfNotesDynamicBinding((FrameLayout) rootView, noDataLayout,
          noLiveCourseImage, progressBar, recyclerView, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
