/*
 * Lists one row per attempted question of the test model, each with a nested grid of answer
 * options labelled A, B, C and so on, one option per column. Binding a row joins three sources on
 * the question number. The row's attempt gives its selected option, the result overview gives the
 * matching result's type and solution text, and the solution test gives the option stored at that
 * question's position. These go to an OmrOptionAdapter for the nested grid, and taps on the row or
 * its action view go to the listeners set at the end of binding.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.TestOmrSolutionActivity;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrOptionModel;
import com.tornevo.core.model.TestOmrResultAttemptModel;
import com.tornevo.core.model.TestOmrResultOverviewModel;
import com.tornevo.core.model.TestOmrSolutionModel;
import com.tornevo.core.utils.GridSpacingDecoration;

import com.tornevo.core.databinding.EmptyStateBinding;
import checks.PreconditionChecks;
import formatting.DateStringFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TestOmrGridAdapter2 extends RecyclerView.Adapter {
    public final TestOmrSolutionActivity activity;
    /**
     * Serves both as the number of options built per question and as the span count of each nested
     * grid.
     */
    public final int columns;
    /**
     * Searched on every bind for the result whose solution carries the row's question number;
     * binding passes it to PreconditionChecks.checkNotNull first.
     */
    public final TestOmrResultOverviewModel resultOverview;
    /**
     * Read by position, not by search: question number N selects its attempt at index N - 1.
     */
    public final TestOmrModel solutionTest;
    public final TestOmrModel testModel;

    @Override
    public final int getItemCount() {
        // The row count comes only from testModel; the other two models are consulted per row
        // while binding.
        return this.testModel.getTestAttempt().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AttemptType attemptType;
        RecordBindingViewHolder recordBindingViewHolder = (RecordBindingViewHolder) holder;
        TestOmrAttemptModel testOmrAttemptModel = (TestOmrAttemptModel) this.testModel.getTestAttempt().get(position);
        EmptyStateBinding emptyStateBinding = recordBindingViewHolder.binding;
        TestOmrResultAttemptModel testOmrResultAttemptModel;
        ((TextView) emptyStateBinding.questionNumberText).setText("Q-" + testOmrAttemptModel.getQuestionNo());
        ((RelativeLayout) emptyStateBinding.rootLayout).getContext();
        // Each bind creates a fresh layout manager with columns spans, so the grid width follows
        // the columns field.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(((RelativeLayout) emptyStateBinding.rootLayout).getContext(), this.columns);
        ((RecyclerView) emptyStateBinding.optionsRecycler).setLayoutManager(gridLayoutManager);
        ((RecyclerView) emptyStateBinding.optionsRecycler).addItemDecoration(new GridSpacingDecoration(this.columns, DateStringFormatter.getSpacing(((RelativeLayout) emptyStateBinding.rootLayout).getContext(), 0)));
        // The key compared against each result's solution question_no below.
        String questionNo = testOmrAttemptModel.getQuestionNo();
        TestOmrResultOverviewModel testOmrResultOverviewModel = this.resultOverview;
        PreconditionChecks.checkNotNull(testOmrResultOverviewModel);
        List<TestOmrResultAttemptModel> attemptList = testOmrResultOverviewModel.getAttemptList();
        if (attemptList != null) {
            // Linear search: the first result whose solution question number matches wins; if none
            // matches, the loop ends with the result set to null.
            Iterator<TestOmrResultAttemptModel> it = attemptList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    testOmrResultAttemptModel = null;
                    break;
                }
                testOmrResultAttemptModel = it.next();
                TestOmrSolutionModel solution;
                solution = testOmrResultAttemptModel.getSolution();
                String question_no;
                // A result without a solution compares with a null question number.
                if (solution != null) {
                    question_no = solution.getQuestion_no();
                } else {
                    question_no = null;
                }
                if (PreconditionChecks.areEqual(question_no, questionNo)) {
                    break;
                }
            }
        } else {
            testOmrResultAttemptModel = null;
        }
        // Reached when the list is null or nothing matched; a result is built from null arguments
        // and the value 3 so the lookups below have an object to read.
        if (testOmrResultAttemptModel == null) {
            testOmrResultAttemptModel = new TestOmrResultAttemptModel(null, null, 3, null);
        }
        TestOmrSolutionModel resultSolution = testOmrResultAttemptModel.getSolution();
        PreconditionChecks.checkNotNull(resultSolution);
        String solutionText = resultSolution.getSolution();
        AttemptType type = testOmrResultAttemptModel.getType();
        TestOmrModel testOmrModel = this.solutionTest;
        PreconditionChecks.checkNotNull(testOmrModel);
        List<TestOmrAttemptModel> testAttempt = testOmrModel.getTestAttempt();
        TestOmrSolutionModel attemptSolution = testOmrResultAttemptModel.getSolution();
        PreconditionChecks.checkNotNull(attemptSolution);
        // Question numbers are treated as 1-based, so "5" reads index 4; a non-numeric value
        // throws NumberFormatException, and a number past the list's end throws
        // IndexOutOfBoundsException.
        String optionSelected = testAttempt.get(Integer.parseInt(attemptSolution.getQuestion_no()) - 1).getOptionSelected();
        String currentOptionSelected = testOmrAttemptModel.getOptionSelected();
        ArrayList arrayList = new ArrayList();
        int optionIndex = 0;
        while (true) {
            // attemptType only carries type through the loop; after it, both hold the result's
            // type unchanged.
            attemptType = type;
            if (optionIndex >= this.columns) {
                break;
            }
            // option letters A..Z, wrapping after Z
            char c = (char) ((optionIndex % 26) + 65);
            // With columns 4 the labels are A, B, C and D, and when the row's selection is "C",
            // areEqual decides that the third option gets true and the others false.
            String valueOf = String.valueOf(c);
            arrayList.add(new TestOmrOptionModel(valueOf, PreconditionChecks.areEqual(currentOptionSelected, String.valueOf(c))));
            optionIndex++;
            type = attemptType;
        }
        // The nested adapter receives the solution-side selection, the result type and the
        // solution text alongside the row's own options.
        String str = optionSelected;
        ((RecyclerView) emptyStateBinding.optionsRecycler).setAdapter(new OmrOptionAdapter(arrayList, str, attemptType, solutionText));
        ((RelativeLayout) emptyStateBinding.rootLayout).setOnClickListener(new ActionClickListener(6, this, testOmrAttemptModel));
        ((View) emptyStateBinding.actionView).setOnClickListener(new RelativeClickListener(emptyStateBinding, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated against the parent for layout params but not attached; RecyclerView
        // attaches it itself.
        return new RecordBindingViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131559233, viewGroup, false));
    }

    /**
     * The parameter order differs from the field order; resultOverview and solutionTest are stored
     * as given, and binding calls PreconditionChecks.checkNotNull on each before use.
     */
    public TestOmrGridAdapter2(TestOmrModel testOmrModel, int columns, TestOmrSolutionActivity testOmrSolutionActivity, TestOmrResultOverviewModel testOmrResultOverviewModel, TestOmrModel solutionTestModel) {
        this.testModel = testOmrModel;
        this.columns = columns;
        this.activity = testOmrSolutionActivity;
        this.resultOverview = testOmrResultOverviewModel;
        this.solutionTest = solutionTestModel;
    }
}
