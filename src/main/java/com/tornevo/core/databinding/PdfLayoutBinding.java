/*
 * Wraps the pdf_layout tree around a PDFView from the barteksc pdfviewer library. The tree also
 * holds containers, loader and loading panels, and close, open, action and full-screen controls.
 * inflate creates the tree, and bind finds all eleven children by ID in a fixed order, throwing
 * NullPointerException that names the first absent ID. root and getRoot() both expose the
 * RelativeLayout root, and every field is set once in the constructor.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.tornevo.core.R;

/**
 * Binding for the pdf_layout layout: holds the root view and one field per view that callers read.
 */
public final class PdfLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, offered as a field for direct access alongside getRoot().
   */
  @NonNull
  public final RelativeLayout root;

  public final ImageView actionIcon;

  public final ImageView closeButton;

  public final ImageView closeIcon;

  public final RelativeLayout container;

  /**
   * Only View is required, so the full-screen control may be any view type in the layout.
   */
  public final View fullScreenButton;

  public final LinearLayout loaderLayout;

  public final LinearLayout loadingLayout;

  public final ImageView openButton;

  public final ImageView openViewerButton;

  public final RelativeLayout pdfContainer;

  public final PDFView pdfView;

  private PdfLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView actionIcon,
      @NonNull ImageView closeButton, @NonNull ImageView closeIcon,
      @NonNull RelativeLayout container, @NonNull View fullScreenButton,
      @NonNull LinearLayout loaderLayout, @NonNull LinearLayout loadingLayout,
      @NonNull ImageView openButton, @NonNull ImageView openViewerButton,
      @NonNull RelativeLayout pdfContainer, @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.root = rootView;
    this.actionIcon = actionIcon;
    this.closeButton = closeButton;
    this.closeIcon = closeIcon;
    this.container = container;
    this.fullScreenButton = fullScreenButton;
    this.loaderLayout = loaderLayout;
    this.loadingLayout = loadingLayout;
    this.openButton = openButton;
    this.openViewerButton = openViewerButton;
    this.pdfContainer = pdfContainer;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pdf_layout, parent, false);
    // attachToParent true needs a non-null parent; the single-argument inflate passes null and
    // false, so the view is left detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID under lookup at each step, so breaking out lands on the error path with
    // the right name.
    missingId: {
      id = R.id.action_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // container and pdf_container are separate IDs bound to separate RelativeLayout fields.
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.full_screen_button;
      View fullScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenButton == null) {
        break missingId;
      }

      // loader_layout and loadingLayout are two different IDs; both must be present, and both must
      // be LinearLayouts.
      id = R.id.loader_layout;
      LinearLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.open_button;
      ImageView openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.open_viewer_button;
      ImageView openViewerButton = ViewBindings.findChildViewById(rootView, id);
      if (openViewerButton == null) {
        break missingId;
      }

      id = R.id.pdf_container;
      RelativeLayout pdfContainer = ViewBindings.findChildViewById(rootView, id);
      if (pdfContainer == null) {
        break missingId;
      }

      id = R.id.pdfView;
      // PDFView is the library class. The generic lookup casts at this assignment, so a different
      // view type under pdfView throws ClassCastException.
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // Twelve arguments in constructor order. Adjacent ImageView parameters mean a swapped pair
      // would still compile and bind the wrong icons.
      return new PdfLayoutBinding((RelativeLayout) rootView, actionIcon, closeButton, closeIcon,
          container, fullScreenButton, loaderLayout, loadingLayout, openButton, openViewerButton,
          pdfContainer, pdfView);
    }
    // Reached only by a break, with id naming the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
