/*
 * Binds the fragment_doubt layout, whose root must be a LinearLayout, to its audio layout, file
 * name text and image view. inflate builds the tree and calls bind. bind looks up the three ids in
 * order and constructs the binding only if all are found. A missing id ends the lookup and is
 * reported by resource name in a NullPointerException.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the fragment_doubt layout: holds the root view and one field per view that callers read.
 */
public final class FragmentDoubtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final View audioLayout;

  public final TextView fileName;

  public final ImageView imageView;

  private FragmentDoubtBinding(@NonNull LinearLayout rootView, @NonNull View audioLayout,
      @NonNull TextView fileName, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.audioLayout = audioLayout;
    this.fileName = fileName;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoubtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoubtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_doubt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoubtBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and reaches the throw. id still holds the failed id, so a
    // missing file_name, for instance, is reported as file_name even if imageView is also absent.
    missingId: {
      id = R.id.audio_layout;
      View audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. Another root class throws
      // ClassCastException even when all three children exist.
      return new FragmentDoubtBinding((LinearLayout) rootView, audioLayout, fileName, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
