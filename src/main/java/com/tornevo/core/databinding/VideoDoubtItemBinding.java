/*
 * Wraps an inflated video_doubt_item card so callers reach its child views through final fields
 * instead of repeated id lookups. inflate builds the view tree and hands its root to bind. bind
 * finds each required child by id, stops at the first absent one and throws naming that id, and
 * otherwise calls the private constructor. A second public constructor skips all lookups and takes
 * views the caller already found. Fields are set once, so a binding stays tied to the one tree it
 * was built from.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the video_doubt_item layout: holds the root view and one field per view that callers read.
 */
public final class VideoDoubtItemBinding implements ViewBinding {
  /**
   * Typed as ViewGroup, but both construction paths pass the CardView itself, so getRoot() and
   * cardView return the same object.
   */
  @NonNull
  private final ViewGroup rootView;

  /**
   * Declared as a plain View; the public constructor supplies a TextView here, which fits because
   * TextView is a View.
   */
  public final View acceptedView;

  public final CardView cardView;

  public final LinearLayout detailsLayout;

  public final TextView examText;

  public final LinearLayout pendingLayout;

  public final ImageView photoImage;

  public final LinearLayout reasonLayout;

  public final TextView reasonText;

  public final TextView secondaryText;

  public final TextView statusText;

  public final TextView subjectText;

  public final TextView topicText;

  public final Button videoButton;

  private VideoDoubtItemBinding(@NonNull ViewGroup rootView, @NonNull View acceptedView,
      @NonNull CardView cardView, @NonNull LinearLayout detailsLayout, @NonNull TextView examText,
      @NonNull LinearLayout pendingLayout, @NonNull ImageView photoImage,
      @NonNull LinearLayout reasonLayout, @NonNull TextView reasonText,
      @NonNull TextView secondaryText, @NonNull TextView statusText, @NonNull TextView subjectText,
      @NonNull TextView topicText, @NonNull Button videoButton) {
    this.rootView = rootView;
    this.acceptedView = acceptedView;
    this.cardView = cardView;
    this.detailsLayout = detailsLayout;
    this.examText = examText;
    this.pendingLayout = pendingLayout;
    this.photoImage = photoImage;
    this.reasonLayout = reasonLayout;
    this.reasonText = reasonText;
    this.secondaryText = secondaryText;
    this.statusText = statusText;
    this.subjectText = subjectText;
    this.topicText = topicText;
    this.videoButton = videoButton;
  }

  /**
   * Used by CardButtonViewHolder (the card layout of a video doubt), which looks the views up
   * itself and passes them in id order; the root card is the card view.
   */
  public VideoDoubtItemBinding(CardView view, TextView examText, ImageView photoImage,
      TextView topicText, TextView reasonText, LinearLayout reasonLayout, TextView statusText,
      LinearLayout pendingLayout, TextView subjectText, TextView secondaryText,
      LinearLayout detailsLayout, TextView acceptedView, Button videoButton) {
    // Reorders the caller's arguments into the private constructor's order. Unlike bind, nothing
    // on this path checks for null, so an absent view stays null in its field until something uses
    // it.
    this(view, acceptedView, view, detailsLayout, examText, pendingLayout, photoImage, reasonLayout,
        reasonText, secondaryText, statusText, subjectText, topicText, videoButton);
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDoubtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDoubtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching even when the caller wants attachment, so the parent only
    // supplies layout params. Attaching is done separately below, so bind always receives this
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.video_doubt_item, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDoubtItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out to the throw below while id still holds the id
    // that failed, so the message names the first missing view in this order.
    missingId: {
      id = R.id.text_view_84;
      View acceptedView = ViewBindings.findChildViewById(rootView, id);
      if (acceptedView == null) {
        break missingId;
      }

      // Casts the root itself rather than looking it up. A root that is not a CardView throws
      // ClassCastException here, after the accepted view has already been found.
      CardView cardView = (CardView) rootView;

      id = R.id.linear_layout_37;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.text_view_17;
      TextView examText = ViewBindings.findChildViewById(rootView, id);
      if (examText == null) {
        break missingId;
      }

      id = R.id.linear_layout_35;
      LinearLayout pendingLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingLayout == null) {
        break missingId;
      }

      id = R.id.logo_3;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.linear_layout_25;
      LinearLayout reasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.text_view_69;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.subtitle_text_2;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.status_text_3;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.shortname_2;
      TextView subjectText = ViewBindings.findChildViewById(rootView, id);
      if (subjectText == null) {
        break missingId;
      }

      id = R.id.text_view_39;
      TextView topicText = ViewBindings.findChildViewById(rootView, id);
      if (topicText == null) {
        break missingId;
      }

      id = R.id.solution_video_button_2;
      Button videoButton = ViewBindings.findChildViewById(rootView, id);
      if (videoButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the card goes in as both the root and cardView.
      return new VideoDoubtItemBinding(cardView, acceptedView, cardView,
          detailsLayout, examText, pendingLayout, photoImage, reasonLayout, reasonText,
          secondaryText, statusText, subjectText, topicText, videoButton);
    }
    // For example, if linear_layout_37 is absent, id still holds R.id.linear_layout_37, and
    // getResourceName returns a name of the form package:id/linear_layout_37, which ends up in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
