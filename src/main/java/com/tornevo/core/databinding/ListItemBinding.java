/*
 * Binds either the list_item layout or a card layout to one set of fields. It requires only a card
 * background and looks up every other view optionally. bind tries card_layout before card, then
 * fetches the remaining seven ids without checks. The root is never cast, so any View type is
 * accepted as the root.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the list_item layout: holds the root view and one field per view that callers read.
 * It is also bound to the card layout by AppListAdapter's live video rows, so apart from card each
 * field is bound only when its view exists in the bound layout and is null otherwise:
 * openButton and titleText for list rows; title, mediaView, subtitle, actionView and extraView for
 * live video rows.
 */
public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Same reference as rootView, public so callers can read the root as a field.
   */
  @NonNull
  public final View root;

  /**
   * The row background: a CardView (id card) in list rows, the LinearLayout card_layout in the
   * card layout of live video rows.
   */
  @NonNull
  public final View card;

  @Nullable
  public final Button openButton;

  @Nullable
  public final TextView titleText;

  @Nullable
  public final TextView title;

  @Nullable
  public final ImageView mediaView;

  @Nullable
  public final TextView subtitle;

  @Nullable
  public final LinearLayout actionView;

  @Nullable
  public final TextView extraView;

  private ListItemBinding(@NonNull View rootView, @NonNull View card, @Nullable Button openButton,
      @Nullable TextView titleText, @Nullable TextView title, @Nullable ImageView mediaView,
      @Nullable TextView subtitle, @Nullable LinearLayout actionView,
      @Nullable TextView extraView) {
    this.rootView = rootView;
    this.root = rootView;
    this.card = card;
    this.openButton = openButton;
    this.titleText = titleText;
    this.title = title;
    this.mediaView = mediaView;
    this.subtitle = subtitle;
    this.actionView = actionView;
    this.extraView = extraView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate always uses list_item, so a card layout reaches this class only through bind on a
    // view inflated elsewhere.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // card_layout is tried first. If it is absent, id switches to card, so when neither exists the
    // error names card, the last id tried. If a layout had both ids, card_layout would win.
    int id = R.id.card_layout;
    View card = ViewBindings.findChildViewById(rootView, id);
    if (card == null) {
      id = R.id.card;
      card = ViewBindings.findChildViewById(rootView, id);
    }
    if (card == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // These lookups have no null check, so a missing view just leaves its field null; callers need
    // to test each field before use.
    Button openButton = ViewBindings.findChildViewById(rootView, R.id.open_button);
    TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    // Field names differ from the ids from here on: thumbnail fills mediaView, date_text fills
    // subtitle, action_layout fills actionView and action_view fills extraView.
    ImageView mediaView = ViewBindings.findChildViewById(rootView, R.id.thumbnail);
    TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.date_text);
    LinearLayout actionView = ViewBindings.findChildViewById(rootView, R.id.action_layout);
    TextView extraView = ViewBindings.findChildViewById(rootView, R.id.action_view);
    return new ListItemBinding(rootView, card, openButton, titleText, title, mediaView, subtitle,
        actionView, extraView);
  }
}
