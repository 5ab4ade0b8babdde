/*
 * Inflates or wraps the player speed view tree and exposes three RecyclerView fields, each found
 * under its own id. bind checks speed_list, speed_recycler and speed_recycler_view in that order
 * and throws on the first one that is absent. All three must therefore exist in the layout, even
 * if a caller reads only one of them. The inflate overloads and the a shortcut all end in bind.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the player_speed_layout layout: holds the root view and one field per view that callers read.
 */
public final class PlayerSpeedLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View root;

  public final RecyclerView speedList;

  public final RecyclerView speedRecycler;

  public final RecyclerView speedRecyclerView;

  private PlayerSpeedLayoutBinding(@NonNull View rootView, @NonNull RecyclerView speedList,
      @NonNull RecyclerView speedRecycler, @NonNull RecyclerView speedRecyclerView) {
    this.rootView = rootView;
    this.root = rootView;
    this.speedList = speedList;
    this.speedRecycler = speedRecycler;
    this.speedRecyclerView = speedRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated without attaching and then attached by hand, so bind always receives
    // the layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.player_speed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerSpeedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break carries the failing id out to the message.
    // ViewBindings.findChildViewById searches only below rootView, never rootView itself.
    missingId: {
      id = R.id.speed_list;
      RecyclerView speedList = ViewBindings.findChildViewById(rootView, id);
      if (speedList == null) {
        break missingId;
      }

      id = R.id.speed_recycler;
      RecyclerView speedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (speedRecycler == null) {
        break missingId;
      }

      id = R.id.speed_recycler_view;
      RecyclerView speedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (speedRecyclerView == null) {
        break missingId;
      }

      return new PlayerSpeedLayoutBinding(rootView, speedList, speedRecycler, speedRecyclerView);
    }
    // Example: if speed_recycler is absent, the search stops there and id holds
    // R.id.speed_recycler. speed_recycler_view is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same as {@link #inflate(LayoutInflater)}; kept under the short name its callers use.
   */
  @NonNull
  public static PlayerSpeedLayoutBinding a(@NonNull LayoutInflater inflater) {
    return inflate(inflater);
  }
}
