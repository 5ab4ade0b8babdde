/*
 * Groups the views of the layout_test_analysis layout under typed fields: a graph, a ruler picker,
 * and rows of ProgressView/TextView pairs for accuracy, correct, score, time and wrong under avg,
 * topper and user prefixes. inflate builds the layout and passes its root to bind. bind resolves
 * all 37 children by ID in a fixed order, throws naming the first one missing, and otherwise calls
 * the private constructor. A public constructor instead accepts views the caller already holds, in
 * its own argument order, and stores them without checks. Every field is final, so each binding
 * keeps the same views for its whole life.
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
 * Binding for the layout_test_analysis layout: holds the root view and one field per view that callers read.
 */
public final class LayoutTestAnalysisBinding implements ViewBinding {
  /**
   * Backing value for getRoot; root below always refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public alias of rootView, so callers can read the root without calling getRoot.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Each of the avg, topper and user groups holds one ProgressView and one TextView for each of
   * the same five names. The 30 fields therefore line up by suffix, for example avgScoreText,
   * topperScoreText and userScoreText.
   */
  public final ProgressView avgAccuracyProgress;

  public final TextView avgAccuracyText;

  public final ProgressView avgCorrectProgress;

  public final TextView avgCorrectText;

  public final ProgressView avgScoreProgress;

  public final TextView avgScoreText;

  public final ProgressView avgTimeProgress;

  public final TextView avgTimeText;

  public final ProgressView avgWrongProgress;

  public final TextView avgWrongText;

  /**
   * Must be a GraphView in the inflated layout, because bind looks it up with that type.
   */
  public final GraphView marksGraph;

  /**
   * marksGraphCard and marksGraphTitle are typed View. bind finds them as plain views, while the
   * public constructor receives a CardView and a TextView; both fit these fields.
   */
  public final View marksGraphCard;

  public final View marksGraphTitle;

  /**
   * Must be a RulerValuePicker in the layout, because bind looks it up with that type.
   */
  public final RulerValuePicker rankPicker;

  public final TextView rankPredictionText;

  /**
   * rankPredictorCard and rankPredictorTitle are typed View for the same reason as the marks graph
   * card and title.
   */
  public final View rankPredictorCard;

  public final View rankPredictorTitle;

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

  public final ProgressView userAccuracyProgress;

  public final TextView userAccuracyText;

  public final ProgressView userCorrectProgress;

  public final TextView userCorrectText;

  public final ProgressView userScoreProgress;

  public final TextView userScoreText;

  public final ProgressView userTimeProgress;

  public final TextView userTimeText;

  public final ProgressView userWrongProgress;

  public final TextView userWrongText;

  /**
   * Parameters follow bind's lookup order, with progress before text in every pair. Only bind
   * calls this, with every view already found non-null.
   */
  private LayoutTestAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressView avgAccuracyProgress, @NonNull TextView avgAccuracyText,
      @NonNull ProgressView avgCorrectProgress, @NonNull TextView avgCorrectText,
      @NonNull ProgressView avgScoreProgress, @NonNull TextView avgScoreText,
      @NonNull ProgressView avgTimeProgress, @NonNull TextView avgTimeText,
      @NonNull ProgressView avgWrongProgress, @NonNull TextView avgWrongText,
      @NonNull GraphView marksGraph, @NonNull View marksGraphCard, @NonNull View marksGraphTitle,
      @NonNull RulerValuePicker rankPicker, @NonNull TextView rankPredictionText,
      @NonNull View rankPredictorCard, @NonNull View rankPredictorTitle,
      @NonNull ProgressView topperAccuracyProgress, @NonNull TextView topperAccuracyText,
      @NonNull ProgressView topperCorrectProgress, @NonNull TextView topperCorrectText,
      @NonNull ProgressView topperScoreProgress, @NonNull TextView topperScoreText,
      @NonNull ProgressView topperTimeProgress, @NonNull TextView topperTimeText,
      @NonNull ProgressView topperWrongProgress, @NonNull TextView topperWrongText,
      @NonNull ProgressView userAccuracyProgress, @NonNull TextView userAccuracyText,
      @NonNull ProgressView userCorrectProgress, @NonNull TextView userCorrectText,
      @NonNull ProgressView userScoreProgress, @NonNull TextView userScoreText,
      @NonNull ProgressView userTimeProgress, @NonNull TextView userTimeText,
      @NonNull ProgressView userWrongProgress, @NonNull TextView userWrongText) {
    this.rootView = rootView;
    // root and rootView are one object, so both fields always agree.
    this.root = rootView;
    this.avgAccuracyProgress = avgAccuracyProgress;
    this.avgAccuracyText = avgAccuracyText;
    this.avgCorrectProgress = avgCorrectProgress;
    this.avgCorrectText = avgCorrectText;
    this.avgScoreProgress = avgScoreProgress;
    this.avgScoreText = avgScoreText;
    this.avgTimeProgress = avgTimeProgress;
    this.avgTimeText = avgTimeText;
    this.avgWrongProgress = avgWrongProgress;
    this.avgWrongText = avgWrongText;
    this.marksGraph = marksGraph;
    this.marksGraphCard = marksGraphCard;
    this.marksGraphTitle = marksGraphTitle;
    this.rankPicker = rankPicker;
    this.rankPredictionText = rankPredictionText;
    this.rankPredictorCard = rankPredictorCard;
    this.rankPredictorTitle = rankPredictorTitle;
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
    this.userAccuracyProgress = userAccuracyProgress;
    this.userAccuracyText = userAccuracyText;
    this.userCorrectProgress = userCorrectProgress;
    this.userCorrectText = userCorrectText;
    this.userScoreProgress = userScoreProgress;
    this.userScoreText = userScoreText;
    this.userTimeProgress = userTimeProgress;
    this.userTimeText = userTimeText;
    this.userWrongProgress = userWrongProgress;
    this.userWrongText = userWrongText;
  }

  /**
   * Used by TestResultFragment, which looks the views up itself and passes them in.
   */
  public LayoutTestAnalysisBinding(LinearLayout rootView, TextView avgAccuracyText,
      ProgressView avgAccuracyProgress, ProgressView avgCorrectProgress, TextView avgCorrectText,
      ProgressView avgScoreProgress, TextView avgScoreText, ProgressView avgTimeProgress,
      TextView avgTimeText, ProgressView avgWrongProgress, TextView avgWrongText,
      GraphView marksGraph, TextView marksGraphTitle, CardView marksGraphCard,
      TextView rankPredictorTitle, CardView rankPredictorCard, RulerValuePicker rankPicker,
      TextView rankPredictionText, TextView topperAccuracyText, ProgressView topperAccuracyProgress,
      ProgressView topperCorrectProgress, TextView topperCorrectText,
      ProgressView topperScoreProgress, TextView topperScoreText, ProgressView topperTimeProgress,
      TextView topperTimeText, ProgressView topperWrongProgress, TextView topperWrongText,
      TextView userAccuracyText, TextView userCorrectText, TextView userScoreText,
      TextView userTimeText, TextView userWrongText, ProgressView userAccuracyProgress,
      ProgressView userCorrectProgress, ProgressView userScoreProgress,
      ProgressView userTimeProgress, ProgressView userWrongProgress) {
    // The public constructor's argument order differs from the private one: the avg and topper
    // accuracy text comes before its progress, the graph and predictor titles come before their
    // cards, and all user texts come before all user progress views. Callers must follow that
    // signature; each argument is still stored into the field of the same name. Java tells the two
    // constructors apart by parameter types, since the second parameter is a TextView here and a
    // ProgressView there.
    this.rootView = rootView;
    // Root alias set from the field just assigned, matching the private constructor.
    this.root = this.rootView;
    // Nothing here casts or checks for null, so a null argument becomes a null field and only
    // fails later when used.
    this.avgAccuracyProgress = avgAccuracyProgress;
    this.avgAccuracyText = avgAccuracyText;
    this.avgCorrectProgress = avgCorrectProgress;
    this.avgCorrectText = avgCorrectText;
    this.avgScoreProgress = avgScoreProgress;
    this.avgScoreText = avgScoreText;
    this.avgTimeProgress = avgTimeProgress;
    this.avgTimeText = avgTimeText;
    this.avgWrongProgress = avgWrongProgress;
    this.avgWrongText = avgWrongText;
    this.marksGraph = marksGraph;
    this.marksGraphCard = marksGraphCard;
    this.marksGraphTitle = marksGraphTitle;
    this.rankPicker = rankPicker;
    this.rankPredictionText = rankPredictionText;
    this.rankPredictorCard = rankPredictorCard;
    this.rankPredictorTitle = rankPredictorTitle;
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
    // The user arguments arrive as five texts followed by five progress views, but each is matched
    // to its field by name, not by position.
    this.userAccuracyProgress = userAccuracyProgress;
    this.userAccuracyText = userAccuracyText;
    this.userCorrectProgress = userCorrectProgress;
    this.userCorrectText = userCorrectText;
    this.userScoreProgress = userScoreProgress;
    this.userScoreText = userScoreText;
    this.userTimeProgress = userTimeProgress;
    this.userTimeText = userTimeText;
    this.userWrongProgress = userWrongProgress;
    this.userWrongText = userWrongText;
  }

  /**
   * Returns the layout the binding was built around, whichever constructor built it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout attributes have no container
    // to produce layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the layout's own root
    // comes back rather than the parent. A non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_test_analysis, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added before bind runs, so if bind throws for a missing child, the inflated view
    // remains in the parent.
    return bind(root);
  }

  /**
   * Resolves all 37 children in a fixed order. It returns a binding only if every one is found;
   * otherwise it throws naming the first ID that failed.
   */
  @NonNull
  public static LayoutTestAnalysisBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it identifies the missing view.
    int id;
    // Labelled block: a failed lookup breaks straight to the error path after it. The return
    // inside is reached only when no lookup failed.
    missingId: {
      // id is set before each lookup so the error path names it. For example, if
      // avg_accuracy_progress is found but avg_accuracy_text is not, the block exits with id equal
      // to R.id.avg_accuracy_text.
      id = R.id.avg_accuracy_progress;
      // The result type is inferred from the variable, so a view of an unrelated class under this
      // ID throws ClassCastException instead of being treated as missing.
      ProgressView avgAccuracyProgress = ViewBindings.findChildViewById(rootView, id);
      if (avgAccuracyProgress == null) {
        break missingId;
      }

      id = R.id.avg_accuracy_text;
      TextView avgAccuracyText = ViewBindings.findChildViewById(rootView, id);
      if (avgAccuracyText == null) {
        break missingId;
      }

      id = R.id.avg_correct_progress;
      ProgressView avgCorrectProgress = ViewBindings.findChildViewById(rootView, id);
      if (avgCorrectProgress == null) {
        break missingId;
      }

      id = R.id.avg_correct_text;
      TextView avgCorrectText = ViewBindings.findChildViewById(rootView, id);
      if (avgCorrectText == null) {
        break missingId;
      }

      id = R.id.avg_score_progress;
      ProgressView avgScoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (avgScoreProgress == null) {
        break missingId;
      }

      id = R.id.avg_score_text;
      TextView avgScoreText = ViewBindings.findChildViewById(rootView, id);
      if (avgScoreText == null) {
        break missingId;
      }

      id = R.id.avg_time_progress;
      ProgressView avgTimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (avgTimeProgress == null) {
        break missingId;
      }

      id = R.id.avg_time_text;
      TextView avgTimeText = ViewBindings.findChildViewById(rootView, id);
      if (avgTimeText == null) {
        break missingId;
      }

      id = R.id.avg_wrong_progress;
      ProgressView avgWrongProgress = ViewBindings.findChildViewById(rootView, id);
      if (avgWrongProgress == null) {
        break missingId;
      }

      id = R.id.avg_wrong_text;
      TextView avgWrongText = ViewBindings.findChildViewById(rootView, id);
      if (avgWrongText == null) {
        break missingId;
      }

      // Looked up as a GraphView, so the layout must declare that class under marks_graph.
      id = R.id.marks_graph;
      GraphView marksGraph = ViewBindings.findChildViewById(rootView, id);
      if (marksGraph == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view class under marks_graph_card satisfies it.
      id = R.id.marks_graph_card;
      View marksGraphCard = ViewBindings.findChildViewById(rootView, id);
      if (marksGraphCard == null) {
        break missingId;
      }

      id = R.id.marks_graph_title;
      View marksGraphTitle = ViewBindings.findChildViewById(rootView, id);
      if (marksGraphTitle == null) {
        break missingId;
      }

      // Looked up as a RulerValuePicker; a different class under rank_picker throws rather than
      // breaking out as missing.
      id = R.id.rank_picker;
      RulerValuePicker rankPicker = ViewBindings.findChildViewById(rootView, id);
      if (rankPicker == null) {
        break missingId;
      }

      id = R.id.rank_prediction_text;
      TextView rankPredictionText = ViewBindings.findChildViewById(rootView, id);
      if (rankPredictionText == null) {
        break missingId;
      }

      id = R.id.rank_predictor_card;
      View rankPredictorCard = ViewBindings.findChildViewById(rootView, id);
      if (rankPredictorCard == null) {
        break missingId;
      }

      id = R.id.rank_predictor_title;
      View rankPredictorTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankPredictorTitle == null) {
        break missingId;
      }

      // The topper block repeats the avg pattern: for each name, the ProgressView is looked up
      // first and then the TextView.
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

      id = R.id.topper_wrong_text;
      TextView topperWrongText = ViewBindings.findChildViewById(rootView, id);
      if (topperWrongText == null) {
        break missingId;
      }

      // The user block follows the same progress-then-text order. This differs from the public
      // constructor, which takes all user texts before all user progress views.
      id = R.id.user_accuracy_progress;
      ProgressView userAccuracyProgress = ViewBindings.findChildViewById(rootView, id);
      if (userAccuracyProgress == null) {
        break missingId;
      }

      id = R.id.user_accuracy_text;
      TextView userAccuracyText = ViewBindings.findChildViewById(rootView, id);
      if (userAccuracyText == null) {
        break missingId;
      }

      id = R.id.user_correct_progress;
      ProgressView userCorrectProgress = ViewBindings.findChildViewById(rootView, id);
      if (userCorrectProgress == null) {
        break missingId;
      }

      id = R.id.user_correct_text;
      TextView userCorrectText = ViewBindings.findChildViewById(rootView, id);
      if (userCorrectText == null) {
        break missingId;
      }

      id = R.id.user_score_progress;
      ProgressView userScoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (userScoreProgress == null) {
        break missingId;
      }

      id = R.id.user_score_text;
      TextView userScoreText = ViewBindings.findChildViewById(rootView, id);
      if (userScoreText == null) {
        break missingId;
      }

      id = R.id.user_time_progress;
      ProgressView userTimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (userTimeProgress == null) {
        break missingId;
      }

      id = R.id.user_time_text;
      TextView userTimeText = ViewBindings.findChildViewById(rootView, id);
      if (userTimeText == null) {
        break missingId;
      }

      id = R.id.user_wrong_progress;
      ProgressView userWrongProgress = ViewBindings.findChildViewById(rootView, id);
      if (userWrongProgress == null) {
        break missingId;
      }

      // Last required lookup; if it succeeds, every one of the 37 views is non-null.
      id = R.id.user_wrong_text;
      TextView userWrongText = ViewBindings.findChildViewById(rootView, id);
      if (userWrongText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the bound view is of another
      // class, even after every child was found.
      return new LayoutTestAnalysisBinding((LinearLayout) rootView, avgAccuracyProgress,
          avgAccuracyText, avgCorrectProgress, avgCorrectText, avgScoreProgress, avgScoreText,
          avgTimeProgress, avgTimeText, avgWrongProgress, avgWrongText, marksGraph, marksGraphCard,
          marksGraphTitle, rankPicker, rankPredictionText, rankPredictorCard, rankPredictorTitle,
          topperAccuracyProgress, topperAccuracyText, topperCorrectProgress, topperCorrectText,
          topperScoreProgress, topperScoreText, topperTimeProgress, topperTimeText,
          topperWrongProgress, topperWrongText, userAccuracyProgress, userAccuracyText,
          userCorrectProgress, userCorrectText, userScoreProgress, userScoreText, userTimeProgress,
          userTimeText, userWrongProgress, userWrongText);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; it throws
    // Resources.NotFoundException for an ID the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view ends the call with this exception; no partly filled binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
