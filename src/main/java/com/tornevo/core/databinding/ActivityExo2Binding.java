/*
 * Binds the player screen. bind looks up seven plain views and three includes by id, binds each
 * include with its own binding class and throws naming the first missing id. inflate and its alias
 * a create the layout and go through bind.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.R;

/**
 * Binding for the activity_exo2 layout: holds the root view and one field per view that callers read.
 */
public final class ActivityExo2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Holds the same object as rootView, public so callers can read the root without calling
   * getRoot.
   */
  @NonNull
  public final View root;

  public final View limitLayout;

  public final TextView limitText;

  public final View playerSettings;

  /**
   * Only checked for presence; nothing in this binding sets its player.
   */
  public final StyledPlayerView playerView;

  public final MaterialSpinner speedSpinner;

  public final TextView title;

  /**
   * title and titleText are separate views under different ids, so setting one leaves the other as
   * it was.
   */
  public final TextView titleText;

  /**
   * toolbarInclude and toolbarLayout are two distinct includes, each with its own binding class,
   * and both are required.
   */
  public final ToolbarIncludeBinding toolbarInclude;

  public final ToolbarLayoutBinding toolbarLayout;

  public final WaterMarkLayoutBinding waterMarkLayout;

  /** The same include, under the name the watermark animation task reads. */
  public final WaterMarkLayoutBinding watermarkLayout;

  private ActivityExo2Binding(@NonNull View rootView, @NonNull View limitLayout,
      @NonNull TextView limitText, @NonNull View playerSettings,
      @NonNull StyledPlayerView playerView, @NonNull MaterialSpinner speedSpinner,
      @NonNull TextView title, @NonNull TextView titleText,
      @NonNull ToolbarIncludeBinding toolbarInclude, @NonNull ToolbarLayoutBinding toolbarLayout,
      @NonNull WaterMarkLayoutBinding waterMarkLayout) {
    this.rootView = rootView;
    // root and rootView hold one view, and waterMarkLayout and watermarkLayout below hold one
    // binding, so reading either name gives the same object.
    this.root = rootView;
    this.limitLayout = limitLayout;
    this.limitText = limitText;
    this.playerSettings = playerSettings;
    this.playerView = playerView;
    this.speedSpinner = speedSpinner;
    this.title = title;
    this.titleText = titleText;
    this.toolbarInclude = toolbarInclude;
    this.toolbarLayout = toolbarLayout;
    this.waterMarkLayout = waterMarkLayout;
    this.watermarkLayout = waterMarkLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A given parent only supplies layout params, because the view is added by hand afterwards.
    View root = inflater.inflate(R.layout.activity_exo2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExo2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order from limit_layout to water_mark_layout, with id set before
    // each. A layout missing both title and toolbar_include therefore reports title.
    missingId: {
      id = R.id.limit_layout;
      View limitLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitLayout == null) {
        break missingId;
      }

      id = R.id.limit_text;
      TextView limitText = ViewBindings.findChildViewById(rootView, id);
      if (limitText == null) {
        break missingId;
      }

      id = R.id.player_settings;
      View playerSettings = ViewBindings.findChildViewById(rootView, id);
      if (playerSettings == null) {
        break missingId;
      }

      id = R.id.playerView;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.speed_spinner;
      MaterialSpinner speedSpinner = ViewBindings.findChildViewById(rootView, id);
      if (speedSpinner == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Each include is bound as soon as it is found, before the remaining ids are looked up.
      ToolbarIncludeBinding binding_toolbarInclude = ToolbarIncludeBinding.bind(toolbarInclude);

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      id = R.id.water_mark_layout;
      View waterMarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkLayout == null) {
        break missingId;
      }
      WaterMarkLayoutBinding binding_waterMarkLayout = WaterMarkLayoutBinding.bind(waterMarkLayout);

      // rootView is passed without a cast, unlike the other bindings, so any View type can be the
      // root.
      return new ActivityExo2Binding(rootView, limitLayout, limitText, playerSettings, playerView,
          speedSpinner, title, titleText, binding_toolbarInclude, binding_toolbarLayout,
          binding_waterMarkLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same as {@link #inflate(LayoutInflater)}; kept under the short name its callers use.
   */
  @NonNull
  public static ActivityExo2Binding a(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view comes back unattached.
    return inflate(inflater);
  }
}
