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
 * Binding for the pdf_notes_dynamic layout: holds the root view and one field per view that callers read.
 */
public final class PdfNotesDynamicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  public final View fragmentContainer;

  public final View noDataLayout;

  public final RecyclerView recyclerView;

  public final LinearLayout rootLayout;

  public final View tabContainer;

  public final TabLayout tabLayout;

  public final View textView;

  public final ToolbarBinding toolbarLayout;

  public final ViewPager viewPager;

  private PdfNotesDynamicBinding(@NonNull RelativeLayout rootView, @NonNull View fragmentContainer,
      @NonNull View noDataLayout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootLayout, @NonNull View tabContainer, @NonNull TabLayout tabLayout,
      @NonNull View textView, @NonNull ToolbarBinding toolbarLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  /**
   * Used by PDFNotesDynamicActivity, which looks the views up itself and passes them in.
   */
  public PdfNotesDynamicBinding(RelativeLayout view, RecyclerView recyclerView,
      FrameLayout fragmentContainer, TextView textView, NoDataLayoutBinding noDataLayout,
      LinearLayout tabContainer, TabLayout tabLayout, ToolbarBinding toolbarLayout,
      ViewPager viewPager) {
    this.rootView = view;
    this.fragmentContainer = fragmentContainer;
    this.noDataLayout = textView;
    this.recyclerView = recyclerView;
    this.rootLayout = tabContainer;
    this.tabContainer = view;
    this.tabLayout = tabLayout;
    this.textView = null;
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
    View root = inflater.inflate(R.layout.pdf_notes_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfNotesDynamicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      View fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tab_container;
      View tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      View textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PdfNotesDynamicBinding((RelativeLayout) rootView, fragmentContainer, noDataLayout,
          recyclerView, rootLayout, tabContainer, tabLayout, textView, binding_toolbarLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
