/*
 * Holds typed references to the views of the linear_layout layout. They are either found by bind
 * after inflation or handed in by one of the public constructors, whose callers look the views up
 * themselves. The bind path fills all ten view fields. Each public constructor fills only the
 * fields its caller supplies and leaves the rest null, so readers must know which constructor
 * built the binding. root and rootView always point at the same ViewGroup.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tornevo.core.R;

/**
 * Binding for the linear_layout layout: holds the root view and one field per view that callers read.
 */
public final class LinearLayoutBinding implements ViewBinding {
  @NonNull
  private final ViewGroup rootView;

  /**
   * Same object as rootView, exposed as a field so callers can reach the root without calling
   * getRoot.
   */
  @NonNull
  public final ViewGroup root;

  public final ImageView bookmarkIcon;

  public final Button button;

  public final LinearLayout container;

  public final TextView dateText;

  public final ImageView iconView;

  public final EditText input;

  /**
   * Typed as View because bind stores a LinearLayout here, while the MultiViewAdapter constructor
   * stores a TextView; check the runtime type before casting.
   */
  public final View leadingView;

  public final PlayerView playerView;

  public final TextView title;

  public final TextView titleView;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each field is
   * non-null on this path.
   */
  private LinearLayoutBinding(@NonNull ViewGroup rootView, @NonNull ImageView bookmarkIcon,
      @NonNull Button button, @NonNull LinearLayout container, @NonNull TextView dateText,
      @NonNull ImageView iconView, @NonNull EditText input, @NonNull LinearLayout leadingView,
      @NonNull PlayerView playerView, @NonNull TextView title, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.root = rootView;
    this.bookmarkIcon = bookmarkIcon;
    this.button = button;
    this.container = container;
    this.dateText = dateText;
    this.iconView = iconView;
    this.input = input;
    this.leadingView = leadingView;
    this.playerView = playerView;
    this.title = title;
    this.titleView = titleView;
  }

  /**
   * Used by ImageTextViewHolder.
   */
  public LinearLayoutBinding(RelativeLayout view, ImageView image, TextView text) {
    this.rootView = view;
    this.root = this.rootView;
    this.bookmarkIcon = image;
    this.button = null;
    this.container = null;
    this.dateText = null;
    this.iconView = image;
    this.input = null;
    this.leadingView = null;
    this.playerView = null;
    this.title = text;
    this.titleView = text;
  }

  /**
   * Used by MultiViewAdapter, which looks the views up itself and passes them in.
   */
  public LinearLayoutBinding(LinearLayout root, TextView dateView, LinearLayout container,
      TextView titleView) {
    this.rootView = root;
    this.root = this.rootView;
    this.bookmarkIcon = null;
    this.button = null;
    this.container = container;
    this.dateText = null;
    this.iconView = null;
    this.input = null;
    this.leadingView = dateView;
    this.playerView = null;
    this.title = null;
    this.titleView = titleView;
  }

  /**
   * Used by ButtonCardViewHolder, which looks the views up itself and passes them in.
   */
  public LinearLayoutBinding(CardView view, Button buttonClass, TextView textClass) {
    this.rootView = view;
    this.root = this.rootView;
    this.bookmarkIcon = null;
    this.button = buttonClass;
    this.container = null;
    this.dateText = null;
    this.iconView = null;
    this.input = null;
    this.leadingView = null;
    this.playerView = null;
    this.title = textClass;
    this.titleView = null;
  }

  /**
   * Used by SectionInputAdapter, which looks the views up itself and passes them in.
   */
  public LinearLayoutBinding(LinearLayout view, EditText editText, TextView textView) {
    this.rootView = view;
    this.root = this.rootView;
    this.bookmarkIcon = null;
    this.button = null;
    this.container = null;
    this.dateText = null;
    this.iconView = null;
    this.input = editText;
    this.leadingView = null;
    this.playerView = null;
    this.title = textView;
    this.titleView = null;
  }

  /**
   * Used by FolderChatAdapter, which looks the views up itself and passes them in.
   */
  public LinearLayoutBinding(RelativeLayout layout, PlayerView playerView, Object dateText) {
    this.rootView = layout;
    this.root = this.rootView;
    this.bookmarkIcon = null;
    this.button = null;
    this.container = null;
    this.dateText = (TextView) dateText;
    this.iconView = null;
    this.input = null;
    this.leadingView = null;
    this.playerView = playerView;
    this.title = null;
    this.titleView = null;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout params here. Attaching happens through addView, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.linear_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in field order. The first null breaks out with id still set to that view's
    // id, which getResourceName turns into the name shown in the exception. A view found under the
    // right id but of another type fails instead with ClassCastException at the assignment,
    // because findChildViewById returns a generic type.
    missingId: {
      id = R.id.bookmark_icon;
      ImageView bookmarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIcon == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.leading_view;
      LinearLayout leadingView = ViewBindings.findChildViewById(rootView, id);
      if (leadingView == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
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

      // The root is cast to ViewGroup, so a root that is a plain View throws ClassCastException.
      return new LinearLayoutBinding((ViewGroup) rootView, bookmarkIcon, button, container,
          dateText, iconView, input, leadingView, playerView, title, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
