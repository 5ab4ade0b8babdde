/*
 * Binds the quiz_result_layout tree to typed fields. inflate creates the views and passes the root
 * to bind. bind checks for the five required children in a fixed order and throws on the first one
 * missing; only when all are found does the private constructor store them. The root must be a
 * LinearLayout, because bind casts it.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the quiz_result_layout layout: holds the root view and one field per view that callers read.
 */
public final class QuizResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView rather than Button, so callers attach click handling through the TextView
   * API.
   */
  public final TextView closeButton;

  public final ImageView resultImage;

  /**
   * A RelativeLayout inside the LinearLayout root. The type is checked when the lookup result is
   * assigned, so a different view class under result_layout throws ClassCastException in bind.
   */
  public final RelativeLayout resultLayout;

  public final TextView resultMessage;

  public final TextView scoreText;

  /**
   * Reached only from bind, after all five lookups returned non-null.
   */
  private QuizResultLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView closeButton,
      @NonNull ImageView resultImage, @NonNull RelativeLayout resultLayout,
      @NonNull TextView resultMessage, @NonNull TextView scoreText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.resultImage = resultImage;
    this.resultLayout = resultLayout;
    this.resultMessage = resultMessage;
    this.scoreText = scoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens below through addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.quiz_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in alphabetical order of ID, so when several views are absent the error
      // names close_button first, then result_image, and so on.
      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.result_image;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.result_layout;
      RelativeLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.result_message;
      TextView resultMessage = ViewBindings.findChildViewById(rootView, id);
      if (resultMessage == null) {
        break missingId;
      }

      id = R.id.score_text;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      // Reaching this return means all five children were found. The cast then requires the root
      // itself to be a LinearLayout.
      return new QuizResultLayoutBinding((LinearLayout) rootView, closeButton, resultImage,
          resultLayout, resultMessage, scoreText);
    }
    // Converts the failing ID into its resource name so that the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
