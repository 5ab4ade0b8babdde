/*
 * Binds the create_test_card layout. bind finds the title, the selection button, the list and the
 * action button by id, in that order, and fails on the first one that is missing. The selection
 * button is then published under three field names. Every view field is typed as Object, so
 * callers cast each field to the widget type they expect.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the create_test_card layout of the create-test exam and section lists: a title, the
 * "Selected n/5" count button (button, selectionButton and selectedCountButton), the list and the
 * next button.
 */
public final class CreateTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View root;

  /**
   * Declared as Object even though bind always stores a non-null View here, so reading a widget
   * method needs a cast.
   */
  public final Object titleText;

  public final Object button;

  public final Object selectionButton;

  public final Object selectedCountButton;

  public final Object recyclerView;

  public final Object actionButton;

  /**
   * Takes four child views but fills six fields, because button, selectionButton and
   * selectedCountButton all get the same view.
   */
  private CreateTestBinding(@NonNull ConstraintLayout rootView, @NonNull View titleText,
      @NonNull View selectionButton, @NonNull View recyclerView, @NonNull View actionButton) {
    this.rootView = rootView;
    this.root = rootView;
    this.titleText = titleText;
    // These three assignments make the fields aliases of one view, so a change made through any
    // one of them shows through the others.
    this.button = selectionButton;
    this.selectionButton = selectionButton;
    this.selectedCountButton = selectionButton;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout inflated here is create_test_card, not a layout named after this class.
    View root = inflater.inflate(R.layout.create_test_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateTestBinding bind(@NonNull View rootView) {
    int id;
    // Only four ids are looked up, so the aliased button fields add no further checks.
    missingId: {
      id = R.id.title_text;
      View titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.selection_button;
      View selectionButton = ViewBindings.findChildViewById(rootView, id);
      if (selectionButton == null) {
        break missingId;
      }

      // The list is found as a plain View; nothing here checks that it is a RecyclerView.
      id = R.id.recyclerView;
      View recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.action_button;
      View actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new CreateTestBinding((ConstraintLayout) rootView, titleText, selectionButton,
          recyclerView, actionButton);
    }
    // Names the first id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
