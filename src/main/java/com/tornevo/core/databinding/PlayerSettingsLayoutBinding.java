/*
 * Inflates or wraps the player settings view tree and exposes its quality and speed rows as
 * fields. Both inflate overloads and the short-named a method end in bind. bind looks up every
 * required child by id in a fixed order and stops at the first one that is absent. A binding that
 * is returned therefore never holds a null view field.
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

import com.tornevo.core.R;

/**
 * Binding for the player_settings_layout layout: holds the root view and one field per view that callers read.
 */
public final class PlayerSettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Public alias of rootView. Both are set from the same argument, so either name reaches the same
   * view.
   */
  @NonNull
  public final View root;

  public final View qualityLayout;

  public final View qualityOption;

  public final TextView qualityText;

  public final View speedLayout;

  public final View speedOption;

  public final TextView speedText;

  public final TextView speedValue;

  private PlayerSettingsLayoutBinding(@NonNull View rootView, @NonNull View qualityLayout,
      @NonNull View qualityOption, @NonNull TextView qualityText, @NonNull View speedLayout,
      @NonNull View speedOption, @NonNull TextView speedText, @NonNull TextView speedValue) {
    this.rootView = rootView;
    this.root = rootView;
    this.qualityLayout = qualityLayout;
    this.qualityOption = qualityOption;
    this.qualityText = qualityText;
    this.speedLayout = speedLayout;
    this.speedOption = speedOption;
    this.speedText = speedText;
    this.speedValue = speedValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the value returned is the layout's
    // own root rather than parent, and bind receives that root. Attachment is then done by hand,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.player_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerSettingsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each step writes its id before searching, so a break leaves id naming the
    // view that was not found.
    missingId: {
      id = R.id.quality_layout;
      View qualityLayout = ViewBindings.findChildViewById(rootView, id);
      if (qualityLayout == null) {
        break missingId;
      }

      id = R.id.quality_option;
      View qualityOption = ViewBindings.findChildViewById(rootView, id);
      if (qualityOption == null) {
        break missingId;
      }

      id = R.id.quality_text;
      TextView qualityText = ViewBindings.findChildViewById(rootView, id);
      if (qualityText == null) {
        break missingId;
      }

      id = R.id.speed_layout;
      View speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.speed_option;
      View speedOption = ViewBindings.findChildViewById(rootView, id);
      if (speedOption == null) {
        break missingId;
      }

      id = R.id.speed_text;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.speed_value;
      TextView speedValue = ViewBindings.findChildViewById(rootView, id);
      if (speedValue == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups succeeded, so every field of the new binding is
      // non-null.
      return new PlayerSettingsLayoutBinding(rootView, qualityLayout, qualityOption, qualityText,
          speedLayout, speedOption, speedText, speedValue);
    }
    // Only reached through a break. It turns the failing id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same as {@link #inflate(LayoutInflater)}; kept under the short name its callers use.
   */
  @NonNull
  public static PlayerSettingsLayoutBinding a(@NonNull LayoutInflater inflater) {
    return inflate(inflater);
  }
}
