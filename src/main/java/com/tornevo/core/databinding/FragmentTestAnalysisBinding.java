/*
 * Connects the views of the fragment_test_analysis layout to final, typed fields so callers avoid
 * repeated id searches. A binding is built in one of three ways. inflate builds the view tree and
 * hands it to bind. bind walks an existing tree and throws on the first required id it cannot
 * find. The public constructor stores views its caller already located, with no checks. Every path
 * puts the same NestedScrollView in both rootView and root, and the analysis_table include is
 * exposed as its own TestAnalysisBinding rather than as a raw view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.tornevo.core.R;

/**
 * Binding for the fragment_test_analysis layout: holds the root view and one field per view that callers read.
 */
public final class FragmentTestAnalysisBinding implements ViewBinding {
  /**
   * Returned by getRoot(); every constructor assigns it the same object as root.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Public alias of rootView for direct field access; both are final and set from one argument, so
   * they cannot diverge after construction.
   */
  @NonNull
  public final NestedScrollView root;

  public final TextView accuracyText;

  /**
   * Nested binding for the included analysis_table layout; that layout's inner views are reached
   * through this object, not through fields of this class.
   */
  public final TestAnalysisBinding analysisTable;

  public final BarChart comparisonChart;

  public final TextView correctCountText;

  public final TextView correctTimeText;

  public final TextView cutoffStatusText;

  public final TextView incorrectCountText;

  public final TextView incorrectTimeText;

  /**
   * Typed only as View, so callers get visibility and click handling but must cast for
   * container-specific calls; the public constructor fills it with a LinearLayout.
   */
  public final View percentileLayout;

  public final TextView percentileText;

  public final View rankLayout;

  public final TextView rankText;

  public final View resultActionLayout;

  public final TextView scoreText;

  public final View secondaryActionLayout;

  /**
   * Typed RecyclerView, so bind requires that class at section_recycler; nothing in this class
   * sets an adapter or layout manager on it.
   */
  public final RecyclerView sectionRecycler;

  /**
   * Held as View even though the public constructor receives a TextView, so setting text needs a
   * cast.
   */
  public final View sectionTitleText;

  public final View sideImage;

  public final View sideText;

  public final ImageView solutionImage;

  public final View solutionPdfButton;

  public final View solutionVideoButton;

  public final View summaryText;

  public final View telegramLayout;

  public final View timeCard;

  /**
   * Must be a PieChart from the charting library; a different view class at time_pie_chart makes
   * bind fail at the lookup.
   */
  public final PieChart timePieChart;

  public final TextView totalTimeText;

  public final TextView unattemptedCountText;

  public final TextView unattemptedTimeText;

  /**
   * Called only from bind, after every required lookup has succeeded; parameters follow the
   * alphabetical order in which bind checks the ids, so adding a view means editing the signature,
   * the assignments and the call at the same position.
   */
  private FragmentTestAnalysisBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView accuracyText, @NonNull TestAnalysisBinding analysisTable,
      @NonNull BarChart comparisonChart, @NonNull TextView correctCountText,
      @NonNull TextView correctTimeText, @NonNull TextView cutoffStatusText,
      @NonNull TextView incorrectCountText, @NonNull TextView incorrectTimeText,
      @NonNull View percentileLayout, @NonNull TextView percentileText, @NonNull View rankLayout,
      @NonNull TextView rankText, @NonNull View resultActionLayout, @NonNull TextView scoreText,
      @NonNull View secondaryActionLayout, @NonNull RecyclerView sectionRecycler,
      @NonNull View sectionTitleText, @NonNull View sideImage, @NonNull View sideText,
      @NonNull ImageView solutionImage, @NonNull View solutionPdfButton,
      @NonNull View solutionVideoButton, @NonNull View summaryText, @NonNull View telegramLayout,
      @NonNull View timeCard, @NonNull PieChart timePieChart, @NonNull TextView totalTimeText,
      @NonNull TextView unattemptedCountText, @NonNull TextView unattemptedTimeText) {
    this.rootView = rootView;
    // Both root fields point at the same scroll view, so getRoot() and root are interchangeable.
    this.root = rootView;
    this.accuracyText = accuracyText;
    this.analysisTable = analysisTable;
    this.comparisonChart = comparisonChart;
    this.correctCountText = correctCountText;
    this.correctTimeText = correctTimeText;
    this.cutoffStatusText = cutoffStatusText;
    this.incorrectCountText = incorrectCountText;
    this.incorrectTimeText = incorrectTimeText;
    this.percentileLayout = percentileLayout;
    this.percentileText = percentileText;
    this.rankLayout = rankLayout;
    this.rankText = rankText;
    this.resultActionLayout = resultActionLayout;
    this.scoreText = scoreText;
    this.secondaryActionLayout = secondaryActionLayout;
    this.sectionRecycler = sectionRecycler;
    this.sectionTitleText = sectionTitleText;
    this.sideImage = sideImage;
    this.sideText = sideText;
    this.solutionImage = solutionImage;
    this.solutionPdfButton = solutionPdfButton;
    this.solutionVideoButton = solutionVideoButton;
    this.summaryText = summaryText;
    this.telegramLayout = telegramLayout;
    this.timeCard = timeCard;
    this.timePieChart = timePieChart;
    this.totalTimeText = totalTimeText;
    this.unattemptedCountText = unattemptedCountText;
    this.unattemptedTimeText = unattemptedTimeText;
  }

  /**
   * Used by TestAnalysisFragment, which looks the views up itself and passes them in.
   */
  public FragmentTestAnalysisBinding(NestedScrollView rootView, TextView accuracyText,
      ImageView sideImage, TextView sideText, BarChart comparisonChart, PieChart timePieChart,
      TextView correctCountText, TextView correctTimeText, TextView cutoffStatusText,
      TextView incorrectCountText, TextView incorrectTimeText, LinearLayout telegramLayout,
      TextView percentileText, LinearLayout percentileLayout, TextView rankText,
      LinearLayout rankLayout, LinearLayout secondaryActionLayout, RecyclerView sectionRecycler,
      TextView sectionTitleText, LinearLayout resultActionLayout, ImageView solutionImage,
      TextView summaryText, TestAnalysisBinding analysisTable, CardView timeCard,
      TextView totalTimeText, TextView unattemptedCountText, TextView unattemptedTimeText,
      Button solutionVideoButton, Button solutionPdfButton, TextView scoreText) {
    // No lookup or null check happens on this path; views are stored exactly as passed. Parameter
    // order differs from field order (sideImage and sideText come third and fourth, scoreText
    // last), and many neighbours share a type, so a caller that swaps two TextViews still compiles
    // but binds the wrong view.
    this.rootView = rootView;
    // Reads the field just assigned, giving the same aliasing as the private constructor.
    this.root = this.rootView;
    this.accuracyText = accuracyText;
    this.analysisTable = analysisTable;
    this.comparisonChart = comparisonChart;
    this.correctCountText = correctCountText;
    this.correctTimeText = correctTimeText;
    this.cutoffStatusText = cutoffStatusText;
    this.incorrectCountText = incorrectCountText;
    this.incorrectTimeText = incorrectTimeText;
    this.percentileLayout = percentileLayout;
    this.percentileText = percentileText;
    this.rankLayout = rankLayout;
    this.rankText = rankText;
    this.resultActionLayout = resultActionLayout;
    this.scoreText = scoreText;
    this.secondaryActionLayout = secondaryActionLayout;
    this.sectionRecycler = sectionRecycler;
    this.sectionTitleText = sectionTitleText;
    this.sideImage = sideImage;
    this.sideText = sideText;
    this.solutionImage = solutionImage;
    this.solutionPdfButton = solutionPdfButton;
    this.solutionVideoButton = solutionVideoButton;
    this.summaryText = summaryText;
    this.telegramLayout = telegramLayout;
    this.timeCard = timeCard;
    this.timePieChart = timePieChart;
    this.totalTimeText = totalTimeText;
    this.unattemptedCountText = unattemptedCountText;
    this.unattemptedTimeText = unattemptedTimeText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the scroll view that was inflated or passed to bind, never the parent container.
    return rootView;
  }

  @NonNull
  public static FragmentTestAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot generate layout params for the root, so root-level
    // layout attributes take effect only once a container adopts the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is always deferred: inflating with true would make LayoutInflater return the
    // parent instead of the inflated root, which bind needs. Passing parent still lets the root
    // get layout params that match it.
    View root = inflater.inflate(R.layout.fragment_test_analysis, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // Runs after attaching, so a missing-view failure leaves the inflated tree already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTestAnalysisBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that was not found.
    int id;
    // Labeled block used as a forward jump: any break skips the constructor call and lands on the
    // error path below. The block can only be left by that break or by the return at its end.
    missingId: {
      id = R.id.accuracy_text;
      // Searches beneath rootView; the generic result takes the local's type, so a view of another
      // class at this id fails with ClassCastException here instead of producing the missing-view
      // message.
      TextView accuracyText = ViewBindings.findChildViewById(rootView, id);
      if (accuracyText == null) {
        break missingId;
      }

      id = R.id.analysis_table;
      // Only the presence of the include root is checked here; its contents are handled by
      // TestAnalysisBinding.
      View analysisTable = ViewBindings.findChildViewById(rootView, id);
      if (analysisTable == null) {
        break missingId;
      }
      // Wraps the include root as soon as it is found, before the lookups from comparison_chart
      // onward run.
      TestAnalysisBinding binding_analysisTable = TestAnalysisBinding.bind(analysisTable);

      id = R.id.comparison_chart;
      BarChart comparisonChart = ViewBindings.findChildViewById(rootView, id);
      if (comparisonChart == null) {
        break missingId;
      }

      id = R.id.correct_count_text;
      TextView correctCountText = ViewBindings.findChildViewById(rootView, id);
      if (correctCountText == null) {
        break missingId;
      }

      id = R.id.correct_time_text;
      TextView correctTimeText = ViewBindings.findChildViewById(rootView, id);
      if (correctTimeText == null) {
        break missingId;
      }

      id = R.id.cutoff_status_text;
      TextView cutoffStatusText = ViewBindings.findChildViewById(rootView, id);
      if (cutoffStatusText == null) {
        break missingId;
      }

      id = R.id.incorrect_count_text;
      TextView incorrectCountText = ViewBindings.findChildViewById(rootView, id);
      if (incorrectCountText == null) {
        break missingId;
      }

      id = R.id.incorrect_time_text;
      TextView incorrectTimeText = ViewBindings.findChildViewById(rootView, id);
      if (incorrectTimeText == null) {
        break missingId;
      }

      id = R.id.percentile_layout;
      View percentileLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentileLayout == null) {
        break missingId;
      }

      id = R.id.percentile_text;
      TextView percentileText = ViewBindings.findChildViewById(rootView, id);
      if (percentileText == null) {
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

      id = R.id.result_action_layout;
      View resultActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultActionLayout == null) {
        break missingId;
      }

      id = R.id.score_text;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.secondary_action_layout;
      View secondaryActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionLayout == null) {
        break missingId;
      }

      id = R.id.section_recycler;
      RecyclerView sectionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sectionRecycler == null) {
        break missingId;
      }

      id = R.id.section_title_text;
      View sectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleText == null) {
        break missingId;
      }

      id = R.id.side_image;
      View sideImage = ViewBindings.findChildViewById(rootView, id);
      if (sideImage == null) {
        break missingId;
      }

      id = R.id.side_text;
      View sideText = ViewBindings.findChildViewById(rootView, id);
      if (sideText == null) {
        break missingId;
      }

      id = R.id.solution_image;
      ImageView solutionImage = ViewBindings.findChildViewById(rootView, id);
      if (solutionImage == null) {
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

      id = R.id.summary_text;
      View summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.telegram_layout;
      View telegramLayout = ViewBindings.findChildViewById(rootView, id);
      if (telegramLayout == null) {
        break missingId;
      }

      id = R.id.time_card;
      View timeCard = ViewBindings.findChildViewById(rootView, id);
      if (timeCard == null) {
        break missingId;
      }

      id = R.id.time_pie_chart;
      PieChart timePieChart = ViewBindings.findChildViewById(rootView, id);
      if (timePieChart == null) {
        break missingId;
      }

      id = R.id.total_time_text;
      TextView totalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeText == null) {
        break missingId;
      }

      id = R.id.unattempted_count_text;
      TextView unattemptedCountText = ViewBindings.findChildViewById(rootView, id);
      if (unattemptedCountText == null) {
        break missingId;
      }

      id = R.id.unattempted_time_text;
      TextView unattemptedTimeText = ViewBindings.findChildViewById(rootView, id);
      if (unattemptedTimeText == null) {
        break missingId;
      }

      // Reached only when every id resolved. The cast assumes the layout root is a
      // NestedScrollView; any other root throws ClassCastException at this point, even though all
      // children were found.
      return new FragmentTestAnalysisBinding((NestedScrollView) rootView, accuracyText,
          binding_analysisTable, comparisonChart, correctCountText, correctTimeText,
          cutoffStatusText, incorrectCountText, incorrectTimeText, percentileLayout, percentileText,
          rankLayout, rankText, resultActionLayout, scoreText, secondaryActionLayout,
          sectionRecycler, sectionTitleText, sideImage, sideText, solutionImage, solutionPdfButton,
          solutionVideoButton, summaryText, telegramLayout, timeCard, timePieChart, totalTimeText,
          unattemptedCountText, unattemptedTimeText);
    }
    // Only the first missing id is reported. For example, if accuracy_text exists but
    // analysis_table does not, id still holds R.id.analysis_table, and the name comes back in the
    // form package:id/analysis_table.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind get a NullPointerException carrying the resource name rather than a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
