/*
 * Maps the fragment_test_result layout onto final, typed fields so the result screen can reach its
 * charts, the all/correct/incorrect/unattempted tabs, insight cards, ranking rows and solution
 * controls without repeated id searches. The private constructor is reached only through bind,
 * which inflate calls after building the tree. bind checks each required id in alphabetical order
 * and throws on the first one that is absent. A second, public constructor skips all lookups and
 * stores whatever views its caller supplies. The analysis include is exposed as its own
 * LayoutTestAnalysisBinding, and rootView and root always hold the same NestedScrollView.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;
import com.tornevo.core.R;

/**
 * Binding for the fragment_test_result layout: holds the root view and one field per view that callers read.
 */
public final class FragmentTestResultBinding implements ViewBinding {
  /**
   * Value handed out by getRoot(); each constructor sets it to the same object as root.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Field form of the root for direct access; since both fields are final and assigned from one
   * argument, they never diverge after construction.
   */
  @NonNull
  public final NestedScrollView root;

  public final TextView accuracySummaryText;

  public final TextView accuracyText;

  public final View actionsContainer;

  /**
   * Typed as MaterialCardView, so bind requires the all_tab view to be that class; the other three
   * tab fields carry the same requirement.
   */
  public final MaterialCardView allTab;

  public final TextView allTabText;

  /**
   * Wraps the included analysis layout; its inner views are reached through this binding, and the
   * public constructor fills it from a parameter named comparativeAnalysis.
   */
  public final LayoutTestAnalysisBinding analysis;

  /**
   * Declared as View although the public constructor receives an ImageView; image-specific calls
   * need a cast, and bind accepts any view class for this id.
   */
  public final View avgScoreIcon;

  public final View avgScoreLabel;

  public final TextView correctCount;

  public final MaterialCardView correctTab;

  public final TextView correctTabText;

  public final TextView correctTime;

  public final TextView cutoffText;

  /**
   * Plain View, so bind accepts whatever class the layout uses for empty_questions_view; the
   * public constructor passes a LinearLayout.
   */
  public final View emptyQuestionsView;

  public final TextView incorrectCount;

  public final MaterialCardView incorrectTab;

  public final TextView incorrectTabText;

  public final TextView incorrectTime;

  public final View insightCard;

  public final View insightSecondaryRow;

  public final View nextIcon;

  public final View percentileContainer;

  public final TextView percentileText;

  public final TextView primaryInsightText;

  /**
   * Any View satisfies bind here; the public constructor passes a FrameLayout, so adding children
   * requires a cast to ViewGroup.
   */
  public final View questionListContainer;

  public final View rankContainer;

  public final View rankHiddenContainer;

  public final TextView rankText;

  public final View retakeTestButton;

  public final PieChart scoreChart;

  public final TextView scoreText;

  /**
   * Typed CardView, so bind needs a CardView or a subclass at this id; the public constructor
   * passes a MaterialCardView, which qualifies because it extends CardView.
   */
  public final CardView secondaryInsightCard;

  public final TextView secondaryInsightText;

  public final RecyclerView sectionList;

  public final View sectionTitle;

  public final View solutionPdfButton;

  public final View solutionVideoButton;

  public final View solutionsButton;

  public final ImageView solutionsImage;

  public final View solutionsSection;

  public final View telegramButton;

  public final CardView tertiaryInsightCard;

  public final TextView tertiaryInsightText;

  public final PieChart timeChart;

  public final CardView timeChartCard;

  /**
   * Plain View here, while the public constructor supplies a CardView, so card-specific calls need
   * a cast.
   */
  public final View topScorersCard;

  public final RecyclerView topScorersList;

  public final View topScorersViewAll;

  public final TextView totalTime;

  public final TextView unattemptedCount;

  public final MaterialCardView unattemptedTab;

  public final TextView unattemptedTabText;

  public final TextView unattemptedTime;

  public final View viewAllQuestions;

  /**
   * Called only from bind, once all required views exist. Parameter order matches the alphabetical
   * lookup order there, so inserting a new view means updating the signature, the assignments and
   * the call at the same position.
   */
  private FragmentTestResultBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView accuracySummaryText, @NonNull TextView accuracyText,
      @NonNull View actionsContainer, @NonNull MaterialCardView allTab,
      @NonNull TextView allTabText, @NonNull LayoutTestAnalysisBinding analysis,
      @NonNull View avgScoreIcon, @NonNull View avgScoreLabel, @NonNull TextView correctCount,
      @NonNull MaterialCardView correctTab, @NonNull TextView correctTabText,
      @NonNull TextView correctTime, @NonNull TextView cutoffText, @NonNull View emptyQuestionsView,
      @NonNull TextView incorrectCount, @NonNull MaterialCardView incorrectTab,
      @NonNull TextView incorrectTabText, @NonNull TextView incorrectTime,
      @NonNull View insightCard, @NonNull View insightSecondaryRow, @NonNull View nextIcon,
      @NonNull View percentileContainer, @NonNull TextView percentileText,
      @NonNull TextView primaryInsightText, @NonNull View questionListContainer,
      @NonNull View rankContainer, @NonNull View rankHiddenContainer, @NonNull TextView rankText,
      @NonNull View retakeTestButton, @NonNull PieChart scoreChart, @NonNull TextView scoreText,
      @NonNull CardView secondaryInsightCard, @NonNull TextView secondaryInsightText,
      @NonNull RecyclerView sectionList, @NonNull View sectionTitle,
      @NonNull View solutionPdfButton, @NonNull View solutionVideoButton,
      @NonNull View solutionsButton, @NonNull ImageView solutionsImage,
      @NonNull View solutionsSection, @NonNull View telegramButton,
      @NonNull CardView tertiaryInsightCard, @NonNull TextView tertiaryInsightText,
      @NonNull PieChart timeChart, @NonNull CardView timeChartCard, @NonNull View topScorersCard,
      @NonNull RecyclerView topScorersList, @NonNull View topScorersViewAll,
      @NonNull TextView totalTime, @NonNull TextView unattemptedCount,
      @NonNull MaterialCardView unattemptedTab, @NonNull TextView unattemptedTabText,
      @NonNull TextView unattemptedTime, @NonNull View viewAllQuestions) {
    this.rootView = rootView;
    // Same object as rootView, which makes getRoot() and root interchangeable.
    this.root = rootView;
    this.accuracySummaryText = accuracySummaryText;
    this.accuracyText = accuracyText;
    this.actionsContainer = actionsContainer;
    this.allTab = allTab;
    this.allTabText = allTabText;
    this.analysis = analysis;
    this.avgScoreIcon = avgScoreIcon;
    this.avgScoreLabel = avgScoreLabel;
    this.correctCount = correctCount;
    this.correctTab = correctTab;
    this.correctTabText = correctTabText;
    this.correctTime = correctTime;
    this.cutoffText = cutoffText;
    this.emptyQuestionsView = emptyQuestionsView;
    this.incorrectCount = incorrectCount;
    this.incorrectTab = incorrectTab;
    this.incorrectTabText = incorrectTabText;
    this.incorrectTime = incorrectTime;
    this.insightCard = insightCard;
    this.insightSecondaryRow = insightSecondaryRow;
    this.nextIcon = nextIcon;
    this.percentileContainer = percentileContainer;
    this.percentileText = percentileText;
    this.primaryInsightText = primaryInsightText;
    this.questionListContainer = questionListContainer;
    this.rankContainer = rankContainer;
    this.rankHiddenContainer = rankHiddenContainer;
    this.rankText = rankText;
    this.retakeTestButton = retakeTestButton;
    this.scoreChart = scoreChart;
    this.scoreText = scoreText;
    this.secondaryInsightCard = secondaryInsightCard;
    this.secondaryInsightText = secondaryInsightText;
    this.sectionList = sectionList;
    this.sectionTitle = sectionTitle;
    this.solutionPdfButton = solutionPdfButton;
    this.solutionVideoButton = solutionVideoButton;
    this.solutionsButton = solutionsButton;
    this.solutionsImage = solutionsImage;
    this.solutionsSection = solutionsSection;
    this.telegramButton = telegramButton;
    this.tertiaryInsightCard = tertiaryInsightCard;
    this.tertiaryInsightText = tertiaryInsightText;
    this.timeChart = timeChart;
    this.timeChartCard = timeChartCard;
    this.topScorersCard = topScorersCard;
    this.topScorersList = topScorersList;
    this.topScorersViewAll = topScorersViewAll;
    this.totalTime = totalTime;
    this.unattemptedCount = unattemptedCount;
    this.unattemptedTab = unattemptedTab;
    this.unattemptedTabText = unattemptedTabText;
    this.unattemptedTime = unattemptedTime;
    this.viewAllQuestions = viewAllQuestions;
  }

  /**
   * Used by TestResultFragment, which looks the views up itself and passes them in.
   */
  public FragmentTestResultBinding(NestedScrollView rootView, TextView accuracyText,
      TextView accuracySummaryText, ImageView avgScoreIcon, TextView avgScoreLabel,
      LinearLayout topScorersViewAll, CardView topScorersCard, ImageView nextIcon,
      PieChart timeChart, TextView correctCount, TextView correctTime, TextView cutoffText,
      MaterialCardView allTab, MaterialCardView correctTab, MaterialCardView incorrectTab,
      MaterialCardView unattemptedTab, MaterialCardView secondaryInsightCard,
      MaterialCardView tertiaryInsightCard, FrameLayout questionListContainer, ImageView resultIcon,
      TextView incorrectCount, TextView incorrectTime, LinearLayout telegramButton,
      LinearLayout percentileContainer, LinearLayout rankHiddenContainer,
      LinearLayout emptyQuestionsView, LinearLayout actionsContainer, LinearLayout solutionsSection,
      LinearLayout insightSecondaryRow, PieChart scoreChart, TextView percentileText,
      TextView rankText, LinearLayout rankContainer, LinearLayout retakeTestButton,
      RecyclerView topScorersList, RecyclerView sectionList, TextView sectionTitle,
      LinearLayout viewAllQuestions, LinearLayout solutionsButton, ImageView solutionsImage,
      LayoutTestAnalysisBinding comparativeAnalysis, CardView timeChartCard, CardView insightCard,
      TextView totalTime, TextView allTabText, TextView correctTabText, TextView incorrectTabText,
      TextView unattemptedTabText, TextView primaryInsightText, TextView secondaryInsightText,
      TextView tertiaryInsightText, TextView unattemptedCount, TextView unattemptedTime,
      Button solutionVideoButton, Button solutionPdfButton, TextView scoreText) {
    // No lookups or null checks happen on this path; the caller's views are stored as given.
    // Parameter order is unrelated to field order (accuracyText comes before accuracySummaryText,
    // scoreText last). Long runs also share a type, such as the four tab MaterialCardViews and the
    // tab and insight TextViews, so swapped arguments still compile but bind the wrong view.
    this.rootView = rootView;
    // Copies the just-assigned rootView, giving the same aliasing as the private constructor.
    this.root = this.rootView;
    this.accuracySummaryText = accuracySummaryText;
    this.accuracyText = accuracyText;
    this.actionsContainer = actionsContainer;
    this.allTab = allTab;
    this.allTabText = allTabText;
    // The field is filled from comparativeAnalysis here, while bind fills it from the analysis
    // include, so both paths expose one nested binding under one name.
    this.analysis = comparativeAnalysis;
    this.avgScoreIcon = avgScoreIcon;
    this.avgScoreLabel = avgScoreLabel;
    this.correctCount = correctCount;
    this.correctTab = correctTab;
    this.correctTabText = correctTabText;
    this.correctTime = correctTime;
    this.cutoffText = cutoffText;
    this.emptyQuestionsView = emptyQuestionsView;
    this.incorrectCount = incorrectCount;
    this.incorrectTab = incorrectTab;
    this.incorrectTabText = incorrectTabText;
    this.incorrectTime = incorrectTime;
    this.insightCard = insightCard;
    this.insightSecondaryRow = insightSecondaryRow;
    this.nextIcon = nextIcon;
    this.percentileContainer = percentileContainer;
    this.percentileText = percentileText;
    this.primaryInsightText = primaryInsightText;
    this.questionListContainer = questionListContainer;
    this.rankContainer = rankContainer;
    this.rankHiddenContainer = rankHiddenContainer;
    this.rankText = rankText;
    this.retakeTestButton = retakeTestButton;
    this.scoreChart = scoreChart;
    this.scoreText = scoreText;
    this.secondaryInsightCard = secondaryInsightCard;
    this.secondaryInsightText = secondaryInsightText;
    this.sectionList = sectionList;
    this.sectionTitle = sectionTitle;
    this.solutionPdfButton = solutionPdfButton;
    this.solutionVideoButton = solutionVideoButton;
    this.solutionsButton = solutionsButton;
    this.solutionsImage = solutionsImage;
    this.solutionsSection = solutionsSection;
    this.telegramButton = telegramButton;
    this.tertiaryInsightCard = tertiaryInsightCard;
    this.tertiaryInsightText = tertiaryInsightText;
    this.timeChart = timeChart;
    this.timeChartCard = timeChartCard;
    this.topScorersCard = topScorersCard;
    this.topScorersList = topScorersList;
    this.topScorersViewAll = topScorersViewAll;
    this.totalTime = totalTime;
    this.unattemptedCount = unattemptedCount;
    this.unattemptedTab = unattemptedTab;
    this.unattemptedTabText = unattemptedTabText;
    this.unattemptedTime = unattemptedTime;
    this.viewAllQuestions = viewAllQuestions;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the inflated or bound NestedScrollView, which is the layout root and never the
    // parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static FragmentTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot derive layout params for the root, so root-level
    // layout attributes wait until a container adopts the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is always deferred: inflating with true would make LayoutInflater return the
    // parent instead of the inflated root, which bind could not use. The parent is still passed so
    // the root's layout params match it.
    View root = inflater.inflate(R.layout.fragment_test_result, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    // Runs after attaching, so if a required view is missing, the exception leaves the inflated
    // tree already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTestResultBinding bind(@NonNull View rootView) {
    // Updated before every lookup; after a break it identifies the view that was not found.
    int id;
    // Labeled block acting as a forward jump: a break skips the return and goes to the error path,
    // and the block can only be left by that break or by the return.
    missingId: {
      id = R.id.accuracy_summary_text;
      // Searches beneath rootView for the id. The generic result takes the local's type, so a view
      // of the wrong class fails here with ClassCastException rather than with the missing-view
      // message.
      TextView accuracySummaryText = ViewBindings.findChildViewById(rootView, id);
      if (accuracySummaryText == null) {
        break missingId;
      }

      id = R.id.accuracy_text;
      TextView accuracyText = ViewBindings.findChildViewById(rootView, id);
      if (accuracyText == null) {
        break missingId;
      }

      id = R.id.actions_container;
      View actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.all_tab;
      // The implicit cast checks this against MaterialCardView, so a plain CardView or any other
      // view at all_tab fails here even though the id exists.
      MaterialCardView allTab = ViewBindings.findChildViewById(rootView, id);
      if (allTab == null) {
        break missingId;
      }

      id = R.id.all_tab_text;
      TextView allTabText = ViewBindings.findChildViewById(rootView, id);
      if (allTabText == null) {
        break missingId;
      }

      id = R.id.analysis;
      // Only the presence of the include root is checked here; its contents are bound next.
      View analysis = ViewBindings.findChildViewById(rootView, id);
      if (analysis == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before avg_score_icon and later ids are
      // looked up, so its binding work runs ahead of the remaining checks.
      LayoutTestAnalysisBinding binding_analysis = LayoutTestAnalysisBinding.bind(analysis);

      id = R.id.avg_score_icon;
      View avgScoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (avgScoreIcon == null) {
        break missingId;
      }

      id = R.id.avg_score_label;
      View avgScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (avgScoreLabel == null) {
        break missingId;
      }

      id = R.id.correct_count;
      TextView correctCount = ViewBindings.findChildViewById(rootView, id);
      if (correctCount == null) {
        break missingId;
      }

      id = R.id.correct_tab;
      MaterialCardView correctTab = ViewBindings.findChildViewById(rootView, id);
      if (correctTab == null) {
        break missingId;
      }

      id = R.id.correct_tab_text;
      TextView correctTabText = ViewBindings.findChildViewById(rootView, id);
      if (correctTabText == null) {
        break missingId;
      }

      id = R.id.correct_time;
      TextView correctTime = ViewBindings.findChildViewById(rootView, id);
      if (correctTime == null) {
        break missingId;
      }

      id = R.id.cutoff_text;
      TextView cutoffText = ViewBindings.findChildViewById(rootView, id);
      if (cutoffText == null) {
        break missingId;
      }

      id = R.id.empty_questions_view;
      View emptyQuestionsView = ViewBindings.findChildViewById(rootView, id);
      if (emptyQuestionsView == null) {
        break missingId;
      }

      id = R.id.incorrect_count;
      TextView incorrectCount = ViewBindings.findChildViewById(rootView, id);
      if (incorrectCount == null) {
        break missingId;
      }

      id = R.id.incorrect_tab;
      MaterialCardView incorrectTab = ViewBindings.findChildViewById(rootView, id);
      if (incorrectTab == null) {
        break missingId;
      }

      id = R.id.incorrect_tab_text;
      TextView incorrectTabText = ViewBindings.findChildViewById(rootView, id);
      if (incorrectTabText == null) {
        break missingId;
      }

      id = R.id.incorrect_time;
      TextView incorrectTime = ViewBindings.findChildViewById(rootView, id);
      if (incorrectTime == null) {
        break missingId;
      }

      id = R.id.insight_card;
      View insightCard = ViewBindings.findChildViewById(rootView, id);
      if (insightCard == null) {
        break missingId;
      }

      id = R.id.insight_secondary_row;
      View insightSecondaryRow = ViewBindings.findChildViewById(rootView, id);
      if (insightSecondaryRow == null) {
        break missingId;
      }

      id = R.id.next_icon;
      View nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.percentile_container;
      View percentileContainer = ViewBindings.findChildViewById(rootView, id);
      if (percentileContainer == null) {
        break missingId;
      }

      id = R.id.percentile_text;
      TextView percentileText = ViewBindings.findChildViewById(rootView, id);
      if (percentileText == null) {
        break missingId;
      }

      id = R.id.primary_insight_text;
      TextView primaryInsightText = ViewBindings.findChildViewById(rootView, id);
      if (primaryInsightText == null) {
        break missingId;
      }

      id = R.id.question_list_container;
      View questionListContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionListContainer == null) {
        break missingId;
      }

      id = R.id.rank_container;
      View rankContainer = ViewBindings.findChildViewById(rootView, id);
      if (rankContainer == null) {
        break missingId;
      }

      id = R.id.rank_hidden_container;
      View rankHiddenContainer = ViewBindings.findChildViewById(rootView, id);
      if (rankHiddenContainer == null) {
        break missingId;
      }

      id = R.id.rank_text;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.retake_test_button;
      View retakeTestButton = ViewBindings.findChildViewById(rootView, id);
      if (retakeTestButton == null) {
        break missingId;
      }

      id = R.id.score_chart;
      // Must be a PieChart; scoreChart and timeChart both use the charting library's PieChart, so
      // replacing either with another chart class in the layout makes bind fail.
      PieChart scoreChart = ViewBindings.findChildViewById(rootView, id);
      if (scoreChart == null) {
        break missingId;
      }

      id = R.id.score_text;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.secondary_insight_card;
      // A CardView or any subclass passes; the same rule applies to tertiary_insight_card and
      // time_chart_card.
      CardView secondaryInsightCard = ViewBindings.findChildViewById(rootView, id);
      if (secondaryInsightCard == null) {
        break missingId;
      }

      id = R.id.secondary_insight_text;
      TextView secondaryInsightText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryInsightText == null) {
        break missingId;
      }

      id = R.id.section_list;
      RecyclerView sectionList = ViewBindings.findChildViewById(rootView, id);
      if (sectionList == null) {
        break missingId;
      }

      id = R.id.section_title;
      View sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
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

      id = R.id.solutions_button;
      View solutionsButton = ViewBindings.findChildViewById(rootView, id);
      if (solutionsButton == null) {
        break missingId;
      }

      id = R.id.solutions_image;
      ImageView solutionsImage = ViewBindings.findChildViewById(rootView, id);
      if (solutionsImage == null) {
        break missingId;
      }

      id = R.id.solutions_section;
      View solutionsSection = ViewBindings.findChildViewById(rootView, id);
      if (solutionsSection == null) {
        break missingId;
      }

      id = R.id.telegram_button;
      View telegramButton = ViewBindings.findChildViewById(rootView, id);
      if (telegramButton == null) {
        break missingId;
      }

      id = R.id.tertiary_insight_card;
      CardView tertiaryInsightCard = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryInsightCard == null) {
        break missingId;
      }

      id = R.id.tertiary_insight_text;
      TextView tertiaryInsightText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryInsightText == null) {
        break missingId;
      }

      id = R.id.time_chart;
      PieChart timeChart = ViewBindings.findChildViewById(rootView, id);
      if (timeChart == null) {
        break missingId;
      }

      id = R.id.time_chart_card;
      CardView timeChartCard = ViewBindings.findChildViewById(rootView, id);
      if (timeChartCard == null) {
        break missingId;
      }

      id = R.id.top_scorers_card;
      View topScorersCard = ViewBindings.findChildViewById(rootView, id);
      if (topScorersCard == null) {
        break missingId;
      }

      id = R.id.top_scorers_list;
      RecyclerView topScorersList = ViewBindings.findChildViewById(rootView, id);
      if (topScorersList == null) {
        break missingId;
      }

      id = R.id.top_scorers_view_all;
      View topScorersViewAll = ViewBindings.findChildViewById(rootView, id);
      if (topScorersViewAll == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.unattempted_count;
      TextView unattemptedCount = ViewBindings.findChildViewById(rootView, id);
      if (unattemptedCount == null) {
        break missingId;
      }

      id = R.id.unattempted_tab;
      MaterialCardView unattemptedTab = ViewBindings.findChildViewById(rootView, id);
      if (unattemptedTab == null) {
        break missingId;
      }

      id = R.id.unattempted_tab_text;
      TextView unattemptedTabText = ViewBindings.findChildViewById(rootView, id);
      if (unattemptedTabText == null) {
        break missingId;
      }

      id = R.id.unattempted_time;
      TextView unattemptedTime = ViewBindings.findChildViewById(rootView, id);
      if (unattemptedTime == null) {
        break missingId;
      }

      id = R.id.view_all_questions;
      View viewAllQuestions = ViewBindings.findChildViewById(rootView, id);
      if (viewAllQuestions == null) {
        break missingId;
      }

      // Reached only after every id resolved. The root cast requires the layout to begin with a
      // NestedScrollView; any other root throws ClassCastException here, after all lookups have
      // already succeeded.
      return new FragmentTestResultBinding((NestedScrollView) rootView, accuracySummaryText,
          accuracyText, actionsContainer, allTab, allTabText, binding_analysis, avgScoreIcon,
          avgScoreLabel, correctCount, correctTab, correctTabText, correctTime, cutoffText,
          emptyQuestionsView, incorrectCount, incorrectTab, incorrectTabText, incorrectTime,
          insightCard, insightSecondaryRow, nextIcon, percentileContainer, percentileText,
          primaryInsightText, questionListContainer, rankContainer, rankHiddenContainer, rankText,
          retakeTestButton, scoreChart, scoreText, secondaryInsightCard, secondaryInsightText,
          sectionList, sectionTitle, solutionPdfButton, solutionVideoButton, solutionsButton,
          solutionsImage, solutionsSection, telegramButton, tertiaryInsightCard,
          tertiaryInsightText, timeChart, timeChartCard, topScorersCard, topScorersList,
          topScorersViewAll, totalTime, unattemptedCount, unattemptedTab, unattemptedTabText,
          unattemptedTime, viewAllQuestions);
    }
    // Reports just the first gap in lookup order. For example, if every view up to
    // empty_questions_view is present but incorrect_count is missing, id holds
    // R.id.incorrect_count and the name has the form package:id/incorrect_count.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException carrying the resource name instead of a binding, so bind
    // never returns a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
