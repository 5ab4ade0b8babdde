/*
 * Binds the item_quiz_solution layout, a LinearLayout root with text and image views for a
 * question, its answer and a solution section, plus a Button. bind walks the nine child IDs in a
 * fixed order and stops at the first one not found, raising a NullPointerException whose message
 * carries that ID's resource name. When all nine are found, it returns an instance holding them.
 * Both inflate overloads end in bind, so they fail the same way.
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

import com.tornevo.core.R;

public final class ItemQuizSolutionBinding implements ViewBinding {
  /**
   * The item root; the cast in bind throws ClassCastException if the given view is not a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final ImageView answerImage;

  @NonNull
  public final TextView question;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final TextView solutionHeader;

  @NonNull
  public final ImageView solutionImage;

  /**
   * Found by its own ID rather than taken from the root, so it is null-checked like the other
   * views.
   */
  @NonNull
  public final LinearLayout solutionLayout;

  @NonNull
  public final TextView solutionText;

  @NonNull
  public final Button videoSolution;

  /**
   * Only bind calls this, after every lookup has passed, so all fields are non-null for the life
   * of the instance. The fields hold references to the live views, not copies.
   */
  private ItemQuizSolutionBinding(@NonNull LinearLayout rootView, @NonNull TextView answer,
      @NonNull ImageView answerImage, @NonNull TextView question, @NonNull ImageView questionImage,
      @NonNull TextView solutionHeader, @NonNull ImageView solutionImage,
      @NonNull LinearLayout solutionLayout, @NonNull TextView solutionText,
      @NonNull Button videoSolution) {
    this.rootView = rootView;
    this.answer = answer;
    this.answerImage = answerImage;
    this.question = question;
    this.questionImage = questionImage;
    this.solutionHeader = solutionHeader;
    this.solutionImage = solutionImage;
    this.solutionLayout = solutionLayout;
    this.solutionText = solutionText;
    this.videoSolution = videoSolution;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so no parent applies layout params to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attachment, when requested, follows through parent.addView,
    // which needs a non-null parent and happens before bind can fail.
    View root = inflater.inflate(R.layout.item_quiz_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizSolutionBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported when several are absent. If question and
    // video_solution are both missing, question is reported because it is checked first.
    missingId: {
      id = R.id.answer;
      TextView answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answer_image;
      ImageView answerImage = rootView.findViewById(id);
      if (answerImage == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.question_image;
      ImageView questionImage = rootView.findViewById(id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.solution_header;
      TextView solutionHeader = rootView.findViewById(id);
      if (solutionHeader == null) {
        break missingId;
      }

      id = R.id.solution_image;
      ImageView solutionImage = rootView.findViewById(id);
      if (solutionImage == null) {
        break missingId;
      }

      id = R.id.solution_layout;
      LinearLayout solutionLayout = rootView.findViewById(id);
      if (solutionLayout == null) {
        break missingId;
      }

      id = R.id.solution_text;
      TextView solutionText = rootView.findViewById(id);
      if (solutionText == null) {
        break missingId;
      }

      id = R.id.video_solution;
      Button videoSolution = rootView.findViewById(id);
      if (videoSolution == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the root is cast and stored alongside the
      // children.
      return new ItemQuizSolutionBinding((LinearLayout) rootView, answer, answerImage, question,
          questionImage, solutionHeader, solutionImage, solutionLayout, solutionText,
          videoSolution);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
