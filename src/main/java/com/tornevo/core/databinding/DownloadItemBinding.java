/*
 * Holds the views of one download list row so callers reach them through fields instead of
 * repeated lookups. A binding comes from one of two paths: inflate loads download_item and hands
 * the root to bind, or an adapter passes views it has already found to the public constructor.
 * bind looks up every required child by id in a fixed order. At the first one missing it throws a
 * NullPointerException naming that id. In both paths root and rootView are the same LinearLayout,
 * and courseLayout is the same view as actionButton.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the download_item layout: holds the root view and one field per view that callers read.
 */
public final class DownloadItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; both constructors assign it the same object as root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  public final LinearLayout actionButton;

  public final TextView actionText;

  public final TextView endTimeText;

  /**
   * Typed as a plain View, so the bind path accepts any view type for expired_label, while the
   * adapter constructor passes a TextView.
   */
  public final View expiredLabel;

  /** The row's course action (the action button): an expired download leads to its course. */
  public final View courseLayout;

  public final ImageView icon;

  public final TextView nameText;

  public final TextView optionsText;

  public final TextView percentageText;

  public final ProgressBar progressBar;

  public final LinearLayout progressLayout;

  public final TextView startTimeText;

  public final TextView statusText;

  /**
   * Reached only from bind, after every lookup succeeded, so on this path no field is null.
   */
  private DownloadItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionButton,
      @NonNull TextView actionText, @NonNull TextView endTimeText, @NonNull View expiredLabel,
      @NonNull ImageView icon, @NonNull TextView nameText, @NonNull TextView optionsText,
      @NonNull TextView percentageText, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressLayout, @NonNull TextView startTimeText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.root = rootView;
    this.actionButton = actionButton;
    this.courseLayout = actionButton;
    this.actionText = actionText;
    this.endTimeText = endTimeText;
    this.expiredLabel = expiredLabel;
    this.icon = icon;
    this.nameText = nameText;
    this.optionsText = optionsText;
    this.percentageText = percentageText;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.startTimeText = startTimeText;
    this.statusText = statusText;
  }

  /**
   * Used by DownloadsAdapter, which looks the views up itself and passes them in.
   */
  public DownloadItemBinding(LinearLayout root, LinearLayout actionButton, TextView actionText,
      LinearLayout progressLayout, TextView endTimeText, TextView expiredLabel, ImageView icon,
      TextView percentageText, ProgressBar progressBar, TextView startTimeText,
      TextView optionsText, TextView statusText, TextView nameText) {
    // Unlike bind, nothing here checks for null, so a view the caller failed to find stays null in
    // its field. The parameter order differs from the private constructor: progressLayout comes
    // fourth and nameText last. Callers must follow this order, not the field order.
    this.rootView = root;
    this.root = this.rootView;
    this.actionButton = actionButton;
    // courseLayout and actionButton always point to the same view, so a click listener set through
    // one name replaces one set through the other.
    this.courseLayout = actionButton;
    this.actionText = actionText;
    this.endTimeText = endTimeText;
    this.expiredLabel = expiredLabel;
    this.icon = icon;
    this.nameText = nameText;
    this.optionsText = optionsText;
    this.percentageText = percentageText;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.startTimeText = startTimeText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so parent still supplies
    // the root's layout params when attachToParent is false. Passing true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.download_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadItemBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so when a lookup breaks out of the labeled block the code after
    // it can report exactly which view was missing.
    int id;
    missingId: {
      id = R.id.action_button;
      LinearLayout actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.end_time_text;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.expired_label;
      View expiredLabel = ViewBindings.findChildViewById(rootView, id);
      if (expiredLabel == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.options_text;
      TextView optionsText = ViewBindings.findChildViewById(rootView, id);
      if (optionsText == null) {
        break missingId;
      }

      id = R.id.percentage_text;
      TextView percentageText = ViewBindings.findChildViewById(rootView, id);
      if (percentageText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.start_time_text;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DownloadItemBinding((LinearLayout) rootView, actionButton, actionText, endTimeText,
          expiredLabel, icon, nameText, optionsText, percentageText, progressBar, progressLayout,
          startTimeText, statusText);
    }
    // getResourceName returns the full package:type/entry form, so the message reads, for example,
    // "Missing required view with ID: <package>:id/statusText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
