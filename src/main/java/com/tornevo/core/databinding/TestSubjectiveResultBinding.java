/*
 * Gives typed access to the thirty child views of the test_subjective_result layout: dates, marks,
 * rank and remark rows, five numbered section rows and a group of action buttons under a
 * LinearLayout root. inflate leads into bind, which looks up every id in a fixed order and builds
 * the object through the private constructor, so that path never leaves a field null. A public
 * constructor takes views a caller has already found, in its own parameter order, and maps them
 * onto the same fields. Nothing is shared between instances, and every field is final.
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
 * Binding for the test_subjective_result layout: holds the root view and one field per view that callers read.
 */
public final class TestSubjectiveResultBinding implements ViewBinding {
  /**
   * Public here, unlike rootView in the neighbouring bindings, so callers can read it directly;
   * getRoot returns this same reference.
   */
  @NonNull
  public final LinearLayout rootView;

  public final TextView attemptDate;

  /**
   * The layout and button fields are declared as View, which lets the public constructor store
   * LinearLayout and TextView arguments in them and lets bind accept any widget type under these
   * ids; callers needing text or layout methods must cast.
   */
  public final View buttonLayout;

  public final View extraActionButton;

  public final TextView marksObtained;

  /**
   * In the public constructor this receives the buttonText argument, while bind fills it from the
   * phone_number id, so which view it refers to depends on the construction path.
   */
  public final TextView phoneNumber;

  public final View rankLayout;

  public final TextView rankText;

  public final View remarkLayout;

  public final TextView remarkText;

  public final TextView resultDate;

  public final View resultDateLayout;

  public final View resultPdfButton;

  /**
   * Sections come as fixed triples of container, marks and name, numbered 1 to 5. Adding a sixth
   * means new ids in the layout plus new fields, lookups and constructor parameters in all three
   * places, in matching positions.
   */
  public final View section1Layout;

  public final TextView section1Marks;

  public final TextView section1Name;

  public final View section2Layout;

  public final TextView section2Marks;

  public final TextView section2Name;

  public final View section3Layout;

  public final TextView section3Marks;

  public final TextView section3Name;

  public final View section4Layout;

  public final TextView section4Marks;

  public final TextView section4Name;

  public final View section5Layout;

  public final TextView section5Marks;

  public final TextView section5Name;

  public final View solutionPdf2Button;

  public final View solutionPdfButton;

  public final View solutionVideoButton;

  /**
   * Only bind calls this, after all thirty lookups have succeeded, so every argument is non-null
   * on this path; parameter order follows the field order exactly.
   */
  private TestSubjectiveResultBinding(@NonNull LinearLayout rootView, @NonNull TextView attemptDate,
      @NonNull View buttonLayout, @NonNull View extraActionButton, @NonNull TextView marksObtained,
      @NonNull TextView phoneNumber, @NonNull View rankLayout, @NonNull TextView rankText,
      @NonNull View remarkLayout, @NonNull TextView remarkText, @NonNull TextView resultDate,
      @NonNull View resultDateLayout, @NonNull View resultPdfButton, @NonNull View section1Layout,
      @NonNull TextView section1Marks, @NonNull TextView section1Name, @NonNull View section2Layout,
      @NonNull TextView section2Marks, @NonNull TextView section2Name, @NonNull View section3Layout,
      @NonNull TextView section3Marks, @NonNull TextView section3Name, @NonNull View section4Layout,
      @NonNull TextView section4Marks, @NonNull TextView section4Name, @NonNull View section5Layout,
      @NonNull TextView section5Marks, @NonNull TextView section5Name,
      @NonNull View solutionPdf2Button, @NonNull View solutionPdfButton,
      @NonNull View solutionVideoButton) {
    this.rootView = rootView;
    this.attemptDate = attemptDate;
    this.buttonLayout = buttonLayout;
    this.extraActionButton = extraActionButton;
    this.marksObtained = marksObtained;
    this.phoneNumber = phoneNumber;
    this.rankLayout = rankLayout;
    this.rankText = rankText;
    this.remarkLayout = remarkLayout;
    this.remarkText = remarkText;
    this.resultDate = resultDate;
    this.resultDateLayout = resultDateLayout;
    this.resultPdfButton = resultPdfButton;
    this.section1Layout = section1Layout;
    this.section1Marks = section1Marks;
    this.section1Name = section1Name;
    this.section2Layout = section2Layout;
    this.section2Marks = section2Marks;
    this.section2Name = section2Name;
    this.section3Layout = section3Layout;
    this.section3Marks = section3Marks;
    this.section3Name = section3Name;
    this.section4Layout = section4Layout;
    this.section4Marks = section4Marks;
    this.section4Name = section4Name;
    this.section5Layout = section5Layout;
    this.section5Marks = section5Marks;
    this.section5Name = section5Name;
    this.solutionPdf2Button = solutionPdf2Button;
    this.solutionPdfButton = solutionPdfButton;
    this.solutionVideoButton = solutionVideoButton;
  }

  /**
   * Used by SubjectiveFragment, which looks the views up itself and passes them in.
   */
  public TestSubjectiveResultBinding(LinearLayout view, TextView attemptDate,
      LinearLayout buttonLayout, TextView buttonText, TextView marksObtained, TextView rankText,
      LinearLayout rankLayout, TextView remarkText, LinearLayout remarkLayout, TextView resultDate,
      LinearLayout resultDateLayout, LinearLayout section1Layout, LinearLayout section2Layout,
      LinearLayout section3Layout, LinearLayout section4Layout, LinearLayout section5Layout,
      TextView section1Marks, TextView section2Marks, TextView section3Marks,
      TextView section4Marks, TextView section5Marks, TextView section1Name, TextView section2Name,
      TextView section3Name, TextView section4Name, TextView section5Name,
      TextView extraActionButton, TextView resultPdfButton, TextView solutionPdfButton,
      TextView solutionPdf2Button, TextView solutionVideoButton) {
    this.rootView = view;
    this.attemptDate = attemptDate;
    this.buttonLayout = buttonLayout;
    this.extraActionButton = extraActionButton;
    this.marksObtained = marksObtained;
    // The buttonText argument lands in the phoneNumber field; no separate field holds it.
    this.phoneNumber = buttonText;
    this.rankLayout = rankLayout;
    this.rankText = rankText;
    this.remarkLayout = remarkLayout;
    this.remarkText = remarkText;
    this.resultDate = resultDate;
    this.resultDateLayout = resultDateLayout;
    this.resultPdfButton = resultPdfButton;
    this.section1Layout = section1Layout;
    this.section1Marks = section1Marks;
    this.section1Name = section1Name;
    this.section2Layout = section2Layout;
    this.section2Marks = section2Marks;
    this.section2Name = section2Name;
    this.section3Layout = section3Layout;
    this.section3Marks = section3Marks;
    this.section3Name = section3Name;
    this.section4Layout = section4Layout;
    this.section4Marks = section4Marks;
    this.section4Name = section4Name;
    this.section5Layout = section5Layout;
    this.section5Marks = section5Marks;
    this.section5Name = section5Name;
    this.solutionPdf2Button = solutionPdf2Button;
    this.solutionPdfButton = solutionPdfButton;
    this.solutionVideoButton = solutionVideoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestSubjectiveResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestSubjectiveResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that parent only provides layout params; the addView below does the
    // attaching and needs a non-null parent whenever attachToParent is true, or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.test_subjective_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestSubjectiveResultBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block collects thirty lookups; each sets id first, so a failed null check
    // breaks out with id naming the view that was missing. Order matters for the report: if both
    // section3_marks and solution_pdf_button are absent, only section3_marks is named, because it
    // is checked first, and nothing after the first gap is searched.
    missingId: {
      id = R.id.attempt_date;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view has
      // the id; the assignment to TextView is unchecked, so a non-TextView under this id would
      // throw ClassCastException instead of reporting it as missing.
      TextView attemptDate = ViewBindings.findChildViewById(rootView, id);
      if (attemptDate == null) {
        break missingId;
      }

      id = R.id.button_layout;
      View buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.extra_action_button;
      View extraActionButton = ViewBindings.findChildViewById(rootView, id);
      if (extraActionButton == null) {
        break missingId;
      }

      id = R.id.marks_obtained;
      TextView marksObtained = ViewBindings.findChildViewById(rootView, id);
      if (marksObtained == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.rank_layout;
      View rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.rank_text;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.remark_layout;
      View remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.remark_text;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.result_date;
      TextView resultDate = ViewBindings.findChildViewById(rootView, id);
      if (resultDate == null) {
        break missingId;
      }

      id = R.id.result_date_layout;
      View resultDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultDateLayout == null) {
        break missingId;
      }

      id = R.id.result_pdf_button;
      View resultPdfButton = ViewBindings.findChildViewById(rootView, id);
      if (resultPdfButton == null) {
        break missingId;
      }

      // The section lookups run layout, marks, name for section 1 and then repeat for sections 2
      // through 5, matching the field order.
      id = R.id.section1_layout;
      View section1Layout = ViewBindings.findChildViewById(rootView, id);
      if (section1Layout == null) {
        break missingId;
      }

      id = R.id.section1_marks;
      TextView section1Marks = ViewBindings.findChildViewById(rootView, id);
      if (section1Marks == null) {
        break missingId;
      }

      id = R.id.section1_name;
      TextView section1Name = ViewBindings.findChildViewById(rootView, id);
      if (section1Name == null) {
        break missingId;
      }

      id = R.id.section2_layout;
      View section2Layout = ViewBindings.findChildViewById(rootView, id);
      if (section2Layout == null) {
        break missingId;
      }

      id = R.id.section2_marks;
      TextView section2Marks = ViewBindings.findChildViewById(rootView, id);
      if (section2Marks == null) {
        break missingId;
      }

      id = R.id.section2_name;
      TextView section2Name = ViewBindings.findChildViewById(rootView, id);
      if (section2Name == null) {
        break missingId;
      }

      id = R.id.section3_layout;
      View section3Layout = ViewBindings.findChildViewById(rootView, id);
      if (section3Layout == null) {
        break missingId;
      }

      id = R.id.section3_marks;
      TextView section3Marks = ViewBindings.findChildViewById(rootView, id);
      if (section3Marks == null) {
        break missingId;
      }

      id = R.id.section3_name;
      TextView section3Name = ViewBindings.findChildViewById(rootView, id);
      if (section3Name == null) {
        break missingId;
      }

      id = R.id.section4_layout;
      View section4Layout = ViewBindings.findChildViewById(rootView, id);
      if (section4Layout == null) {
        break missingId;
      }

      id = R.id.section4_marks;
      TextView section4Marks = ViewBindings.findChildViewById(rootView, id);
      if (section4Marks == null) {
        break missingId;
      }

      id = R.id.section4_name;
      TextView section4Name = ViewBindings.findChildViewById(rootView, id);
      if (section4Name == null) {
        break missingId;
      }

      id = R.id.section5_layout;
      View section5Layout = ViewBindings.findChildViewById(rootView, id);
      if (section5Layout == null) {
        break missingId;
      }

      id = R.id.section5_marks;
      TextView section5Marks = ViewBindings.findChildViewById(rootView, id);
      if (section5Marks == null) {
        break missingId;
      }

      id = R.id.section5_name;
      TextView section5Name = ViewBindings.findChildViewById(rootView, id);
      if (section5Name == null) {
        break missingId;
      }

      id = R.id.solution_pdf2_button;
      View solutionPdf2Button = ViewBindings.findChildViewById(rootView, id);
      if (solutionPdf2Button == null) {
        break missingId;
      }

      id = R.id.solution_pdf_button;
      View solutionPdfButton = ViewBindings.findChildViewById(rootView, id);
      if (solutionPdfButton == null) {
        break missingId;
      }

      id = R.id.solution_video_button;
      View solutionVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (solutionVideoButton == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new TestSubjectiveResultBinding((LinearLayout) rootView, attemptDate, buttonLayout,
          extraActionButton, marksObtained, phoneNumber, rankLayout, rankText, remarkLayout,
          remarkText, resultDate, resultDateLayout, resultPdfButton, section1Layout, section1Marks,
          section1Name, section2Layout, section2Marks, section2Name, section3Layout, section3Marks,
          section3Name, section4Layout, section4Marks, section4Name, section5Layout, section5Marks,
          section5Name, solutionPdf2Button, solutionPdfButton, solutionVideoButton);
    }
    // getResourceName turns the numeric id into its readable resource name, and the error is
    // thrown as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
