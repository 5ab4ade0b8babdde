/*
 * Binds the activity_pdf_viewer layout, which holds the PDFView together with its buttons, error
 * views, progress bar and an included watermark. inflate inflates the layout and passes the root
 * to bind; bind finds fourteen required children in field order, setting id before each lookup,
 * and throws a NullPointerException naming the first missing id. On success every field is
 * non-null and the root has been cast to LinearLayout. The watermark child is stored as the
 * binding that WatermarkBinding.bind returns, not as a raw view.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.button.MaterialButton;
import com.tornevo.core.R;

/**
 * Binding for the activity_pdf_viewer layout: holds the root view and one field per view that callers read.
 */
public final class ActivityPdfViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final View alternateViewerText;

  public final View backButton;

  public final View bookmarkButton;

  public final View downloadButton;

  public final View errorImage;

  public final View errorLayout;

  public final View exportButton;

  public final View openInWebText;

  /**
   * Typed as Material Components MaterialButton, so the orientation_button view in the layout must
   * be that class or a subclass.
   */
  public final MaterialButton orientationButton;

  /**
   * The PDFView from the com.github.barteksc.pdfviewer library; the lookup result is assigned to
   * that type in bind.
   */
  public final PDFView pdfView;

  public final View progressBar;

  /**
   * A separate LinearLayout found under the id root_layout below the root, not the root itself,
   * which is held in rootView.
   */
  public final LinearLayout rootLayout;

  /**
   * Binding returned by WatermarkBinding.bind for the included watermark view.
   */
  public final WatermarkBinding watermark;

  public final View webViewButton;

  private ActivityPdfViewerBinding(@NonNull LinearLayout rootView,
      @NonNull View alternateViewerText, @NonNull View backButton, @NonNull View bookmarkButton,
      @NonNull View downloadButton, @NonNull View errorImage, @NonNull View errorLayout,
      @NonNull View exportButton, @NonNull View openInWebText, @NonNull MaterialButton orientationButton,
      @NonNull PDFView pdfView, @NonNull View progressBar, @NonNull LinearLayout rootLayout,
      @NonNull WatermarkBinding watermark, @NonNull View webViewButton) {
    this.rootView = rootView;
    this.alternateViewerText = alternateViewerText;
    this.backButton = backButton;
    this.bookmarkButton = bookmarkButton;
    this.downloadButton = downloadButton;
    this.errorImage = errorImage;
    this.errorLayout = errorLayout;
    this.exportButton = exportButton;
    this.openInWebText = openInWebText;
    this.orientationButton = orientationButton;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.watermark = watermark;
    this.webViewButton = webViewButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root instead of the parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: id is set before each lookup, so after a break it holds the missing view's
    // id. For example, if the layout lacks pdfView, the first nine lookups pass, the tenth breaks,
    // and the message names pdfView.
    missingId: {
      id = R.id.alternate_viewer_text;
      View alternateViewerText = ViewBindings.findChildViewById(rootView, id);
      if (alternateViewerText == null) {
        break missingId;
      }

      id = R.id.back_button;
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bookmark_button;
      View bookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkButton == null) {
        break missingId;
      }

      id = R.id.download_button;
      View downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.error_image;
      View errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.export_button;
      View exportButton = ViewBindings.findChildViewById(rootView, id);
      if (exportButton == null) {
        break missingId;
      }

      id = R.id.open_in_web_text;
      View openInWebText = ViewBindings.findChildViewById(rootView, id);
      if (openInWebText == null) {
        break missingId;
      }

      id = R.id.orientation_button;
      MaterialButton orientationButton = ViewBindings.findChildViewById(rootView, id);
      if (orientationButton == null) {
        break missingId;
      }

      // Its id is the camel-case R.id.pdfView, as is R.id.progressBar below, unlike the underscore
      // ids of the other views.
      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.watermark;
      View watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }
      // Wraps the included view straight after it is found, before the last lookup.
      WatermarkBinding binding_watermark = WatermarkBinding.bind(watermark);

      id = R.id.web_view_button;
      View webViewButton = ViewBindings.findChildViewById(rootView, id);
      if (webViewButton == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ActivityPdfViewerBinding((LinearLayout) rootView, alternateViewerText, backButton,
          bookmarkButton, downloadButton, errorImage, errorLayout, exportButton, openInWebText,
          orientationButton, pdfView, progressBar, rootLayout, binding_watermark, webViewButton);
    }
    // Reached only through a break; getResourceName converts the id held in id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
