/*
 * A single click listener for many buttons of the test screen; the kind fixed at construction
 * picks the action. Each click reads the test view model and the current question from
 * TestActivity through its static accessors. Most actions then call the view model or a
 * TestActivity helper. The navigator cases rebuild the section list, with freshly computed
 * progress, every time it is filled.
 */
package com.tornevo.core.activity;

import android.view.View;

import android.graphics.Color;

import com.tornevo.core.adapter.TestSectionAdapter2;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.viewmodel.TestViewModel;

import java.util.ArrayList;

/**
 * The clicks of the test screen's buttons; kind says which button it is (see TestActivity.onClick,
 * initViews and openCalculatorWeb).
 */
public final class TestActionClickListener implements View.OnClickListener {
    public final TestActivity activity;
    public final int kind;

    public TestActionClickListener(TestActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        TestActivity activity = this.activity;
        // Both values are read on every click, so the question is the one shown at the time of the
        // tap. It may be null, and the question cases check for that.
        TestViewModel testViewModel = TestActivity.getTestViewModel(activity);
        TestQuestionModel question = TestActivity.getTestQuestionModel(activity);
        switch (kind) {
            case 0:
                // save and next
                TestActivity.callSaveNext(activity);
                return;
            case 1:
                // mark for review and next
                if (question != null) {
                    // The mark is written before callSaveNext runs, so saving and moving on happen
                    // after the state has changed.
                    testViewModel.updateQuestionState(question.getQuestionNumber(), 3);
                }
                TestActivity.callSaveNext(activity);
                return;
            case 2:
                // Previous and next move through the view model directly, without going through
                // callSaveNext.
                testViewModel.getPreviousQuestion(activity);
                return;
            case 3:
                testViewModel.getNextQuestion(activity);
                return;
            case 4:
                // clear response
                if (question != null) {
                    // When there is no current question, there is nothing to clear and the tap is
                    // ignored.
                    testViewModel.clearQuestionResponse(question.getQuestionNumber(), activity);
                }
                return;
            case 5:
                // the navigator opens over a shade, with the sections and their questions
                TestActivity.getNavLayout(activity).setVisibility(View.VISIBLE);
                TestActivity.getShade(activity).setVisibility(View.VISIBLE);
                // The list is filled once both views are visible, so it shows the section progress
                // at the moment the navigator opens.
                fillNavigator(activity);
                return;
            case 6:
                // a tap on the shade closes the navigator
                TestActivity.getNavLayout(activity).setVisibility(View.GONE);
                TestActivity.getShade(activity).setVisibility(View.GONE);
                return;
            case 7:
                // switches the question between its original and its translated language
                TestActivity.setTranslated(activity, !TestActivity.isTranslated(activity));
                // The flag has already been flipped, so its new value decides what is shown. After
                // switching to translated, the translated text for the current question number is
                // shown; switching back restores the original questions.
                if (question != null) {
                    activity.setQuestionsAndOption(TestActivity.isTranslated(activity)
                            ? testViewModel.getTranslatedQuestions(question.getQuestionNumber())
                            : testViewModel.getOriginalQuestions());
                }
                return;
            // Kinds 8 and 9 both close the calculator dialog, and kinds 10 and 11 both open the
            // calculator.
            case 8:
            case 9:
                TestActivity.callDismissCalculatorDialog(activity);
                return;
            case 10:
            case 11:
                TestActivity.callOpenCalculatorWeb(activity);
                return;
            // recreate() destroys and rebuilds the activity, so the whole setup in onCreate runs
            // again.
            case 12:
                // retry after no connection: the screen starts again
                activity.recreate();
                return;
            // The extra summary flag chooses between the extended summary sheet and the plain
            // submit dialog.
            case 13:
            case 15:
                // submit the test
                if (TestActivity.isShowExtraSummary(activity)) {
                    TestActivity.callShowSubmitDialogNewUpdatedUi(activity);
                } else {
                    TestActivity.callShowSubmitDialog(activity);
                }
                return;
            case 14:
            case 16:
                // submit the section
                activity.moveToNextSection();
                return;
            case 17:
                // the navigator's Grid word: questions as numbered cells (UpSellClickListener kind 19 is List)
                TestActivity.setViewType(activity, 0);
                // View type 0 reaches TestSectionAdapter2 through fillNavigator. The Grid word is
                // enlarged and darkened while the List word is shrunk and greyed, and the list is
                // then rebuilt in grid mode.
                TestActivity.getGridView(activity).setTextSize(16.0f);
                TestActivity.getGridView(activity).setTextColor(Color.parseColor("#000000"));
                TestActivity.getListView(activity).setTextSize(14.0f);
                TestActivity.getListView(activity).setTextColor(Color.parseColor("#818080"));
                fillNavigator(activity);
                return;
        }
    }

    /** The navigator's list in the chosen mode, each section with its progress, and its Grid and List words. */
    private static void fillNavigator(TestActivity activity) {
        // The sections are stored on the activity first, because the loop below and the adapter
        // both read them back from there.
        TestActivity.setTestSectionModels(activity, TestActivity.getTestViewModel(activity).getTestPaperCache().getTestSectionModelArrayList());
        ArrayList<Integer> progress = new ArrayList<>();
        // Progress has one entry per section, in the same order as the sections. The int cast
        // keeps only the whole part of a fractional value; for example, 66.7 becomes 66.
        for (TestSectionModel section : TestActivity.getTestSectionModels(activity)) {
            progress.add((int) TestActivity.getTestViewModel(activity).getSectionProgress(section.getSectionId()));
        }
        TestActivity.getNavRecyclerView(activity).setAdapter(new TestSectionAdapter2(TestActivity.getTestSectionModels(activity),
                activity, TestActivity.getViewType(activity), progress, TestActivity.getUiHelper(activity)));
        // New Grid and List listeners are set on every fill. List gets UpSellClickListener kind 19
        // with the same progress list, so both modes show the progress computed here.
        TestActivity.getGridView(activity).setOnClickListener(new TestActionClickListener(activity, 17));
        TestActivity.getListView(activity).setOnClickListener(new UpSellClickListener(19, new SectionTabSelectedListener(activity), progress));
    }
}
