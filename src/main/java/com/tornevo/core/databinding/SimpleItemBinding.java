/*
 * Wraps the simple_item layout, a RelativeLayout with fifteen required children, and also acts as
 * a holder for password-change views. When built through inflate or bind, every field except
 * currentPasswordInput and confirmPasswordInput refers to a view from the layout. When built
 * through the public constructor, only the root, the three password inputs and submitButton are
 * set and the other fields stay null. Code that shares an instance must therefore know which path
 * created it.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.tornevo.core.R;

/**
 * Binding for the simple_item layout: holds the root view and one field per view that callers read.
 */
public final class SimpleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, exposed as a public field so callers can reach the root without
   * calling getRoot.
   */
  @NonNull
  public final RelativeLayout root;

  public final TextView actionView;

  public final ImageView badge;

  public final TextView buttonLabel;

  public final LinearLayout container;

  public final View detailView;

  public final ImageView imageView;

  /**
   * Holds password_input when the binding comes from the layout, and the second of the three
   * inputs when the public constructor builds it, so what it refers to depends on which
   * constructor ran.
   */
  public final TextInputEditText passwordInput;

  /** ChangePasswordFragment's current and confirmation password inputs (null for simple_item). */
  public final TextInputEditText currentPasswordInput;

  public final TextInputEditText confirmPasswordInput;

  public final TextView resultButton;

  public final View secondaryView;

  public final TextView statusText;

  public final View statusView;

  public final Button submitButton;

  public final TextView title;

  public final TextView titleView;

  /**
   * Reached only from bind after every argument has been found, which is why each parameter is
   * marked NonNull; this path has no views for the two extra password inputs.
   */
  private SimpleItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView actionView,
      @NonNull ImageView badge, @NonNull TextView buttonLabel, @NonNull LinearLayout container,
      @NonNull View detailView, @NonNull ImageView imageView,
      @NonNull TextInputEditText passwordInput, @NonNull TextView resultButton,
      @NonNull View secondaryView, @NonNull TextView statusText, @NonNull View statusView,
      @NonNull Button submitButton, @NonNull TextView title, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.root = rootView;
    this.actionView = actionView;
    this.badge = badge;
    this.buttonLabel = buttonLabel;
    this.container = container;
    this.detailView = detailView;
    this.imageView = imageView;
    this.passwordInput = passwordInput;
    // Both fields are final, so they must be assigned here even though this path never fills them.
    this.currentPasswordInput = null;
    this.confirmPasswordInput = null;
    this.resultButton = resultButton;
    this.secondaryView = secondaryView;
    this.statusText = statusText;
    this.statusView = statusView;
    this.submitButton = submitButton;
    this.title = title;
    this.titleView = titleView;
  }

  /**
   * Used by ChangePasswordFragment, which looks the views up itself and passes them in: the
   * current, new and confirmation password inputs, the new one being the password it checks.
   */
  public SimpleItemBinding(Object rootView, RelativeLayout layout, ImageView imageView,
      ImageView imageView2, ImageView imageView3, Button button, TextInputEditText firstInput,
      TextInputEditText secondInput, TextInputEditText thirdInput) {
    // The instanceof test avoids a ClassCastException; any other object, or null, leaves rootView
    // and root set to null, and getRoot then returns null.
    this.rootView = rootView instanceof RelativeLayout ? (RelativeLayout) rootView : null;
    this.root = this.rootView;
    this.actionView = null;
    this.badge = null;
    this.buttonLabel = null;
    this.container = null;
    this.detailView = null;
    this.imageView = null;
    // Inputs map by position: firstInput to currentPasswordInput, secondInput to passwordInput and
    // thirdInput to confirmPasswordInput, so swapping the arguments at the call site swaps the
    // fields without any error.
    this.currentPasswordInput = firstInput;
    this.passwordInput = secondInput;
    this.confirmPasswordInput = thirdInput;
    this.resultButton = null;
    this.secondaryView = null;
    this.statusText = null;
    this.statusView = null;
    // Apart from the root and the inputs, submitButton is the only view this path sets; reading
    // any other view field gives null.
    this.submitButton = button;
    this.title = null;
    this.titleView = null;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets the root take its layout params from
    // parent and leaves attaching to the explicit addView call. Passing attachToParent as true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.simple_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleItemBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups run in a fixed order, and each stores its ID in id before searching. The
    // first miss breaks out with id still holding that ID, so a layout lacking both badge and
    // title reports badge.
    missingId: {
      id = R.id.action_view;
      TextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.button_label;
      TextView buttonLabel = ViewBindings.findChildViewById(rootView, id);
      if (buttonLabel == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.detail_view;
      View detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.result_button;
      TextView resultButton = ViewBindings.findChildViewById(rootView, id);
      if (resultButton == null) {
        break missingId;
      }

      id = R.id.secondary_view;
      View secondaryView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryView == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout and throws ClassCastException otherwise.
      return new SimpleItemBinding((RelativeLayout) rootView, actionView, badge, buttonLabel,
          container, detailView, imageView, passwordInput, resultButton, secondaryView, statusText,
          statusView, submitButton, title, titleView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
