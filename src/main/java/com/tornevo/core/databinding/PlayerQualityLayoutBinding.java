/*
 * Binds the player_quality_layout layout: two recycler views and two text views for quality
 * choices, plus the root. Unlike the other bindings here, the root is kept as a plain View, so
 * bind performs no cast and accepts a root of any view class. Each child id is looked up in a
 * fixed order, and the first one absent stops bind with its resource name.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the player_quality_layout layout: holds the root view and one field per view that callers read.
 */
public final class PlayerQualityLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Public alias of rootView, set from the same argument, giving callers the root without calling
   * getRoot.
   */
  @NonNull
  public final View root;

  /**
   * qualityList and qualityRecycler come from separate lookups of separate ids; a layout must
   * contain both or bind throws.
   */
  public final RecyclerView qualityList;

  public final RecyclerView qualityRecycler;

  public final TextView selectedQuality;

  public final TextView selectedQualityText;

  private PlayerQualityLayoutBinding(@NonNull View rootView, @NonNull RecyclerView qualityList,
      @NonNull RecyclerView qualityRecycler, @NonNull TextView selectedQuality,
      @NonNull TextView selectedQualityText) {
    this.rootView = rootView;
    this.root = rootView;
    this.qualityList = qualityList;
    this.qualityRecycler = qualityRecycler;
    this.selectedQuality = selectedQuality;
    this.selectedQualityText = selectedQualityText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerQualityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerQualityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_quality_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerQualityLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.quality_list;
      RecyclerView qualityList = ViewBindings.findChildViewById(rootView, id);
      if (qualityList == null) {
        break missingId;
      }

      id = R.id.quality_recycler;
      RecyclerView qualityRecycler = ViewBindings.findChildViewById(rootView, id);
      if (qualityRecycler == null) {
        break missingId;
      }

      id = R.id.selected_quality;
      TextView selectedQuality = ViewBindings.findChildViewById(rootView, id);
      if (selectedQuality == null) {
        break missingId;
      }

      id = R.id.selected_quality_text;
      TextView selectedQualityText = ViewBindings.findChildViewById(rootView, id);
      if (selectedQualityText == null) {
        break missingId;
      }

      // rootView is passed through uncast, which is why the constructor and getRoot take View
      // rather than a layout class.
      return new PlayerQualityLayoutBinding(rootView, qualityList, qualityRecycler, selectedQuality,
          selectedQualityText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the name of the id stored last, for example selected_quality_text when
    // the first three views were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
