/*
 * Binds R.layout.web_view_player, whose LinearLayout root contains an included layout with id
 * download_progress. inflate builds the tree without attaching it, optionally adds it to the
 * parent, then calls bind. bind finds the included view and hands it to
 * DownloadProgressBinding.bind, so callers reach the progress views through the nested binding
 * rather than through fields of this class.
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

import com.tornevo.core.R;

/**
 * Binding for the web_view_player layout: holds the root view and one field per view that callers read.
 */
public final class WebViewPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final DownloadProgressBinding downloadProgress;

  private WebViewPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull DownloadProgressBinding downloadProgress) {
    this.rootView = rootView;
    this.downloadProgress = downloadProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_view_player, parent, false);
    // parent must be non-null when attachToParent is true, because the root is added to it by
    // hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.download_progress;
      // The included view is only checked for presence here; it is passed whole to the nested
      // binding.
      View downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }
      DownloadProgressBinding binding_downloadProgress = DownloadProgressBinding.bind(downloadProgress);

      return new WebViewPlayerBinding((LinearLayout) rootView, binding_downloadProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
