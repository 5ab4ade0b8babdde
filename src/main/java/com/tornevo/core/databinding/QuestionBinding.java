package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the question layout: holds the root view and one field per view that callers read.
 */
public final class QuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  public final EditText addressInput;

  public final View allAttemptedButton;

  public final Button buttonSubmit;

  public final EditText careOfInput;

  public final EditText confirmMobileInput;

  public final EditText dobInput;

  public final EditText editDob;

  public final EditText emailInput;

  public final LinearLayout enrolledLayout;

  public final RadioButton enrolledNoButton;

  public final RadioButton enrolledYesButton;

  public final TextView localizedQuestionText;

  public final EditText mobileInput;

  public final EditText nameInput;

  public final View nextButton;

  public final RecyclerView optionsRecycler;

  public final View previousButton;

  public final ImageView questionImage1;

  public final ImageView questionImage2;

  public final ImageView questionImage3;

  public final io.github.kexanie.library.MathView questionMathView;

  public final TextView questionNumber;

  public final QuestionTextLayoutBinding questionTextLayout;

  public final im.delight.android.webview.AdvancedWebView questionWebView;

  public final RadioGroup radioGroup;

  public final View reportButton;

  public final NestedScrollView scrollView;

  public final TextView solutionHeading;

  public final ImageView solutionImage1;

  public final ImageView solutionImage2;

  public final io.github.kexanie.library.MathView solutionMathView;

  public final View solutionVideoButton;

  public final im.delight.android.webview.AdvancedWebView solutionWebView;

  public final Spinner spinnerDistrict;

  public final Spinner spinnerExam;

  public final Spinner spinnerExamCenterCity;

  public final Spinner spinnerLanguage1;

  public final Spinner spinnerLanguage2;

  public final Spinner spinnerOption;

  public final Spinner spinnerTehsil;

  public final LinearLayout tehsilLayout;

  private QuestionBinding(@NonNull RelativeLayout rootView, @NonNull EditText addressInput,
      @NonNull View allAttemptedButton, @NonNull Button buttonSubmit, @NonNull EditText careOfInput,
      @NonNull EditText confirmMobileInput, @NonNull EditText dobInput, @NonNull EditText editDob,
      @NonNull EditText emailInput, @NonNull LinearLayout enrolledLayout,
      @NonNull RadioButton enrolledNoButton, @NonNull RadioButton enrolledYesButton,
      @NonNull TextView localizedQuestionText, @NonNull EditText mobileInput,
      @NonNull EditText nameInput, @NonNull View nextButton, @NonNull RecyclerView optionsRecycler,
      @NonNull View previousButton, @NonNull ImageView questionImage1,
      @NonNull ImageView questionImage2, @NonNull ImageView questionImage3,
      @NonNull io.github.kexanie.library.MathView questionMathView, @NonNull TextView questionNumber,
      @NonNull QuestionTextLayoutBinding questionTextLayout, @NonNull im.delight.android.webview.AdvancedWebView questionWebView,
      @NonNull RadioGroup radioGroup, @NonNull View reportButton,
      @NonNull NestedScrollView scrollView, @NonNull TextView solutionHeading,
      @NonNull ImageView solutionImage1, @NonNull ImageView solutionImage2,
      @NonNull io.github.kexanie.library.MathView solutionMathView, @NonNull View solutionVideoButton,
      @NonNull im.delight.android.webview.AdvancedWebView solutionWebView, @NonNull Spinner spinnerDistrict, @NonNull Spinner spinnerExam,
      @NonNull Spinner spinnerExamCenterCity, @NonNull Spinner spinnerLanguage1,
      @NonNull Spinner spinnerLanguage2, @NonNull Spinner spinnerOption,
      @NonNull Spinner spinnerTehsil, @NonNull LinearLayout tehsilLayout) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.allAttemptedButton = allAttemptedButton;
    this.buttonSubmit = buttonSubmit;
    this.careOfInput = careOfInput;
    this.confirmMobileInput = confirmMobileInput;
    this.dobInput = dobInput;
    this.editDob = editDob;
    this.emailInput = emailInput;
    this.enrolledLayout = enrolledLayout;
    this.enrolledNoButton = enrolledNoButton;
    this.enrolledYesButton = enrolledYesButton;
    this.localizedQuestionText = localizedQuestionText;
    this.mobileInput = mobileInput;
    this.nameInput = nameInput;
    this.nextButton = nextButton;
    this.optionsRecycler = optionsRecycler;
    this.previousButton = previousButton;
    this.questionImage1 = questionImage1;
    this.questionImage2 = questionImage2;
    this.questionImage3 = questionImage3;
    this.questionMathView = questionMathView;
    this.questionNumber = questionNumber;
    this.questionTextLayout = questionTextLayout;
    this.questionWebView = questionWebView;
    this.radioGroup = radioGroup;
    this.reportButton = reportButton;
    this.scrollView = scrollView;
    this.solutionHeading = solutionHeading;
    this.solutionImage1 = solutionImage1;
    this.solutionImage2 = solutionImage2;
    this.solutionMathView = solutionMathView;
    this.solutionVideoButton = solutionVideoButton;
    this.solutionWebView = solutionWebView;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerExam = spinnerExam;
    this.spinnerExamCenterCity = spinnerExamCenterCity;
    this.spinnerLanguage1 = spinnerLanguage1;
    this.spinnerLanguage2 = spinnerLanguage2;
    this.spinnerOption = spinnerOption;
    this.spinnerTehsil = spinnerTehsil;
    this.tehsilLayout = tehsilLayout;
  }

  /**
   * Used by OfflineTestFormFragment, which looks the views up itself and passes them in.
   */
  public QuestionBinding(RelativeLayout rootView, EditText name, EditText mobile, EditText dob,
      Spinner examSpinner, EditText address, EditText pin, LinearLayout aeLayout, Spinner ae,
      EditText travel, Spinner hospitality, Spinner lang1, EditText edit1, Button btnSubmit,
      RadioGroup radioGroup, RadioButton rbPassout, RadioButton rbStudent, Spinner spinnerOption,
      Spinner district, Spinner city, LinearLayout noLinLayout) {
    this.rootView = rootView;
    this.addressInput = address;
    this.allAttemptedButton = null;
    this.buttonSubmit = btnSubmit;
    this.careOfInput = null;
    this.confirmMobileInput = null;
    this.dobInput = null;
    this.editDob = dob;
    this.emailInput = null;
    this.enrolledLayout = null;
    this.enrolledNoButton = null;
    this.enrolledYesButton = null;
    this.localizedQuestionText = null;
    this.mobileInput = mobile;
    this.nameInput = name;
    this.nextButton = null;
    this.optionsRecycler = null;
    this.previousButton = null;
    this.questionImage1 = null;
    this.questionImage2 = null;
    this.questionImage3 = null;
    this.questionMathView = null;
    this.questionNumber = null;
    this.questionTextLayout = null;
    this.questionWebView = null;
    this.radioGroup = radioGroup;
    this.reportButton = null;
    this.scrollView = null;
    this.solutionHeading = null;
    this.solutionImage1 = null;
    this.solutionImage2 = null;
    this.solutionMathView = null;
    this.solutionVideoButton = null;
    this.solutionWebView = null;
    this.spinnerDistrict = district;
    this.spinnerExam = examSpinner;
    this.spinnerExamCenterCity = city;
    this.spinnerLanguage1 = hospitality;
    this.spinnerLanguage2 = lang1;
    this.spinnerOption = spinnerOption;
    this.spinnerTehsil = ae;
    this.tehsilLayout = null;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address_input;
      EditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.all_attempted_button;
      View allAttemptedButton = ViewBindings.findChildViewById(rootView, id);
      if (allAttemptedButton == null) {
        break missingId;
      }

      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.care_of_input;
      EditText careOfInput = ViewBindings.findChildViewById(rootView, id);
      if (careOfInput == null) {
        break missingId;
      }

      id = R.id.confirm_mobile_input;
      EditText confirmMobileInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmMobileInput == null) {
        break missingId;
      }

      id = R.id.dob_input;
      EditText dobInput = ViewBindings.findChildViewById(rootView, id);
      if (dobInput == null) {
        break missingId;
      }

      id = R.id.edit_dob;
      EditText editDob = ViewBindings.findChildViewById(rootView, id);
      if (editDob == null) {
        break missingId;
      }

      id = R.id.email_input;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.enrolled_layout;
      LinearLayout enrolledLayout = ViewBindings.findChildViewById(rootView, id);
      if (enrolledLayout == null) {
        break missingId;
      }

      id = R.id.enrolled_no_button;
      RadioButton enrolledNoButton = ViewBindings.findChildViewById(rootView, id);
      if (enrolledNoButton == null) {
        break missingId;
      }

      id = R.id.enrolled_yes_button;
      RadioButton enrolledYesButton = ViewBindings.findChildViewById(rootView, id);
      if (enrolledYesButton == null) {
        break missingId;
      }

      id = R.id.localized_question_text;
      TextView localizedQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (localizedQuestionText == null) {
        break missingId;
      }

      id = R.id.mobile_input;
      EditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.next_button;
      View nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.options_recycler;
      RecyclerView optionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecycler == null) {
        break missingId;
      }

      id = R.id.previous_button;
      View previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.question_image1;
      ImageView questionImage1 = ViewBindings.findChildViewById(rootView, id);
      if (questionImage1 == null) {
        break missingId;
      }

      id = R.id.question_image2;
      ImageView questionImage2 = ViewBindings.findChildViewById(rootView, id);
      if (questionImage2 == null) {
        break missingId;
      }

      id = R.id.question_image3;
      ImageView questionImage3 = ViewBindings.findChildViewById(rootView, id);
      if (questionImage3 == null) {
        break missingId;
      }

      id = R.id.question_math_view;
      io.github.kexanie.library.MathView questionMathView = ViewBindings.findChildViewById(rootView, id);
      if (questionMathView == null) {
        break missingId;
      }

      id = R.id.question_number;
      TextView questionNumber = ViewBindings.findChildViewById(rootView, id);
      if (questionNumber == null) {
        break missingId;
      }

      id = R.id.question_text_layout;
      View questionTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionTextLayout == null) {
        break missingId;
      }
      QuestionTextLayoutBinding binding_questionTextLayout = QuestionTextLayoutBinding.bind(questionTextLayout);

      id = R.id.question_web_view;
      im.delight.android.webview.AdvancedWebView questionWebView = ViewBindings.findChildViewById(rootView, id);
      if (questionWebView == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.report_button;
      View reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.solution_heading;
      TextView solutionHeading = ViewBindings.findChildViewById(rootView, id);
      if (solutionHeading == null) {
        break missingId;
      }

      id = R.id.solution_image1;
      ImageView solutionImage1 = ViewBindings.findChildViewById(rootView, id);
      if (solutionImage1 == null) {
        break missingId;
      }

      id = R.id.solution_image2;
      ImageView solutionImage2 = ViewBindings.findChildViewById(rootView, id);
      if (solutionImage2 == null) {
        break missingId;
      }

      id = R.id.solution_math_view;
      io.github.kexanie.library.MathView solutionMathView = ViewBindings.findChildViewById(rootView, id);
      if (solutionMathView == null) {
        break missingId;
      }

      id = R.id.solution_video_button;
      View solutionVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (solutionVideoButton == null) {
        break missingId;
      }

      id = R.id.solution_web_view;
      im.delight.android.webview.AdvancedWebView solutionWebView = ViewBindings.findChildViewById(rootView, id);
      if (solutionWebView == null) {
        break missingId;
      }

      id = R.id.spinner_district;
      Spinner spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.spinner_exam;
      Spinner spinnerExam = ViewBindings.findChildViewById(rootView, id);
      if (spinnerExam == null) {
        break missingId;
      }

      id = R.id.spinner_exam_center_city;
      Spinner spinnerExamCenterCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerExamCenterCity == null) {
        break missingId;
      }

      id = R.id.spinner_language1;
      Spinner spinnerLanguage1 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLanguage1 == null) {
        break missingId;
      }

      id = R.id.spinner_language2;
      Spinner spinnerLanguage2 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLanguage2 == null) {
        break missingId;
      }

      id = R.id.spinner_option;
      Spinner spinnerOption = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOption == null) {
        break missingId;
      }

      id = R.id.spinner_tehsil;
      Spinner spinnerTehsil = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTehsil == null) {
        break missingId;
      }

      id = R.id.tehsil_layout;
      LinearLayout tehsilLayout = ViewBindings.findChildViewById(rootView, id);
      if (tehsilLayout == null) {
        break missingId;
      }

      return new QuestionBinding((RelativeLayout) rootView, addressInput, allAttemptedButton,
          buttonSubmit, careOfInput, confirmMobileInput, dobInput, editDob, emailInput,
          enrolledLayout, enrolledNoButton, enrolledYesButton, localizedQuestionText, mobileInput,
          nameInput, nextButton, optionsRecycler, previousButton, questionImage1, questionImage2,
          questionImage3, questionMathView, questionNumber, binding_questionTextLayout,
          questionWebView, radioGroup, reportButton, scrollView, solutionHeading, solutionImage1,
          solutionImage2, solutionMathView, solutionVideoButton, solutionWebView, spinnerDistrict,
          spinnerExam, spinnerExamCenterCity, spinnerLanguage1, spinnerLanguage2, spinnerOption,
          spinnerTehsil, tehsilLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
