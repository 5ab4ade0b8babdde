/*
 * Gives typed access to the activity_view_invoice layout, so callers use fields instead of
 * repeated id lookups. inflate builds the view tree and hands it to bind. bind finds the download
 * button, the toolbar include and the web view by id, and turns the toolbar include into its own
 * ToolbarBinding. It builds the object only if all three are present; otherwise it throws an
 * exception naming the first one that is missing. getRoot returns the LinearLayout at the top of
 * the tree.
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
 * Binding for the activity_view_invoice layout: holds the root view and one field per view that callers read.
 */
public final class ActivityViewInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final View downloadBtn;

  public final ToolbarBinding toolbar;

  public final WebView webArea;

  private ActivityViewInvoiceBinding(@NonNull LinearLayout rootView, @NonNull View downloadBtn,
      @NonNull ToolbarBinding toolbar, @NonNull WebView webArea) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.toolbar = toolbar;
    this.webArea = webArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches the view itself; attaching happens afterwards through addView, so
    // parent only supplies layout params here and must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_view_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so leaving this block on a failed lookup keeps id on that
    // view; for example, if download_btn exists but the toolbar does not, the message reports
    // R.id.toolbar.
    missingId: {
      id = R.id.download_btn;
      View downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include is bound right after it is found and before web_area is looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.web_area;
      WebView webArea = ViewBindings.findChildViewById(rootView, id);
      if (webArea == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityViewInvoiceBinding((LinearLayout) rootView, downloadBtn, binding_toolbar,
          webArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
