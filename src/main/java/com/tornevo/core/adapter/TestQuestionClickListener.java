/*
 * Click handler that opens the full solution view of a test question through the adapter's
 * AttemptListFragment. At click time it asks the adapter's fragment whether the solution language
 * has changed, then picks one of two question-and-list pairs accordingly. The stored position is
 * passed on unchanged, and both mode values run the same steps.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.fragment.AttemptListFragment;
import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;

import java.util.ArrayList;

import checks.PreconditionChecks;

public final class TestQuestionClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Question used when the solution language has changed. It may be null, in which case the
     * click does nothing.
     */
    public final NewTestQuestionCombinedModel model;
    /**
     * Question used when the language has not changed. It is read without a null check, so it must
     * be non-null in that case.
     */
    public final NewTestQuestionCombinedModel defaultModel;
    public final TestQuestionAdapter owner;
    /**
     * Index passed to openFullSolution together with the question list.
     */
    public final int position;

    public TestQuestionClickListener(TestQuestionAdapter testQuestionController, NewTestQuestionCombinedModel newTestQuestionCombinedModel, NewTestQuestionCombinedModel newTestQuestionCombinedModel2, int position, int mode) {
        this.mode = mode;
        this.owner = testQuestionController;
        this.model = newTestQuestionCombinedModel;
        this.defaultModel = newTestQuestionCombinedModel2;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                TestQuestionAdapter testQuestionController = this.owner;
                // The language state is read per click rather than at construction, so a switch
                // made after binding still takes effect.
                boolean isSolutionLanguageChanged = testQuestionController.fragment.isSolutionLanguageChanged();
                int pos = this.position;
                AttemptListFragment attemptListFragment = testQuestionController.secondaryFragment;
                if (isSolutionLanguageChanged) {
                    NewTestQuestionCombinedModel newTestQuestionCombinedModel = this.model;
                    if (newTestQuestionCombinedModel != null) {
                        TestQuestionModel question = newTestQuestionCombinedModel.getQuestionModel();
                        ArrayList arrayList = testQuestionController.secondaryItems;
                        // On this path secondaryItems goes through PreconditionChecks.checkNotNull
                        // before it is converted with extractQuestionModels.
                        PreconditionChecks.checkNotNull(arrayList);
                        attemptListFragment.openFullSolution(question, TestQuestionAdapter.extractQuestionModels(arrayList), pos);
                        return;
                    }
                    return;
                }
                // Unchanged language: the default model's question is paired with the adapter's
                // primary items list.
                attemptListFragment.openFullSolution(this.defaultModel.getQuestionModel(), TestQuestionAdapter.extractQuestionModels(testQuestionController.items), pos);
                return;
            // Runs the same steps as mode 0.
            default:
                TestQuestionAdapter testQuestionController2 = this.owner;
                boolean isSolutionLanguageChanged2 = testQuestionController2.fragment.isSolutionLanguageChanged();
                int pos2 = this.position;
                AttemptListFragment attemptListFragment2 = testQuestionController2.secondaryFragment;
                if (isSolutionLanguageChanged2) {
                    NewTestQuestionCombinedModel newTestQuestionCombinedModel2 = this.model;
                    if (newTestQuestionCombinedModel2 != null) {
                        TestQuestionModel questionModel = newTestQuestionCombinedModel2.getQuestionModel();
                        ArrayList arrayList2 = testQuestionController2.secondaryItems;
                        PreconditionChecks.checkNotNull(arrayList2);
                        attemptListFragment2.openFullSolution(questionModel, TestQuestionAdapter.extractQuestionModels(arrayList2), pos2);
                        return;
                    }
                    return;
                }
                attemptListFragment2.openFullSolution(this.defaultModel.getQuestionModel(), TestQuestionAdapter.extractQuestionModels(testQuestionController2.items), pos2);
                return;
        }
    }
}
