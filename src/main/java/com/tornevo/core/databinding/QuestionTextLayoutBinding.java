/*
 * Wraps the question_text_layout layout: a LinearLayout root with one TextView under
 * question_text. inflate builds the view and hands it to bind, which is the only place an object
 * is made, and only once that TextView is found.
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

/**
 * Binding for the question_text_layout layout: holds the root view and one field per view that callers read.
 */
public final class QuestionTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final TextView questionText;

  private QuestionTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView questionText) {
    this.rootView = rootView;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent without attaching, then adds the view by hand; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.question_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If question_text is missing, the break skips the return and the id still held in id becomes
    // the resource name in the exception message.
    missingId: {
      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      return new QuestionTextLayoutBinding((LinearLayout) rootView, questionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
