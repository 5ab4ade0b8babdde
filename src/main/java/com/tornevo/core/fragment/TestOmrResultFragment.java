/*
 * Shows the result of an OMR test: accuracy, score, counts of correct, incorrect and unattempted
 * answers, time taken, rank, percentile and solution links. The constructor reads the top-scorers
 * flag from remote config, and onCreateView inflates the layout and builds the binding from its
 * child views. onViewCreated fills everything it can from testOmrModel, resultOverview and the
 * view model's selected PDF model. onResume then asks the view model for the user's rank with the
 * test id and score, passing itself as the TestOmrView, and setUserRankDetails fills in rank and
 * percentile and writes the score. The framework runs onViewCreated before onResume, so
 * testOmrViewModel is set before onResume uses it.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrResultOverviewModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.UserRankItem;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestOmrViewModel;

import app.config.RemoteConfig;
import helpers.ProgressStepLog;
import listener.TestOmrView;

import java.util.Locale;

/**
 * Result screen for an OMR test; expects testOmrModel and resultOverview to be set before the view
 * is created, since onViewCreated and onResume read them without null checks.
 */
public final class TestOmrResultFragment extends BaseFragment implements TestOmrView {
    /**
     * Fixed when the fragment is constructed; a later config change does not affect an existing
     * fragment.
     */
    public final boolean showTopScorers;
    public com.tornevo.core.databinding.CardItemBinding2 binding;
    public TestOmrResultOverviewModel resultOverview;
    public TestOmrModel testOmrModel;
    public TestOmrViewModel testOmrViewModel;

    public TestOmrResultFragment() {
        // True only when the config is loaded and the value is non-blank and equals "1". "0", a
        // blank value or an unloaded config all give false, which leaves the button at its layout
        // visibility.
        final boolean showTopScorersConfig = RemoteConfig.isConfigLoaded() && !AppUtils.isBlank(RemoteConfig.getConfig().getBasic().getSHOW_OMR_TEST_TOP_SCORERS()) ? "1".equals(RemoteConfig.getConfig().getBasic().getSHOW_OMR_TEST_TOP_SCORERS()) : false;
        this.showTopScorers = showTopScorersConfig;
    }

    @Override
    public void close() {

    }


    @Override
    public void errorGeneratingReport() {

    }


    @Override
    public void moveToResult(final TestOmrModel testOmrModel) {

    }


    @Override
    public void moveToTest(final boolean value) {

    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle bundle) {
        // Inflated with no parent, so the view is not attached here; the framework attaches the
        // returned root.
        final View view = inflater.inflate(2131558955, null, false);
        int id;
        // Every required child view must be present; the first missing one is reported after this block.
        findViews: {
            // id always holds the resource being looked up, so the exception after the block can
            // name the view that was missing.
            id = 2131361850;
            final TextView accuracyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (accuracyText == null) {
                break findViews;
            }
            id = 2131361853;
            final ProgressBar accuracyProgressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (accuracyProgressBar == null) {
                break findViews;
            }
            id = 2131362280;
            final TextView correctText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (correctText == null) {
                break findViews;
            }
            id = 2131362916;
            final TextView incorrectText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (incorrectText == null) {
                break findViews;
            }
            id = 2131363499;
            final TextView maxScoreText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (maxScoreText == null) {
                break findViews;
            }
            id = 2131363555;
            final TextView percentileText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (percentileText == null) {
                break findViews;
            }
            id = 2131363556;
            final LinearLayout percentileLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (percentileLayout == null) {
                break findViews;
            }
            id = 2131363702;
            final Button solutionButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (solutionButton == null) {
                break findViews;
            }
            id = 2131363738;
            final TextView rankText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (rankText == null) {
                break findViews;
            }
            id = 2131363739;
            final LinearLayout rankLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (rankLayout == null) {
                break findViews;
            }
            id = 2131363903;
            final TextView scoreText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (scoreText == null) {
                break findViews;
            }
            id = 2131364019;
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break findViews;
            }
            id = 2131364040;
            final LinearLayout solutionLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (solutionLayout == null) {
                break findViews;
            }
            id = 2131364079;
            final Button solutionPdfButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (solutionPdfButton == null) {
                break findViews;
            }
            id = 2131364455;
            final TextView timeTakenText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (timeTakenText == null) {
                break findViews;
            }
            id = 2131364487;
            final Button topScorersButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (topScorersButton == null) {
                break findViews;
            }
            id = 2131364517;
            final TextView questionsText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (questionsText == null) {
                break findViews;
            }
            id = 2131364620;
            final TextView unattemptedText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (unattemptedText == null) {
                break findViews;
            }
            // The layout's root must be a LinearLayout, or this cast throws.
            final LinearLayout root = (LinearLayout) view;
            this.binding = new com.tornevo.core.databinding.CardItemBinding2(root, accuracyText, accuracyProgressBar, correctText, incorrectText,
                    maxScoreText, percentileText, percentileLayout, solutionButton, rankText, rankLayout, scoreText,
                    solutionLayout, solutionPdfButton, timeTakenText, topScorersButton, questionsText, unattemptedText);
            return root;
        }
        // Reached only through a break, and it names the missing view by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onResume() {
        final boolean called = true;
        super.onResume();
        // Both models must be non-null here; the score is sent as text, and the answer arrives in
        // setUserRankDetails.
        this.testOmrViewModel.fetchUserRankDetail(this.testOmrModel.getId(), String.valueOf(this.resultOverview.getScore()), this);
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Scoped to this fragment, so onResume and setUserRankDetails use this same instance.
        this.testOmrViewModel = (TestOmrViewModel)new ViewModelProvider(this).get(TestOmrViewModel.class);
        String format = "";
        timeTaken: {
            if (this.testOmrModel != null) {
                if (!AppUtils.isBlank(this.testOmrModel.getTime())) {
                    if (!AppUtils.isBlank(this.testOmrModel.getTimeRemaining())) {
                        // The code treats time as minutes and the remaining time as seconds. For
                        // time "60" and remaining "475" this gives 3600 - 475 = 3125 seconds,
                        // which is 0 hours, 52 minutes and 5 seconds. Non-numeric text throws
                        // NumberFormatException.
                        final long totalSeconds = Long.parseLong(this.testOmrModel.getTime()) * 60L - Long.parseLong(this.testOmrModel.getTimeRemaining());
                        final long hours = totalSeconds / 3600L;
                        // The minutes left over after whole hours; 3725 seconds gives 1 hour,
                        // 2 minutes, 5 seconds.
                        final long minutes = (totalSeconds % 3600L) / 60L;
                        final long seconds = totalSeconds % 60L;
                        // Zero seconds taken leaves format empty, which later hides the time line.
                        if (hours == 0L && minutes == 0L && seconds == 0L) {
                            break timeTaken;
                        }
                        // The 3125-second example lands here and gives "52 Minutes : 05 Seconds".
                        if (hours == 0L) {
                            format = String.format(Locale.getDefault(), "%02d Minutes : %02d Seconds", new Object[] { minutes, seconds });
                            break timeTaken;
                        }
                        // Only reachable when hours is nonzero and no minutes are left over.
                        if (minutes == 0L) {
                            // For 3605 seconds this gives "01 Hours : 05 Seconds".
                            format = String.format(Locale.getDefault(), "%02d Hours : %02d Seconds", new Object[] { hours, seconds });
                            break timeTaken;
                        }
                        // For 7384 seconds this gives "02 Hours : 03 Minutes : 04 Seconds".
                        format = String.format(Locale.getDefault(), "%02d Hours : %02d Minutes : %02d Seconds", new Object[] { hours, minutes, seconds });
                        break timeTaken;
                    }
                }
            }
            // Reached when the model is null or either time field is blank.
            format = "";
        }
        // The text rounds while the progress bar truncates with an int cast, so 66.7 shows "67%
        // Accuracy" with the bar at 66 of 100.
        final long round = Math.round(this.resultOverview.getAccuracy());
        this.binding.accuracyText.setText(String.format("%d%% Accuracy", new Object[] { round }));
        ((ProgressBar) this.binding.accuracyProgressBar).setMax(100);
        this.binding.maxScoreText.setText("Out of " + this.resultOverview.getMaxScore());
        // An empty format, from a missing model, blank times or zero elapsed time, hides the time
        // line entirely.
        if (AppUtils.isBlank(format)) {
            ((TextView) this.binding.timeTakenText).setVisibility(View.GONE);
        }
        else {
            ((TextView) this.binding.timeTakenText).setVisibility(View.VISIBLE);
            ((TextView) this.binding.timeTakenText).setText("Time Taken - " + format);
        }
        ((ProgressBar) this.binding.accuracyProgressBar).setProgress((int)this.resultOverview.getAccuracy());
        this.binding.questionsText.setText(this.testOmrModel.getQuestions());
        this.binding.correctText.setText(String.valueOf(this.resultOverview.getCorrect()));
        this.binding.incorrectText.setText(String.valueOf(this.resultOverview.getIncorrect()));
        ((TextView) this.binding.unattemptedText).setText(String.valueOf(this.resultOverview.getUnattempted()));
        // The solution section is shown only when the view model has a selected PDF model with a
        // non-blank solution PDF. The two listeners share that model and differ by mode: 0 for the
        // solution button and 1 for the PDF button.
        final TestPdfModel selectedTestPdfModel = this.testOmrViewModel.getSelectedTestPdfModel();
        if (selectedTestPdfModel != null && !AppUtils.isBlank(selectedTestPdfModel.getSolutionPdf())) {
            ((LinearLayout) this.binding.solutionLayout).setVisibility(View.VISIBLE);
            ((Button) this.binding.solutionButton).setOnClickListener((View.OnClickListener)new TestSolutionClickListener(this, selectedTestPdfModel, 0));
            ((Button) this.binding.solutionPdfButton).setOnClickListener((View.OnClickListener)new TestSolutionClickListener(this, selectedTestPdfModel, 1));
        }
        else {
            ((Button) this.binding.solutionButton).setVisibility(View.GONE);
        }
        // The flag controls only visibility; the click listener is attached either way.
        if (this.showTopScorers) {
            ((Button) this.binding.topScorersButton).setVisibility(View.VISIBLE);
        }
        ((Button) this.binding.topScorersButton).setOnClickListener((View.OnClickListener)new ClickListener2(this, 18));
    }

    @Override
    public void setUi() {

    }


    @Override
    public void setUserRankDetails(final UserRankItem userRankItem) {
        // Unlike onViewCreated, this reads getSelectedTestPdfModel without a null check, so it
        // must be set when the rank arrives; the rank shows only when show_rank is "1".
        if (!AppUtils.isBlank(this.testOmrViewModel.getSelectedTestPdfModel().getShow_rank()) && "1".equals(this.testOmrViewModel.getSelectedTestPdfModel().getShow_rank())) {
            this.binding.rankLayout.setVisibility(View.VISIBLE);
            // With showTotalStudents "1", rank 5 of 120 shows "5/ 120"; otherwise it shows just
            // "5".
            if (!AppUtils.isBlank(this.testOmrViewModel.getSelectedTestPdfModel().getShowTotalStudents()) && "1".equals(this.testOmrViewModel.getSelectedTestPdfModel().getShowTotalStudents())) {
                this.binding.rankText.setText(userRankItem.getRank() + "/ " + userRankItem.getTotal());
            }
            else {
                this.binding.rankText.setText(String.valueOf(userRankItem.getRank()));
            }
        }
        else {
            this.binding.rankLayout.setVisibility(View.GONE);
        }
        // A blank percentile hides its row instead of showing an empty value.
        if (!AppUtils.isBlank(userRankItem.getPercentile())) {
            this.binding.percentileText.setText(String.valueOf(userRankItem.getPercentile()));
            this.binding.percentileLayout.setVisibility(View.VISIBLE);
        }
        else {
            this.binding.percentileLayout.setVisibility(View.GONE);
        }
        userRankItem.getRank();
        ProgressStepLog.dismiss();
        // The score is written only in this callback, from resultOverview rather than the rank
        // item, so it is filled in only once the rank request answers.
        this.binding.scoreText.setText(String.valueOf(this.resultOverview.getScore()));
    }
}
