/*
 * Binds the header layout, which exposes only a time limit input. inflate or bind on an existing
 * root yields a binding, and bind throws with the resource name if time_limit_input is absent.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the header layout: holds the root view and one field per view that callers read.
 */
public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the only child that bind requires. A binding from bind never has it null.
   */
  public final EditText timeLimitInput;

  private HeaderBinding(@NonNull LinearLayout rootView, @NonNull EditText timeLimitInput) {
    this.rootView = rootView;
    this.timeLimitInput = timeLimitInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false, then adds the root to parent only when attachToParent is
    // true, so bind gets the inflated root.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.time_limit_input;
      EditText timeLimitInput = ViewBindings.findChildViewById(rootView, id);
      if (timeLimitInput == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new HeaderBinding((LinearLayout) rootView, timeLimitInput);
    }
    // Reached only when the time_limit_input lookup returned null. The resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
