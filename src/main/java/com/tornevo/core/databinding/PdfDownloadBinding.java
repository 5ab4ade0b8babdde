/*
 * Wraps the pdf_download screen: a LinearLayout root with a Wi-Fi-only toggle, an empty-state view
 * and its text, a RecyclerView of downloads, a search container and a search field. bind finds
 * each child by ID and throws NullPointerException naming the first absent one. The public
 * constructor instead takes views its caller already found. Both routes fill the same six fields.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the pdf_download layout: holds the root view and one field per view that callers read.
 */
public final class PdfDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CompoundButton so it can hold either the CheckBox that bind finds or the
   * SwitchCompat the public constructor receives. Callers can rely only on CompoundButton methods
   * such as isChecked and setOnCheckedChangeListener.
   */
  public final CompoundButton downloadsWifiOnlyToggle;

  public final TextView emptyText;

  public final View emptyView;

  public final RecyclerView pdfDownloadRV;

  public final View pdfDownloadSearchFl;

  /**
   * TextView is wide enough to hold the EditText passed to the public constructor; callers needing
   * EditText methods must cast.
   */
  public final TextView searchET;

  private PdfDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull CompoundButton downloadsWifiOnlyToggle, @NonNull TextView emptyText,
      @NonNull View emptyView, @NonNull RecyclerView pdfDownloadRV,
      @NonNull View pdfDownloadSearchFl, @NonNull TextView searchET) {
    this.rootView = rootView;
    this.downloadsWifiOnlyToggle = downloadsWifiOnlyToggle;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.pdfDownloadRV = pdfDownloadRV;
    this.pdfDownloadSearchFl = pdfDownloadSearchFl;
    this.searchET = searchET;
  }

  /**
   * Used by PdfDownloadFragment, which looks the views up itself and passes them in.
   */
  public PdfDownloadBinding(LinearLayout view, SwitchCompat switchCompat, TextView textView,
      LinearLayout linearLayout, RecyclerView recyclerView, FrameLayout frameLayout,
      ImageView imageView, EditText editText) {
    // Stores the views as given, with no null or type checks beyond the parameter types, so a null
    // argument surfaces only when a caller touches that field.
    this.rootView = view;
    this.downloadsWifiOnlyToggle = switchCompat;
    this.emptyText = textView;
    this.emptyView = linearLayout;
    this.pdfDownloadRV = recyclerView;
    this.pdfDownloadSearchFl = frameLayout;
    this.searchET = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pdf_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfDownloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.downloads_wifi_only_toggle;
      // bind requires a CheckBox under this ID. The generic lookup casts at this assignment, so a
      // SwitchCompat, which is not a CheckBox, would throw ClassCastException here.
      CheckBox downloadsWifiOnlyToggle = ViewBindings.findChildViewById(rootView, id);
      if (downloadsWifiOnlyToggle == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.pdf_download_rv;
      RecyclerView pdfDownloadRV = ViewBindings.findChildViewById(rootView, id);
      if (pdfDownloadRV == null) {
        break missingId;
      }

      id = R.id.pdf_download_search_fl;
      View pdfDownloadSearchFl = ViewBindings.findChildViewById(rootView, id);
      if (pdfDownloadSearchFl == null) {
        break missingId;
      }

      id = R.id.search_et;
      // The search field only has to be a TextView here, so any TextView subclass under search_et
      // passes.
      TextView searchET = ViewBindings.findChildViewById(rootView, id);
      if (searchET == null) {
        break missingId;
      }

      // The LinearLayout cast matches getRoot's type and throws ClassCastException for any other
      // root class.
      return new PdfDownloadBinding((LinearLayout) rootView, downloadsWifiOnlyToggle, emptyText,
          emptyView, pdfDownloadRV, pdfDownloadSearchFl, searchET);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
