/*
 * Wraps the quiz_layout view tree so callers get typed references to its views. inflate builds the
 * views from the layout resource and passes the root to bind. bind looks up each required child by
 * ID and hands them all to the private constructor, so every public field points into one inflated
 * tree. bind stops at the first ID it cannot find and throws, so a caller gets either a binding
 * with all twenty-eight child fields set or no binding. A caller may also skip inflate and call
 * bind on a view it inflated itself, as long as the root is a LinearLayout.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the quiz_layout layout: holds the root view and one field per view that callers read.
 */
public final class QuizLayoutBinding implements ViewBinding {
  /**
   * The top-level view of the tree. bind casts the view it was given to LinearLayout, so this is
   * the very object passed to bind or created by inflate.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass placed under answer_status_text in the layout also
   * passes the lookup.
   */
  public final TextView answerStatusText;

  /**
   * Each of the five options uses the same four views: button, image, layout and text, and fields
   * with the same digit belong to the same option. Code that works by index must keep the digit in
   * the name in step with the option's position.
   */
  public final LinearLayout option1Button;

  public final ImageView option1Image;

  public final LinearLayout option1Layout;

  public final TextView option1Text;

  public final LinearLayout option2Button;

  public final ImageView option2Image;

  public final LinearLayout option2Layout;

  public final TextView option2Text;

  public final LinearLayout option3Button;

  public final ImageView option3Image;

  public final LinearLayout option3Layout;

  public final TextView option3Text;

  public final LinearLayout option4Button;

  public final ImageView option4Image;

  public final LinearLayout option4Layout;

  public final TextView option4Text;

  public final LinearLayout option5Button;

  public final ImageView option5Image;

  public final LinearLayout option5Layout;

  public final TextView option5Text;

  /**
   * A separate container from the five per-option layouts. It is looked up under its own ID and is
   * required like the others.
   */
  public final LinearLayout optionsLayout;

  public final ImageView questionImage;

  /**
   * Typed only as View, so a caller that needs methods of a specific layout class must cast this
   * field itself.
   */
  public final View questionLayout;

  public final TextView questionText;

  public final TextView quizMessage;

  /**
   * quizScroll and quizScrollView come from two different IDs, quiz_scroll and quiz_scroll_view.
   * They are two separate ScrollView lookups, and both must be present for bind to succeed.
   */
  public final ScrollView quizScroll;

  public final ScrollView quizScrollView;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so every field of an
   * instance is non-null.
   */
  private QuizLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView answerStatusText,
      @NonNull LinearLayout option1Button, @NonNull ImageView option1Image,
      @NonNull LinearLayout option1Layout, @NonNull TextView option1Text,
      @NonNull LinearLayout option2Button, @NonNull ImageView option2Image,
      @NonNull LinearLayout option2Layout, @NonNull TextView option2Text,
      @NonNull LinearLayout option3Button, @NonNull ImageView option3Image,
      @NonNull LinearLayout option3Layout, @NonNull TextView option3Text,
      @NonNull LinearLayout option4Button, @NonNull ImageView option4Image,
      @NonNull LinearLayout option4Layout, @NonNull TextView option4Text,
      @NonNull LinearLayout option5Button, @NonNull ImageView option5Image,
      @NonNull LinearLayout option5Layout, @NonNull TextView option5Text,
      @NonNull LinearLayout optionsLayout, @NonNull ImageView questionImage,
      @NonNull View questionLayout, @NonNull TextView questionText, @NonNull TextView quizMessage,
      @NonNull ScrollView quizScroll, @NonNull ScrollView quizScrollView) {
    this.rootView = rootView;
    this.answerStatusText = answerStatusText;
    this.option1Button = option1Button;
    this.option1Image = option1Image;
    this.option1Layout = option1Layout;
    this.option1Text = option1Text;
    this.option2Button = option2Button;
    this.option2Image = option2Image;
    this.option2Layout = option2Layout;
    this.option2Text = option2Text;
    this.option3Button = option3Button;
    this.option3Image = option3Image;
    this.option3Layout = option3Layout;
    this.option3Text = option3Text;
    this.option4Button = option4Button;
    this.option4Image = option4Image;
    this.option4Layout = option4Layout;
    this.option4Text = option4Text;
    this.option5Button = option5Button;
    this.option5Image = option5Image;
    this.option5Layout = option5Layout;
    this.option5Text = option5Text;
    this.optionsLayout = optionsLayout;
    this.questionImage = questionImage;
    this.questionLayout = questionLayout;
    this.questionText = questionText;
    this.quizMessage = quizMessage;
    this.quizScroll = quizScroll;
    this.quizScrollView = quizScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was passed to bind. It is never null, because the constructor
    // is reached only with a found root.
    return rootView;
  }

  @NonNull
  public static QuizLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container against which to resolve the root
    // element's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // used only to resolve the root's layout parameters, and attaching is done separately by
    // addView below.
    View root = inflater.inflate(R.layout.quiz_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that was not
    // found, so the error message can report exactly that view.
    int id;
    // The labelled block lets every failed lookup jump straight to the error path below. Reaching
    // the return inside the block means every check passed.
    missingId: {
      id = R.id.answer_status_text;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has this ID.
      TextView answerStatusText = ViewBindings.findChildViewById(rootView, id);
      if (answerStatusText == null) {
        break missingId;
      }

      id = R.id.option1_button;
      LinearLayout option1Button = ViewBindings.findChildViewById(rootView, id);
      if (option1Button == null) {
        break missingId;
      }

      id = R.id.option1_image;
      ImageView option1Image = ViewBindings.findChildViewById(rootView, id);
      if (option1Image == null) {
        break missingId;
      }

      id = R.id.option1_layout;
      LinearLayout option1Layout = ViewBindings.findChildViewById(rootView, id);
      if (option1Layout == null) {
        break missingId;
      }

      id = R.id.option1_text;
      TextView option1Text = ViewBindings.findChildViewById(rootView, id);
      if (option1Text == null) {
        break missingId;
      }

      id = R.id.option2_button;
      LinearLayout option2Button = ViewBindings.findChildViewById(rootView, id);
      if (option2Button == null) {
        break missingId;
      }

      id = R.id.option2_image;
      ImageView option2Image = ViewBindings.findChildViewById(rootView, id);
      if (option2Image == null) {
        break missingId;
      }

      id = R.id.option2_layout;
      LinearLayout option2Layout = ViewBindings.findChildViewById(rootView, id);
      if (option2Layout == null) {
        break missingId;
      }

      id = R.id.option2_text;
      TextView option2Text = ViewBindings.findChildViewById(rootView, id);
      if (option2Text == null) {
        break missingId;
      }

      id = R.id.option3_button;
      LinearLayout option3Button = ViewBindings.findChildViewById(rootView, id);
      if (option3Button == null) {
        break missingId;
      }

      id = R.id.option3_image;
      ImageView option3Image = ViewBindings.findChildViewById(rootView, id);
      if (option3Image == null) {
        break missingId;
      }

      id = R.id.option3_layout;
      LinearLayout option3Layout = ViewBindings.findChildViewById(rootView, id);
      if (option3Layout == null) {
        break missingId;
      }

      id = R.id.option3_text;
      TextView option3Text = ViewBindings.findChildViewById(rootView, id);
      if (option3Text == null) {
        break missingId;
      }

      id = R.id.option4_button;
      LinearLayout option4Button = ViewBindings.findChildViewById(rootView, id);
      if (option4Button == null) {
        break missingId;
      }

      id = R.id.option4_image;
      ImageView option4Image = ViewBindings.findChildViewById(rootView, id);
      if (option4Image == null) {
        break missingId;
      }

      id = R.id.option4_layout;
      LinearLayout option4Layout = ViewBindings.findChildViewById(rootView, id);
      if (option4Layout == null) {
        break missingId;
      }

      id = R.id.option4_text;
      TextView option4Text = ViewBindings.findChildViewById(rootView, id);
      if (option4Text == null) {
        break missingId;
      }

      id = R.id.option5_button;
      LinearLayout option5Button = ViewBindings.findChildViewById(rootView, id);
      if (option5Button == null) {
        break missingId;
      }

      id = R.id.option5_image;
      ImageView option5Image = ViewBindings.findChildViewById(rootView, id);
      if (option5Image == null) {
        break missingId;
      }

      id = R.id.option5_layout;
      LinearLayout option5Layout = ViewBindings.findChildViewById(rootView, id);
      if (option5Layout == null) {
        break missingId;
      }

      id = R.id.option5_text;
      TextView option5Text = ViewBindings.findChildViewById(rootView, id);
      if (option5Text == null) {
        break missingId;
      }

      id = R.id.options_layout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.question_image;
      ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.question_layout;
      View questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.quiz_message;
      TextView quizMessage = ViewBindings.findChildViewById(rootView, id);
      if (quizMessage == null) {
        break missingId;
      }

      id = R.id.quiz_scroll;
      ScrollView quizScroll = ViewBindings.findChildViewById(rootView, id);
      if (quizScroll == null) {
        break missingId;
      }

      id = R.id.quiz_scroll_view;
      ScrollView quizScrollView = ViewBindings.findChildViewById(rootView, id);
      if (quizScrollView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. A different root type throws
      // ClassCastException here, even though every child was found.
      return new QuizLayoutBinding((LinearLayout) rootView, answerStatusText, option1Button,
          option1Image, option1Layout, option1Text, option2Button, option2Image, option2Layout,
          option2Text, option3Button, option3Image, option3Layout, option3Text, option4Button,
          option4Image, option4Layout, option4Text, option5Button, option5Image, option5Layout,
          option5Text, optionsLayout, questionImage, questionLayout, questionText, quizMessage,
          quizScroll, quizScrollView);
    }
    // getResourceName turns the int ID back into its full resource name. For example, if the
    // option3_text lookup fails, id still holds R.id.option3_text, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so a caller that catches only other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
