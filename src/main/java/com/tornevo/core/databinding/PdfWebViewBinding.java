/*
 * Gives typed access to the views of the pdf_web_view layout: a web view, three action views and
 * an included toolbar. inflate builds the tree and calls bind, which looks up each view by id and
 * fails on the first absent one, so the private constructor only ever receives a complete set.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the pdf_web_view layout: holds the root view and one field per view that callers read.
 */
public final class PdfWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View because the lookup below asks for no narrower type; callers that need a
   * specific widget must cast.
   */
  public final View downloadFab;

  public final View exportFab;

  public final View fabMenu;

  public final ToolbarBinding toolbarBinding;

  public final WebView webView;

  private PdfWebViewBinding(@NonNull LinearLayout rootView, @NonNull View downloadFab,
      @NonNull View exportFab, @NonNull View fabMenu, @NonNull ToolbarBinding toolbarBinding,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.downloadFab = downloadFab;
    this.exportFab = exportFab;
    this.fabMenu = fabMenu;
    this.toolbarBinding = toolbarBinding;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters suited to
    // that parent while still returning the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.pdf_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.download_fab;
      // The search covers the descendants of rootView and gives null, not an exception, when the
      // id is absent; the null check turns that into a jump to the error path after the labelled
      // block.
      View downloadFab = ViewBindings.findChildViewById(rootView, id);
      if (downloadFab == null) {
        break missingId;
      }

      id = R.id.export_fab;
      View exportFab = ViewBindings.findChildViewById(rootView, id);
      if (exportFab == null) {
        break missingId;
      }

      id = R.id.fab_menu;
      View fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }

      id = R.id.toolbarBinding;
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      // The toolbar is found as a plain view first and only then wrapped, so ToolbarBinding.bind
      // is handed a view already known to exist.
      ToolbarBinding binding_toolbarBinding = ToolbarBinding.bind(toolbarBinding);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching the return type of
      // getRoot; any other root class throws ClassCastException here.
      return new PdfWebViewBinding((LinearLayout) rootView, downloadFab, exportFab, fabMenu,
          binding_toolbarBinding, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
