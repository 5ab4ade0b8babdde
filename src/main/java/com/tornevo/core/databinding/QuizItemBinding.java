/*
 * Wraps the quiz_item layout and serves several item shapes through one class. bind requires all
 * 29 child views and fills every field, while the four public constructors take views the caller
 * looked up and fill only the fields that shape uses, leaving the rest null. root always holds the
 * same view as getRoot, but code reading any other field must know which constructor built the
 * object or check for null. inflate always goes through bind, so inflated items have every field
 * set.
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

import com.google.android.material.button.MaterialButton;
import com.tornevo.core.R;
import im.delight.android.webview.AdvancedWebView;
import io.github.kexanie.library.MathView;

/**
 * Binding for the quiz_item layout: holds the root view and one field per view that callers read.
 */
public final class QuizItemBinding implements ViewBinding {
  /**
   * rootView and root hold the same object in every constructor; root is the public field,
   * rootView backs getRoot.
   */
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final ViewGroup root;

  /**
   * The fields a through j are set only by bind and by the constructor that takes a CardView and a
   * Button; all other constructors leave them null.
   */
  public final CardView a;

  /**
   * Field types match the types bind looks up; fields other than root carry no NonNull mark
   * because the public constructors assign null to most of them.
   */
  public final ImageView answerImage;

  public final MathView answerView;

  public final Button b;

  public final MaterialButton button;

  public final ImageView c;

  public final TextView d;

  public final ImageView f;

  public final TextView g;

  public final TextView h;

  public final LinearLayout i;

  public final TextView j;

  public final LinearLayout layout;

  public final ImageView questionImage;

  public final MathView questionMathView;

  public final TextView questionNumber;

  public final MathView questionView;

  /**
   * Set only by bind and by the constructor that takes an AdvancedWebView; null otherwise.
   */
  public final AdvancedWebView questionWebView;

  public final CardView sectionCard;

  public final TextView sectionText;

  public final MathView solutionHeadingView;

  public final ImageView solutionImage;

  public final LinearLayout solutionLayout;

  public final MathView solutionTextView;

  public final ImageView statusIcon;

  /**
   * Declared as a plain View rather than a widget type; the constructor taking an AdvancedWebView
   * fills it from its divider argument.
   */
  public final View statusIndicator;

  public final TextView styledText;

  public final Button videoButton;

  /**
   * Called only from bind, after every id has been found; it is the one constructor that sets
   * every field from a looked-up view.
   */
  private QuizItemBinding(@NonNull ViewGroup rootView, @NonNull CardView a,
      @NonNull ImageView answerImage, @NonNull MathView answerView, @NonNull Button b,
      @NonNull MaterialButton button, @NonNull ImageView c, @NonNull TextView d,
      @NonNull ImageView f, @NonNull TextView g, @NonNull TextView h, @NonNull LinearLayout i,
      @NonNull TextView j, @NonNull LinearLayout layout, @NonNull ImageView questionImage,
      @NonNull MathView questionMathView, @NonNull TextView questionNumber,
      @NonNull MathView questionView, @NonNull AdvancedWebView questionWebView,
      @NonNull CardView sectionCard, @NonNull TextView sectionText,
      @NonNull MathView solutionHeadingView, @NonNull ImageView solutionImage,
      @NonNull LinearLayout solutionLayout, @NonNull MathView solutionTextView,
      @NonNull ImageView statusIcon, @NonNull View statusIndicator, @NonNull TextView styledText,
      @NonNull Button videoButton) {
    this.rootView = rootView;
    this.root = rootView;
    this.a = a;
    this.answerImage = answerImage;
    this.answerView = answerView;
    this.b = b;
    this.button = button;
    this.c = c;
    this.d = d;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.layout = layout;
    this.questionImage = questionImage;
    this.questionMathView = questionMathView;
    this.questionNumber = questionNumber;
    this.questionView = questionView;
    this.questionWebView = questionWebView;
    this.sectionCard = sectionCard;
    this.sectionText = sectionText;
    this.solutionHeadingView = solutionHeadingView;
    this.solutionImage = solutionImage;
    this.solutionLayout = solutionLayout;
    this.solutionTextView = solutionTextView;
    this.statusIcon = statusIcon;
    this.statusIndicator = statusIndicator;
    this.styledText = styledText;
    this.videoButton = videoButton;
  }

  /**
   * Used by CardItemViewHolder4.
   */
  public QuizItemBinding(CardView rootCard, ImageView firstImage, ImageView secondImage,
      ImageView thirdImage, ImageView fourthImage, TextView firstText, TextView secondText,
      CardView innerCard, TextView thirdText, TextView fourthText) {
    // Only rootCard is kept; the other nine arguments are accepted but not stored, so every field
    // except root is null on objects built here.
    this.rootView = rootCard;
    this.root = this.rootView;
    this.a = null;
    this.answerImage = null;
    this.answerView = null;
    this.b = null;
    this.button = null;
    this.c = null;
    this.d = null;
    this.f = null;
    this.g = null;
    this.h = null;
    this.i = null;
    this.j = null;
    this.layout = null;
    this.questionImage = null;
    this.questionMathView = null;
    this.questionNumber = null;
    this.questionView = null;
    this.questionWebView = null;
    this.sectionCard = null;
    this.sectionText = null;
    this.solutionHeadingView = null;
    this.solutionImage = null;
    this.solutionLayout = null;
    this.solutionTextView = null;
    this.statusIcon = null;
    this.statusIndicator = null;
    this.styledText = null;
    this.videoButton = null;
  }

  /**
   * Used by QuestionViewHolder2, which looks the views up itself and passes them in.
   */
  public QuizItemBinding(LinearLayout view, MaterialButton button, ImageView imageView,
      TextView questionNumber, AdvancedWebView advancedWebView, MathView mathView,
      TextView sectionText, CardView cardView, TextView styledText, View divider) {
    // Keeps the views of a question row: imageView becomes statusIcon, mathView becomes
    // questionMathView, cardView becomes sectionCard and divider becomes statusIndicator, while
    // the answer, solution, video and single-letter fields stay null.
    this.rootView = view;
    this.root = this.rootView;
    this.a = null;
    this.answerImage = null;
    this.answerView = null;
    this.b = null;
    this.button = button;
    this.c = null;
    this.d = null;
    this.f = null;
    this.g = null;
    this.h = null;
    this.i = null;
    this.j = null;
    this.layout = null;
    this.questionImage = null;
    this.questionMathView = mathView;
    this.questionNumber = questionNumber;
    this.questionView = null;
    this.questionWebView = advancedWebView;
    this.sectionCard = cardView;
    this.sectionText = sectionText;
    this.solutionHeadingView = null;
    this.solutionImage = null;
    this.solutionLayout = null;
    this.solutionTextView = null;
    this.statusIcon = imageView;
    this.statusIndicator = divider;
    this.styledText = styledText;
    this.videoButton = null;
  }

  /**
   * Used by MultiTypeAdapter2, which looks the views up itself and passes them in.
   */
  public QuizItemBinding(LinearLayout root, MathView answerView, ImageView answerImage,
      MathView questionView, ImageView questionImage, MathView solutionHeadingView,
      ImageView solutionImage, LinearLayout solutionLayout, MathView solutionTextView,
      Button videoButton) {
    // Keeps the question, answer and solution views plus videoButton; the question number, web
    // view, section, status, styled text and single-letter fields stay null.
    this.rootView = root;
    this.root = this.rootView;
    this.a = null;
    this.answerImage = answerImage;
    this.answerView = answerView;
    this.b = null;
    this.button = null;
    this.c = null;
    this.d = null;
    this.f = null;
    this.g = null;
    this.h = null;
    this.i = null;
    this.j = null;
    this.layout = null;
    this.questionImage = questionImage;
    this.questionMathView = null;
    this.questionNumber = null;
    this.questionView = questionView;
    this.questionWebView = null;
    this.sectionCard = null;
    this.sectionText = null;
    this.solutionHeadingView = solutionHeadingView;
    this.solutionImage = solutionImage;
    this.solutionLayout = solutionLayout;
    this.solutionTextView = solutionTextView;
    this.statusIcon = null;
    this.statusIndicator = null;
    this.styledText = null;
    this.videoButton = videoButton;
  }

  /**
   * Used by CardItemViewHolder2, which looks the views up itself and passes them in.
   */
  public QuizItemBinding(CardView view, Button button, ImageView imageView, TextView textView,
      View dividerView, ImageView imageView2, TextView textView2, TextView textView3,
      LinearLayout linearLayout2, TextView textView4) {
    // Fills only the single-letter fields: dividerView goes to a, button to b, imageView to c,
    // textView to d, imageView2 to f, textView2 to g, textView3 to h, linearLayout2 to i and
    // textView4 to j; everything else but root stays null.
    this.rootView = view;
    this.root = this.rootView;
    // The cast throws ClassCastException unless dividerView is a CardView; a null argument passes
    // the cast and leaves a null.
    this.a = (CardView) dividerView;
    this.answerImage = null;
    this.answerView = null;
    this.b = button;
    this.button = null;
    this.c = imageView;
    this.d = textView;
    this.f = imageView2;
    this.g = textView2;
    this.h = textView3;
    this.i = linearLayout2;
    this.j = textView4;
    this.layout = null;
    this.questionImage = null;
    this.questionMathView = null;
    this.questionNumber = null;
    this.questionView = null;
    this.questionWebView = null;
    this.sectionCard = null;
    this.sectionText = null;
    this.solutionHeadingView = null;
    this.solutionImage = null;
    this.solutionLayout = null;
    this.solutionTextView = null;
    this.statusIcon = null;
    this.statusIndicator = null;
    this.styledText = null;
    this.videoButton = null;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    // Returns the view given as root to whichever constructor built the object, independent of how
    // many other fields are null.
    return rootView;
  }

  @NonNull
  public static QuizItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent without attaching and adds the view by hand afterwards, so a true
    // attachToParent needs a non-null parent; the result always comes from bind, so every field is
    // filled.
    View root = inflater.inflate(R.layout.quiz_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in id order from a to video_button and stop at the first one not found; id is
    // set before each lookup so the exception names that view. If button is missing, for example,
    // a, answer_image, answer_view and b were found and the message names button.
    missingId: {
      id = R.id.a;
      CardView a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.answer_image;
      ImageView answerImage = ViewBindings.findChildViewById(rootView, id);
      if (answerImage == null) {
        break missingId;
      }

      id = R.id.answer_view;
      MathView answerView = ViewBindings.findChildViewById(rootView, id);
      if (answerView == null) {
        break missingId;
      }

      id = R.id.b;
      Button b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.c;
      ImageView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.f;
      ImageView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.g;
      TextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.h;
      TextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.i;
      LinearLayout i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.j;
      TextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.question_image;
      ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.question_math_view;
      // questionMathView and questionView are separate MathView children under different ids; bind
      // needs both, just as it needs all five MathView ids in this layout.
      MathView questionMathView = ViewBindings.findChildViewById(rootView, id);
      if (questionMathView == null) {
        break missingId;
      }

      id = R.id.question_number;
      TextView questionNumber = ViewBindings.findChildViewById(rootView, id);
      if (questionNumber == null) {
        break missingId;
      }

      id = R.id.question_view;
      MathView questionView = ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      id = R.id.question_web_view;
      // The AdvancedWebView is looked up like any other child; bind only checks that it exists and
      // does not configure it.
      AdvancedWebView questionWebView = ViewBindings.findChildViewById(rootView, id);
      if (questionWebView == null) {
        break missingId;
      }

      id = R.id.section_card;
      CardView sectionCard = ViewBindings.findChildViewById(rootView, id);
      if (sectionCard == null) {
        break missingId;
      }

      id = R.id.section_text;
      TextView sectionText = ViewBindings.findChildViewById(rootView, id);
      if (sectionText == null) {
        break missingId;
      }

      id = R.id.solution_heading_view;
      MathView solutionHeadingView = ViewBindings.findChildViewById(rootView, id);
      if (solutionHeadingView == null) {
        break missingId;
      }

      id = R.id.solution_image;
      ImageView solutionImage = ViewBindings.findChildViewById(rootView, id);
      if (solutionImage == null) {
        break missingId;
      }

      id = R.id.solution_layout;
      LinearLayout solutionLayout = ViewBindings.findChildViewById(rootView, id);
      if (solutionLayout == null) {
        break missingId;
      }

      id = R.id.solution_text_view;
      MathView solutionTextView = ViewBindings.findChildViewById(rootView, id);
      if (solutionTextView == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.status_indicator;
      // statusIndicator is looked up as a plain View, so any view type under status_indicator
      // satisfies this check.
      View statusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicator == null) {
        break missingId;
      }

      id = R.id.styled_text;
      TextView styledText = ViewBindings.findChildViewById(rootView, id);
      if (styledText == null) {
        break missingId;
      }

      id = R.id.video_button;
      Button videoButton = ViewBindings.findChildViewById(rootView, id);
      if (videoButton == null) {
        break missingId;
      }

      // The root is cast to ViewGroup, so a root view that is not a ViewGroup throws
      // ClassCastException rather than the missing-id exception.
      return new QuizItemBinding((ViewGroup) rootView, a, answerImage, answerView, b, button, c, d,
          f, g, h, i, j, layout, questionImage, questionMathView, questionNumber, questionView,
          questionWebView, sectionCard, sectionText, solutionHeadingView, solutionImage,
          solutionLayout, solutionTextView, statusIcon, statusIndicator, styledText, videoButton);
    }
    // getResourceName turns the numeric id into its resource name for the message; the
    // NullPointerException reaches the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
