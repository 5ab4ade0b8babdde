/*
 * Holds the views of a top-scorer row: a rank, name and marks text, a circular photo and a
 * LinearLayout. Instances come either from inflate and bind, which look up every view by id and
 * throw if one is missing, or from the public constructor, which takes views the caller has
 * already found. Either way getRoot returns the LinearLayout given as root.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the top_scorer layout: holds the root view and one field per view that callers read.
 */
public final class TopScorerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final LinearLayout layout;

  public final TextView marksText;

  public final TextView nameText;

  public final CircleImageView photo;

  public final TextView rankText;

  private TopScorerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView marksText, @NonNull TextView nameText, @NonNull CircleImageView photo,
      @NonNull TextView rankText) {
    this.rootView = rootView;
    this.layout = layout;
    this.marksText = marksText;
    this.nameText = nameText;
    this.photo = photo;
    this.rankText = rankText;
  }

  /**
   * Used by QuizTitleAdapter2, which looks the views up itself and passes them in.
   */
  public TopScorerBinding(LinearLayout rootView, TextView findView, CircleImageView circleImageView,
      TextView textView, TextView findView4) {
    // The parameter order differs from the field order: findView becomes nameText, textView
    // becomes marksText and findView4 becomes rankText, so swapping arguments swaps which text
    // views the row updates. No argument is checked here, so a null passed in stays null in its
    // field.
    this.rootView = rootView;
    // layout is not looked up on this path; it reuses the root, so layout and getRoot() return the
    // same object, whereas bind takes layout from a child carrying the layout id.
    this.layout = rootView;
    this.marksText = textView;
    this.nameText = findView;
    this.photo = circleImageView;
    this.rankText = findView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopScorerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopScorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_scorer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopScorerBinding bind(@NonNull View rootView) {
    int id;
    // All five lookups must succeed; the block exits at the first null, with id holding that
    // view's id for the error message.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.marks_text;
      TextView marksText = ViewBindings.findChildViewById(rootView, id);
      if (marksText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.photo;
      CircleImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.rank_text;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      return new TopScorerBinding((LinearLayout) rootView, layout, marksText, nameText, photo,
          rankText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
