/*
 * Binds the preference category screen: a LinearLayout root holding a search field, a list with an
 * empty-state view, a submit button, a title and an included toolbar. bind looks up eight children
 * in a fixed order and throws on the first one that is absent. It then binds the toolbar include
 * through ToolbarBinding.bind. A second public constructor lets a caller pass in views it found
 * itself; that constructor performs no checks, so its fields are only as complete as its
 * arguments.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the preference_category layout: holds the root view and one field per view that callers read.
 */
public final class PreferenceCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final View contentLayout;

  public final View noDataLayout;

  public final RecyclerView recyclerView;

  public final View searchClear;

  /** The search clear icon, under the name SearchTextWatcher uses. */
  public final View clearButton;

  public final TextView searchEditText;

  public final View submitButton;

  public final TextView titleText;

  public final ToolbarBinding toolbarLayout;

  private PreferenceCategoryBinding(@NonNull LinearLayout rootView, @NonNull View contentLayout,
      @NonNull View noDataLayout, @NonNull RecyclerView recyclerView, @NonNull View searchClear,
      @NonNull TextView searchEditText, @NonNull View submitButton, @NonNull TextView titleText,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.searchClear = searchClear;
    // Same object as searchClear, so a listener set through either name applies to both.
    this.clearButton = searchClear;
    this.searchEditText = searchEditText;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Used by PreferenceCategoryActivity, which looks the views up itself and passes them in.
   */
  public PreferenceCategoryBinding(LinearLayout root, ImageView searchClear, TextView titleText,
      RelativeLayout contentLayout, LinearLayout noDataLayout, RecyclerView recyclerView,
      Button submitButton, EditText searchEditText, ImageView searchIcon,
      ToolbarBinding toolbarBinding) {
    // The arguments arrive in a different order from the private constructor's and are matched to
    // fields here by role. The narrower types (ImageView, EditText, Button, RelativeLayout) are
    // stored in the wider field types.
    this.rootView = root;
    this.contentLayout = contentLayout;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.searchClear = searchClear;
    this.clearButton = searchClear;
    this.searchEditText = searchEditText;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.toolbarLayout = toolbarBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_clear;
      View searchClear = ViewBindings.findChildViewById(rootView, id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      // The lookup is typed as TextView, so an EditText in the layout is accepted. Only TextView
      // methods are visible through the field without a cast.
      TextView searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.submit_button;
      View submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The include's own root carries toolbar_layout, and it must be found before
      // ToolbarBinding.bind can look inside it.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The include's inner lookups are handed to ToolbarBinding, so this binding holds that
      // nested binding rather than the raw include view.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new PreferenceCategoryBinding((LinearLayout) rootView, contentLayout, noDataLayout,
          recyclerView, searchClear, searchEditText, submitButton, titleText,
          binding_toolbarLayout);
    }
    // id still holds the value set before the break. For example, it is R.id.submit_button when
    // only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
