/*
 * Binds the test_analysis layout: a LinearLayout root with thirty-seven required child views.
 * These are paired progress and text views for average, my and topper accuracy, correct, score,
 * time and wrong, plus a marks card with a graph and a rank predictor card with a ruler picker and
 * result text. Views arrive either through inflate and bind, which look up each ID and fail on the
 * first one missing, or through the public constructor, which stores views the caller already
 * found. In both paths every field is final and set once, and root and getRoot return the same
 * LinearLayout.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jjoe64.graphview.GraphView;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import com.skydoves.progressview.ProgressView;
import com.tornevo.core.R;

/**
 * Binding for the test_analysis layout: holds the root view and one field per view that callers read.
 */
public final class TestAnalysisBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return the narrower type; bind obtains it by casting the
   * view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public alias of rootView; both constructors assign it the same object, so root and getRoot can
   * be used interchangeably.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The average, my and topper groups each pair a ProgressView with a TextView for the same five
   * measures (accuracy, correct, score, time and wrong), giving fifteen pairs in all.
   */
  public final ProgressView averageAccuracyProgress;

  public final TextView averageAccuracyText;

  public final ProgressView averageCorrectProgress;

  public final TextView averageCorrectText;

  public final ProgressView averageScoreProgress;

  public final TextView averageScoreText;

  public final ProgressView averageTimeProgress;

  public final TextView averageTimeText;

  public final ProgressView averageWrongProgress;

  public final TextView averageWrongText;

  /**
   * Typed as plain View so the field can hold whatever view carries that ID; the public
   * constructor fills it with a CardView.
   */
  public final View marksCard;

  public final GraphView marksGraph;

  /**
   * Plain View here although the public constructor passes a TextView, so a caller needing text
   * access has to cast.
   */
  public final View marksTitleText;

  /**
   * The my group repeats the average pattern: a progress view and its text view for each measure.
   */
  public final ProgressView myAccuracyProgress;

  public final TextView myAccuracyText;

  public final ProgressView myCorrectProgress;

  public final TextView myCorrectText;

  public final ProgressView myScoreProgress;

  public final TextView myScoreText;

  public final ProgressView myTimeProgress;

  public final TextView myTimeText;

  public final ProgressView myWrongProgress;

  public final TextView myWrongText;

  public final TextView predictedRankText;

  public final RulerValuePicker rankPicker;

  public final View rankPredictorCard;

  public final View rankPredictorTitleText;

  public final ProgressView topperAccuracyProgress;

  public final TextView topperAccuracyText;

  public final ProgressView topperCorrectProgress;

  public final TextView topperCorrectText;

  public final ProgressView topperScoreProgress;

  public final TextView topperScoreText;

  public final ProgressView topperTimeProgress;

  public final TextView topperTimeText;

  public final ProgressView topperWrongProgress;

  public final TextView topperWrongText;

  /**
   * Called only by bind, after all thirty-seven lookups succeeded. Its parameter order follows the
   * lookup order in bind, which is alphabetical by field name and differs from the public
   * constructor's order.
   */
  private TestAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressView averageAccuracyProgress, @NonNull TextView averageAccuracyText,
      @NonNull ProgressView averageCorrectProgress, @NonNull TextView averageCorrectText,
      @NonNull ProgressView averageScoreProgress, @NonNull TextView averageScoreText,
      @NonNull ProgressView averageTimeProgress, @NonNull TextView averageTimeText,
      @NonNull ProgressView averageWrongProgress, @NonNull TextView averageWrongText,
      @NonNull View marksCard, @NonNull GraphView marksGraph, @NonNull View marksTitleText,
      @NonNull ProgressView myAccuracyProgress, @NonNull TextView myAccuracyText,
      @NonNull ProgressView myCorrectProgress, @NonNull TextView myCorrectText,
      @NonNull ProgressView myScoreProgress, @NonNull TextView myScoreText,
      @NonNull ProgressView myTimeProgress, @NonNull TextView myTimeText,
      @NonNull ProgressView myWrongProgress, @NonNull TextView myWrongText,
      @NonNull TextView predictedRankText, @NonNull RulerValuePicker rankPicker,
      @NonNull View rankPredictorCard, @NonNull View rankPredictorTitleText,
      @NonNull ProgressView topperAccuracyProgress, @NonNull TextView topperAccuracyText,
      @NonNull ProgressView topperCorrectProgress, @NonNull TextView topperCorrectText,
      @NonNull ProgressView topperScoreProgress, @NonNull TextView topperScoreText,
      @NonNull ProgressView topperTimeProgress, @NonNull TextView topperTimeText,
      @NonNull ProgressView topperWrongProgress, @NonNull TextView topperWrongText) {
    // root and rootView get the same reference; assigning one without the other would make root
    // and getRoot disagree.
    this.rootView = rootView;
    this.root = rootView;
    this.averageAccuracyProgress = averageAccuracyProgress;
    this.averageAccuracyText = averageAccuracyText;
    this.averageCorrectProgress = averageCorrectProgress;
    this.averageCorrectText = averageCorrectText;
    this.averageScoreProgress = averageScoreProgress;
    this.averageScoreText = averageScoreText;
    this.averageTimeProgress = averageTimeProgress;
    this.averageTimeText = averageTimeText;
    this.averageWrongProgress = averageWrongProgress;
    this.averageWrongText = averageWrongText;
    this.marksCard = marksCard;
    this.marksGraph = marksGraph;
    this.marksTitleText = marksTitleText;
    this.myAccuracyProgress = myAccuracyProgress;
    this.myAccuracyText = myAccuracyText;
    this.myCorrectProgress = myCorrectProgress;
    this.myCorrectText = myCorrectText;
    this.myScoreProgress = myScoreProgress;
    this.myScoreText = myScoreText;
    this.myTimeProgress = myTimeProgress;
    this.myTimeText = myTimeText;
    this.myWrongProgress = myWrongProgress;
    this.myWrongText = myWrongText;
    this.predictedRankText = predictedRankText;
    this.rankPicker = rankPicker;
    this.rankPredictorCard = rankPredictorCard;
    this.rankPredictorTitleText = rankPredictorTitleText;
    this.topperAccuracyProgress = topperAccuracyProgress;
    this.topperAccuracyText = topperAccuracyText;
    this.topperCorrectProgress = topperCorrectProgress;
    this.topperCorrectText = topperCorrectText;
    this.topperScoreProgress = topperScoreProgress;
    this.topperScoreText = topperScoreText;
    this.topperTimeProgress = topperTimeProgress;
    this.topperTimeText = topperTimeText;
    this.topperWrongProgress = topperWrongProgress;
    this.topperWrongText = topperWrongText;
  }

  /**
   * Used by TestAnalysisFragment, which looks the views up itself and passes them in.
   */
  public TestAnalysisBinding(LinearLayout tableView, TextView averageAccuracyText,
      ProgressView averageAccuracyProgress, ProgressView averageCorrectProgress,
      TextView averageCorrectText, ProgressView averageScoreProgress, TextView averageScoreText,
      ProgressView averageTimeProgress, TextView averageTimeText, ProgressView averageWrongProgress,
      TextView averageWrongText, GraphView marksGraph, TextView marksTitleText, CardView marksCard,
      TextView rankPredictorTitleText, CardView rankPredictorCard, RulerValuePicker rankPicker,
      TextView predictedRankText, TextView topperAccuracyText, ProgressView topperAccuracyProgress,
      ProgressView topperCorrectProgress, TextView topperCorrectText,
      ProgressView topperScoreProgress, TextView topperScoreText, ProgressView topperTimeProgress,
      TextView topperTimeText, ProgressView topperWrongProgress, TextView topperWrongText,
      TextView myAccuracyText, TextView myCorrectText, TextView myScoreText, TextView myTimeText,
      TextView myWrongText, ProgressView myAccuracyProgress, ProgressView myCorrectProgress,
      ProgressView myScoreProgress, ProgressView myTimeProgress, ProgressView myWrongProgress) {
    // The arguments arrive in a different order from the private constructor (for example
    // averageAccuracyText before averageAccuracyProgress), so each is matched here by name. Values
    // are stored as given, with no lookup or null check, and tableView becomes the root.
    this.rootView = tableView;
    // Reading this.rootView after it is set gives root the same reference, as in the private
    // constructor.
    this.root = this.rootView;
    this.averageAccuracyProgress = averageAccuracyProgress;
    this.averageAccuracyText = averageAccuracyText;
    this.averageCorrectProgress = averageCorrectProgress;
    this.averageCorrectText = averageCorrectText;
    this.averageScoreProgress = averageScoreProgress;
    this.averageScoreText = averageScoreText;
    this.averageTimeProgress = averageTimeProgress;
    this.averageTimeText = averageTimeText;
    this.averageWrongProgress = averageWrongProgress;
    this.averageWrongText = averageWrongText;
    // The CardView and TextView arguments widen to the View-typed fields marksCard,
    // marksTitleText, rankPredictorCard and rankPredictorTitleText.
    this.marksCard = marksCard;
    this.marksGraph = marksGraph;
    this.marksTitleText = marksTitleText;
    this.myAccuracyProgress = myAccuracyProgress;
    this.myAccuracyText = myAccuracyText;
    this.myCorrectProgress = myCorrectProgress;
    this.myCorrectText = myCorrectText;
    this.myScoreProgress = myScoreProgress;
    this.myScoreText = myScoreText;
    this.myTimeProgress = myTimeProgress;
    this.myTimeText = myTimeText;
    this.myWrongProgress = myWrongProgress;
    this.myWrongText = myWrongText;
    this.predictedRankText = predictedRankText;
    this.rankPicker = rankPicker;
    this.rankPredictorCard = rankPredictorCard;
    this.rankPredictorTitleText = rankPredictorTitleText;
    this.topperAccuracyProgress = topperAccuracyProgress;
    this.topperAccuracyText = topperAccuracyText;
    this.topperCorrectProgress = topperCorrectProgress;
    this.topperCorrectText = topperCorrectText;
    this.topperScoreProgress = topperScoreProgress;
    this.topperScoreText = topperScoreText;
    this.topperTimeProgress = topperTimeProgress;
    this.topperTimeText = topperTimeText;
    this.topperWrongProgress = topperWrongProgress;
    this.topperWrongText = topperWrongText;
  }

  /**
   * Returns the root as a LinearLayout, narrower than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static TestAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, its layout params shape the root even if attachToParent is false.
   */
  @NonNull
  public static TestAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself rather than parent.
    // Attaching, when asked, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.test_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout containing all thirty-seven IDs below. Each is found
   * with ViewBindings.findChildViewById, and the results feed the private constructor.
   */
  @NonNull
  public static TestAnalysisBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a lookup fails it still names the view that
    // was missing.
    int id;
    // Any break leaves this block and falls to the exception code after it; only the return at its
    // end exits normally.
    missingId: {
      // Lookups run in a fixed order and stop at the first null. If both average_accuracy_progress
      // and topper_wrong_text were absent, only average_accuracy_progress would be reported.
      id = R.id.average_accuracy_progress;
      // The generic lookup is cast to the declared type at this assignment. A view with this ID
      // but another class throws ClassCastException instead of reaching the missing-ID message.
      ProgressView averageAccuracyProgress = ViewBindings.findChildViewById(rootView, id);
      if (averageAccuracyProgress == null) {
        break missingId;
      }

      id = R.id.average_accuracy_text;
      TextView averageAccuracyText = ViewBindings.findChildViewById(rootView, id);
      if (averageAccuracyText == null) {
        break missingId;
      }

      id = R.id.average_correct_progress;
      ProgressView averageCorrectProgress = ViewBindings.findChildViewById(rootView, id);
      if (averageCorrectProgress == null) {
        break missingId;
      }

      id = R.id.average_correct_text;
      TextView averageCorrectText = ViewBindings.findChildViewById(rootView, id);
      if (averageCorrectText == null) {
        break missingId;
      }

      id = R.id.average_score_progress;
      ProgressView averageScoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (averageScoreProgress == null) {
        break missingId;
      }

      id = R.id.average_score_text;
      TextView averageScoreText = ViewBindings.findChildViewById(rootView, id);
      if (averageScoreText == null) {
        break missingId;
      }

      id = R.id.average_time_progress;
      ProgressView averageTimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (averageTimeProgress == null) {
        break missingId;
      }

      id = R.id.average_time_text;
      TextView averageTimeText = ViewBindings.findChildViewById(rootView, id);
      if (averageTimeText == null) {
        break missingId;
      }

      id = R.id.average_wrong_progress;
      ProgressView averageWrongProgress = ViewBindings.findChildViewById(rootView, id);
      if (averageWrongProgress == null) {
        break missingId;
      }

      id = R.id.average_wrong_text;
      TextView averageWrongText = ViewBindings.findChildViewById(rootView, id);
      if (averageWrongText == null) {
        break missingId;
      }

      // marksCard, marksTitleText, rankPredictorCard and rankPredictorTitleText are taken as plain
      // View, so any view class with these IDs is accepted.
      id = R.id.marks_card;
      View marksCard = ViewBindings.findChildViewById(rootView, id);
      if (marksCard == null) {
        break missingId;
      }

      id = R.id.marks_graph;
      GraphView marksGraph = ViewBindings.findChildViewById(rootView, id);
      if (marksGraph == null) {
        break missingId;
      }

      id = R.id.marks_title_text;
      View marksTitleText = ViewBindings.findChildViewById(rootView, id);
      if (marksTitleText == null) {
        break missingId;
      }

      id = R.id.my_accuracy_progress;
      ProgressView myAccuracyProgress = ViewBindings.findChildViewById(rootView, id);
      if (myAccuracyProgress == null) {
        break missingId;
      }

      id = R.id.my_accuracy_text;
      TextView myAccuracyText = ViewBindings.findChildViewById(rootView, id);
      if (myAccuracyText == null) {
        break missingId;
      }

      id = R.id.my_correct_progress;
      ProgressView myCorrectProgress = ViewBindings.findChildViewById(rootView, id);
      if (myCorrectProgress == null) {
        break missingId;
      }

      id = R.id.my_correct_text;
      TextView myCorrectText = ViewBindings.findChildViewById(rootView, id);
      if (myCorrectText == null) {
        break missingId;
      }

      id = R.id.my_score_progress;
      ProgressView myScoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (myScoreProgress == null) {
        break missingId;
      }

      id = R.id.my_score_text;
      TextView myScoreText = ViewBindings.findChildViewById(rootView, id);
      if (myScoreText == null) {
        break missingId;
      }

      id = R.id.my_time_progress;
      ProgressView myTimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (myTimeProgress == null) {
        break missingId;
      }

      id = R.id.my_time_text;
      TextView myTimeText = ViewBindings.findChildViewById(rootView, id);
      if (myTimeText == null) {
        break missingId;
      }

      id = R.id.my_wrong_progress;
      ProgressView myWrongProgress = ViewBindings.findChildViewById(rootView, id);
      if (myWrongProgress == null) {
        break missingId;
      }

      id = R.id.my_wrong_text;
      TextView myWrongText = ViewBindings.findChildViewById(rootView, id);
      if (myWrongText == null) {
        break missingId;
      }

      // The predicted rank and rank predictor IDs fall between the my and topper groups because
      // the order is alphabetical, matching the private constructor's parameters.
      id = R.id.predicted_rank_text;
      TextView predictedRankText = ViewBindings.findChildViewById(rootView, id);
      if (predictedRankText == null) {
        break missingId;
      }

      // rank_picker must resolve to a RulerValuePicker; a view of another class fails at this
      // assignment.
      id = R.id.rank_picker;
      RulerValuePicker rankPicker = ViewBindings.findChildViewById(rootView, id);
      if (rankPicker == null) {
        break missingId;
      }

      id = R.id.rank_predictor_card;
      View rankPredictorCard = ViewBindings.findChildViewById(rootView, id);
      if (rankPredictorCard == null) {
        break missingId;
      }

      id = R.id.rank_predictor_title_text;
      View rankPredictorTitleText = ViewBindings.findChildViewById(rootView, id);
      if (rankPredictorTitleText == null) {
        break missingId;
      }

      id = R.id.topper_accuracy_progress;
      ProgressView topperAccuracyProgress = ViewBindings.findChildViewById(rootView, id);
      if (topperAccuracyProgress == null) {
        break missingId;
      }

      id = R.id.topper_accuracy_text;
      TextView topperAccuracyText = ViewBindings.findChildViewById(rootView, id);
      if (topperAccuracyText == null) {
        break missingId;
      }

      id = R.id.topper_correct_progress;
      ProgressView topperCorrectProgress = ViewBindings.findChildViewById(rootView, id);
      if (topperCorrectProgress == null) {
        break missingId;
      }

      id = R.id.topper_correct_text;
      TextView topperCorrectText = ViewBindings.findChildViewById(rootView, id);
      if (topperCorrectText == null) {
        break missingId;
      }

      id = R.id.topper_score_progress;
      ProgressView topperScoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (topperScoreProgress == null) {
        break missingId;
      }

      id = R.id.topper_score_text;
      TextView topperScoreText = ViewBindings.findChildViewById(rootView, id);
      if (topperScoreText == null) {
        break missingId;
      }

      id = R.id.topper_time_progress;
      ProgressView topperTimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (topperTimeProgress == null) {
        break missingId;
      }

      id = R.id.topper_time_text;
      TextView topperTimeText = ViewBindings.findChildViewById(rootView, id);
      if (topperTimeText == null) {
        break missingId;
      }

      id = R.id.topper_wrong_progress;
      ProgressView topperWrongProgress = ViewBindings.findChildViewById(rootView, id);
      if (topperWrongProgress == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means none of the thirty-seven views was null.
      id = R.id.topper_wrong_text;
      TextView topperWrongText = ViewBindings.findChildViewById(rootView, id);
      if (topperWrongText == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups. A root of another type still goes
      // through every lookup and then throws ClassCastException here.
      return new TestAnalysisBinding((LinearLayout) rootView, averageAccuracyProgress,
          averageAccuracyText, averageCorrectProgress, averageCorrectText, averageScoreProgress,
          averageScoreText, averageTimeProgress, averageTimeText, averageWrongProgress,
          averageWrongText, marksCard, marksGraph, marksTitleText, myAccuracyProgress,
          myAccuracyText, myCorrectProgress, myCorrectText, myScoreProgress, myScoreText,
          myTimeProgress, myTimeText, myWrongProgress, myWrongText, predictedRankText, rankPicker,
          rankPredictorCard, rankPredictorTitleText, topperAccuracyProgress, topperAccuracyText,
          topperCorrectProgress, topperCorrectText, topperScoreProgress, topperScoreText,
          topperTimeProgress, topperTimeText, topperWrongProgress, topperWrongText);
    }
    // getResourceName turns the numeric ID into its resource name for the message; a missing
    // marks_graph, for example, yields a message ending in that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers of bind and inflate never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
