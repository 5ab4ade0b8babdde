/*
 * Binds the fragment_telegram layout into a RelativeLayout root, a loadingView block and the
 * telegram_list RecyclerView. bind resolves loading_view and then telegram_list, and throws naming
 * the first one missing. The private constructor serves bind, while the public one fills the same
 * two fields from views its caller already holds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the fragment_telegram layout: holds the root view and one field per view that callers read.
 */
public final class FragmentTelegramBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain View when set by bind. In the public constructor it is the LinearLayout argument.
   */
  public final View loadingView;

  public final RecyclerView telegramList;

  private FragmentTelegramBinding(@NonNull RelativeLayout rootView, @NonNull View loadingView,
      @NonNull RecyclerView telegramList) {
    // Used only by bind, which has already checked both views for null.
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.telegramList = telegramList;
  }

  /**
   * Used by TelegramFragment, which looks the views up itself and passes them in; loadingView is
   * the empty block (image and message) that the fragment hides once groups load.
   */
  public FragmentTelegramBinding(RelativeLayout root, ImageView imageView,
      LinearLayout linearLayout, RecyclerView recyclerView) {
    // No null checks are made here, so the fields take whatever the caller passed, including null.
    this.rootView = root;
    this.loadingView = linearLayout;
    this.telegramList = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTelegramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTelegramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only, and the inflated layout, not parent, is returned because
    // the flag is false.
    View root = inflater.inflate(R.layout.fragment_telegram, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTelegramBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both views are missing the exception names loading_view.
      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.telegram_list;
      // The view under telegram_list must be a RecyclerView, or the assignment throws
      // ClassCastException.
      RecyclerView telegramList = ViewBindings.findChildViewById(rootView, id);
      if (telegramList == null) {
        break missingId;
      }

      // Reached only with both views found. The cast throws if the root is not a RelativeLayout.
      return new FragmentTelegramBinding((RelativeLayout) rootView, loadingView, telegramList);
    }
    // Example: with loading_view present and telegram_list absent, id is R.id.telegram_list and
    // the message ends with its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
