/*
 * Binds the special class watch screen. bind requires the title and watch button views and throws
 * naming the first one missing, and inflate goes through bind. Two setters let the screen pass its
 * lifecycle owner and the title; setTitle writes straight into the title view, so it takes effect
 * at once and must run on the main thread like any view change.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the activity_epspecial_watch layout: holds the root view and one field per view that callers read.
 */
public final class ActivityEpspecialWatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final TextView titleText;

  /**
   * A plain View, so any view the layout declares under this id can serve as the button.
   */
  public final View watchButton;

  /**
   * Starts null and holds nothing until setLifecycleOwner is called.
   */
  @Nullable
  private LifecycleOwner lifecycleOwner;

  private ActivityEpspecialWatchBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull View watchButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.watchButton = watchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpspecialWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpspecialWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_epspecial_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpspecialWatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title is looked up first, so a layout missing both views reports the title id.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.watch_button;
      View watchButton = ViewBindings.findChildViewById(rootView, id);
      if (watchButton == null) {
        break missingId;
      }

      return new ActivityEpspecialWatchBinding((LinearLayout) rootView, titleText, watchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Remembers the screen that owns this binding.
   */
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    this.lifecycleOwner = lifecycleOwner;
  }

  /**
   * Shows the special class title.
   */
  public void setTitle(@Nullable String title) {
    // A null title leaves the view empty, since TextView shows null as empty text.
    titleText.setText(title);
  }
}
