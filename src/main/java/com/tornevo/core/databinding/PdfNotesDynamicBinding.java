/*
 * Wraps the views of the pdf_notes_dynamic_layout layout so callers reach them as typed fields
 * instead of repeated lookups. There are three ways to build a binding: inflate builds the view
 * tree and hands it to bind, bind takes a tree that is already inflated, and the public
 * constructor takes views the caller has already found. bind checks every required view in a fixed
 * order and stops at the first one absent, throwing with that view's resource name, so a binding
 * it returns always holds all nine references. The no-data and toolbar areas are wrapped in their
 * own binding classes rather than kept as bare views.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;

/**
 * Binding for the pdf_notes_dynamic_layout layout (PDFNotesDynamicActivity): holds the root view and
 * one field per view that callers read.
 */
public final class PdfNotesDynamicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /** The root view, which the activity shows with setContentView. */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Used by PDFNotesDynamicActivity, which looks the views up itself and passes them in.
   */
  public PdfNotesDynamicBinding(@NonNull RelativeLayout view, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout fragmentContainer, @NonNull TextView textView,
      @NonNull NoDataLayoutBinding noDataLayout, @NonNull LinearLayout tabContainer,
      @NonNull TabLayout tabLayout, @NonNull ToolbarBinding toolbarLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = view;
    this.fragmentContainer = fragmentContainer;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    // rootLayout is set from the same argument as rootView, so getRoot() and this field are always
    // one object, and both are final.
    this.rootLayout = view;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfNotesDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfNotesDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for that parent's type, but
    // attaching is always false here; attaching is done by hand below so the returned root is the
    // inflated view itself, not the parent.
    View root = inflater.inflate(R.layout.pdf_notes_dynamic_layout, parent, false);
    // When attachToParent is true the parent must be non-null, since it is dereferenced here with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfNotesDynamicBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its resource id into id before searching, so any break leaves id naming
    // the first view that was absent, in the order written here.
    missingId: {
      id = R.id.recycler_view_4;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_container_2;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.title_text_4;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.no_data_view_2;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // The included no-data layout is wrapped only after its presence check, so
      // NoDataLayoutBinding.bind never receives null from here.
      NoDataLayoutBinding binding_noDataLayout = NoDataLayoutBinding.bind(noDataLayout);

      id = R.id.tab_layout_5;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout_6;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_view_3;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.view_pager_6;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PdfNotesDynamicBinding((RelativeLayout) rootView, recyclerView, fragmentContainer,
          textView, binding_noDataLayout, tabContainer, tabLayout, binding_toolbarLayout,
          viewPager);
    }
    // Reached only through a break. Example: if title_text_4 is missing, the first two lookups
    // pass, id holds R.id.title_text_4, and the message ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
