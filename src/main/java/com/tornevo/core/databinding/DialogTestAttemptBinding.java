/*
 * Binds the dialog_test_attempt layout, exposing its buttons, a WebView, a nested PdfLayoutBinding
 * and a LinearLayout that may be the root view itself. inflate creates the tree and passes its
 * root to bind. bind finds each required view by id in a fixed order and throws, naming the first
 * absent one. The nested binding is built from its container as soon as that container is found.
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
 * Binding for the dialog_test_attempt layout: holds the root view and one field per view that callers read.
 */
public final class DialogTestAttemptBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Public alias of rootView; when the root carries root_layout, rootLayout is this same view too.
   */
  @NonNull
  public final View root;

  public final View actionButton;

  public final View button;

  public final View confirmButton;

  public final View dismiss;

  public final PdfLayoutBinding pdfLayout;

  public final View positiveButton;

  public final View retryButton;

  /**
   * Either the root itself or a descendant, depending on which view carries the root_layout id
   * when bind runs.
   */
  public final LinearLayout rootLayout;

  public final View submitButton;

  public final WebView webView;

  private DialogTestAttemptBinding(@NonNull View rootView, @NonNull View actionButton,
      @NonNull View button, @NonNull View confirmButton, @NonNull View dismiss,
      @NonNull PdfLayoutBinding pdfLayout, @NonNull View positiveButton, @NonNull View retryButton,
      @NonNull LinearLayout rootLayout, @NonNull View submitButton, @NonNull WebView webView) {
    this.rootView = rootView;
    this.root = rootView;
    this.actionButton = actionButton;
    this.button = button;
    this.confirmButton = confirmButton;
    this.dismiss = dismiss;
    this.pdfLayout = pdfLayout;
    this.positiveButton = positiveButton;
    this.retryButton = retryButton;
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTestAttemptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTestAttemptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the call returns the layout root; the parent only supplies
    // LayoutParams before the optional addView.
    View root = inflater.inflate(R.layout.dialog_test_attempt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTestAttemptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_button;
      View actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.button;
      View button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      View confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dismiss;
      View dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.pdfLayout;
      View pdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdfLayout == null) {
        break missingId;
      }
      // Bound right after its container is found, so any failure inside PdfLayoutBinding.bind
      // surfaces before positive_button and the remaining ids are searched.
      PdfLayoutBinding binding_pdfLayout = PdfLayoutBinding.bind(pdfLayout);

      id = R.id.positive_button;
      View positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.retry_button;
      View retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's children, not the root itself, so
      // the root's own id is compared first. Without that check, a root carrying root_layout would
      // be reported missing. The cast throws ClassCastException if that root is not a
      // LinearLayout.
      id = R.id.root_layout;
      // The root itself carries this id (its screens show it as the dialog's content).
      LinearLayout rootLayout = rootView.getId() == id ? (LinearLayout) rootView
          : ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.submit_button;
      View submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so webView, pdfLayout and every other field
      // are non-null.
      return new DialogTestAttemptBinding(rootView, actionButton, button, confirmButton, dismiss,
          binding_pdfLayout, positiveButton, retryButton, rootLayout, submitButton, webView);
    }
    // Resolves the missing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
