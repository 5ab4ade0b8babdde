/*
 * Handles clicks on the question-solution screen, choosing what to do from the action code fixed
 * at construction. Codes 0 and 1 step to the previous or next question. Code 2 flips a saved
 * preference and swaps the question and solution lists. Code 3 plays the solution video. Any other
 * code opens a dialog with four option views and a text input. The three question-moving branches
 * share the same steps: scroll to top, fetch and bind the question, find the matching solution,
 * then bind it. Each of them swallows any exception, which leaves the fragment as it was at the
 * failing step.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.utils.AppUtils;
import com.google.common.base.Optional;

import java.util.Iterator;

public final class SolutionActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. 0, 1, 2 and 3 each have their own case, and every other value
     * falls to the dialog.
     */
    public final int action;
    /**
     * Fragment whose lists, index, current models and binding every branch reads or changes.
     */
    public final QuestionSolutionFragment fragment;

    public SolutionActionListener(QuestionSolutionFragment questionSolutionFragment, int action) {
        this.action = action;
        this.fragment = questionSolutionFragment;
    }

    @Override
    public final void onClick(View view) {
        QuestionSolutionFragment fragment = this.fragment;
        switch (action) {
            case 0:
                try {
                    ((NestedScrollView) fragment.binding.scrollView).scrollTo(0, 0);
                    // At the first question the index is -1, so get throws before any assignment.
                    // The catch swallows it, and the fragment keeps its current question.
                    TestQuestionModel questionModel = fragment.questionModel = (TestQuestionModel) fragment.questionList.get(fragment.questionIndex - 1);
                    fragment.bindQuestion();
                    // Find the solution that belongs to the question now shown
                    Iterator iterator = fragment.reviewList.iterator();
                    Optional optional = Optional.absent();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        if (((TestQuestionSolutionModel) item).getId().equals(questionModel.getQuestionId())) {
                            // Only the first match is used. A solution with a null id throws here,
                            // and the catch below handles it.
                            optional = Optional.of(item);
                            break;
                        }
                    }
                    fragment.solutionModel = (TestQuestionSolutionModel) optional.orNull();
                    // A new empty model is used when no solution matches, so bindSolution never
                    // receives null.
                    if (fragment.solutionModel == null) {
                        fragment.solutionModel = new TestQuestionSolutionModel();
                    }
                    // The index moves only after the new question was fetched and bound, so a
                    // failed fetch leaves it unchanged.
                    --fragment.questionIndex;
                    fragment.bindSolution();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    ((NestedScrollView) fragment.binding.scrollView).scrollTo(0, 0);
                    // Past the last question get throws, and the catch leaves both the index and
                    // the shown question as they were.
                    TestQuestionModel questionModel = fragment.questionModel = (TestQuestionModel) fragment.questionList.get(fragment.questionIndex + 1);
                    fragment.bindQuestion();
                    // Find the solution that belongs to the question now shown
                    Iterator iterator = fragment.reviewList.iterator();
                    Optional optional = Optional.absent();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        if (((TestQuestionSolutionModel) item).getId().equals(questionModel.getQuestionId())) {
                            optional = Optional.of(item);
                            break;
                        }
                    }
                    fragment.solutionModel = (TestQuestionSolutionModel) optional.orNull();
                    if (fragment.solutionModel == null) {
                        fragment.solutionModel = new TestQuestionSolutionModel();
                    }
                    // Incremented only after the question at index + 1 was bound, mirroring the
                    // previous-question branch.
                    ++fragment.questionIndex;
                    fragment.bindSolution();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                // The toast appears before any switching, even if the switch below fails.
                Toast.makeText(fragment.context, fragment.context.getResources().getString(2132018583), 0).show();
                // The flag is read before it is flipped. commit writes synchronously, so the new
                // value is stored before the lists are swapped.
                boolean solutionLanguage = fragment.userPreferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false);
                fragment.userPreferences.edit().putBoolean("CHANGE_SOLUTION_LANGUAGE", !solutionLanguage).commit();
                // An old value of false means the flag is now on, so the attempted and bookmark
                // lists are used; otherwise all questions and the solved list are used.
                if (!solutionLanguage) {
                    fragment.questionList = fragment.attemptedList;
                    fragment.reviewList = fragment.bookmarkList;
                } else {
                    fragment.questionList = fragment.allQuestions;
                    fragment.reviewList = fragment.solvedList;
                }
                try {
                    ((NestedScrollView) fragment.binding.scrollView).scrollTo(0, 0);
                    // The same index is kept across the swap, so position n in one list is shown
                    // as position n in the other. If the new list is shorter, get throws; the
                    // catch then leaves the swapped lists and flipped flag in place with the old
                    // question still shown.
                    TestQuestionModel questionModel = fragment.questionModel = (TestQuestionModel) fragment.questionList.get(fragment.questionIndex);
                    fragment.bindQuestion();
                    // Find the solution that belongs to the question now shown
                    Iterator iterator = fragment.reviewList.iterator();
                    Optional optional = Optional.absent();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        if (((TestQuestionSolutionModel) item).getId().equals(questionModel.getQuestionId())) {
                            optional = Optional.of(item);
                            break;
                        }
                    }
                    fragment.solutionModel = (TestQuestionSolutionModel) optional.orNull();
                    if (fragment.solutionModel == null) {
                        fragment.solutionModel = new TestQuestionSolutionModel();
                    }
                    // The index does not move in this branch.
                    fragment.bindSolution();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                TestQuestionSolutionModel solutionModel = fragment.solutionModel;
                // Nothing happens when there is no solution or its video link is empty.
                if (solutionModel != null && !AppUtils.isTextEmpty(solutionModel.getSolutionVideo())) {
                    // YouTube links are played by their extracted video id; any other link is
                    // passed whole to CustomExoPlayerActivity.
                    if (AppUtils.isYoutubeUrl(fragment.solutionModel.getSolutionVideo())) {
                        Intent tempIntent = new Intent(fragment.context, YoutubePlayer2Activity.class);
                        tempIntent.putExtra("videoId", AppUtils.getYoutubeVideoId(fragment.solutionModel.getSolutionVideo()));
                        // Both players get an empty title.
                        tempIntent.putExtra("title", "");
                        fragment.startActivity(tempIntent);
                    } else {
                        Intent tempIntent = new Intent(fragment.context, CustomExoPlayerActivity.class);
                        tempIntent.putExtra("model", new CustomExoPlayerBundle(fragment.solutionModel.getSolutionVideo(), ""));
                        fragment.startActivity(tempIntent);
                    }
                }
                break;
            // Every action other than 0 to 3 lands here, and each click builds a new dialog.
            default:
                QuestionSolutionFragment questionSolutionFragment = this.fragment;
                Drawable drawable = compat.ContextDrawableCompat.getDrawable(questionSolutionFragment.requireContext(), 2131231900);
                Dialog dialog = new Dialog(questionSolutionFragment.requireContext());
                // The dialog can be dismissed with the back key.
                dialog.setCancelable(true);
                // The content must be set before findViewById, because those lookups search the
                // dialog's content.
                dialog.setContentView(2131559286);
                Button confirmButton = (Button) dialog.findViewById(2131364331);
                TextView optionA = (TextView) dialog.findViewById(2131364332);
                TextView optionB = (TextView) dialog.findViewById(2131364328);
                TextView optionC = (TextView) dialog.findViewById(2131364330);
                TextView optionD = (TextView) dialog.findViewById(2131364329);
                EditText rejectInput = (EditText) dialog.findViewById(2131363821);
                // The relative form places the drawable at the end side of each option, after the
                // text in left-to-right layouts.
                optionD.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
                optionA.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
                optionB.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
                optionC.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
                // A one-element array lets the option listeners and the confirm listener read and
                // set the same selection flag, which starts as false for each new dialog.
                Boolean[] isOptionSelected = new Boolean[]{false};
                optionA.setOnClickListener(new OptionSelectClickListener(questionSolutionFragment, optionA, optionB, optionC, rejectInput, optionD, isOptionSelected, 0));
                optionB.setOnClickListener(new OptionSelectClickListener(questionSolutionFragment, optionA, optionB, optionC, optionD, rejectInput, isOptionSelected));
                optionC.setOnClickListener(new OptionSelectClickListener(questionSolutionFragment, optionA, optionB, optionC, rejectInput, optionD, isOptionSelected, 2));
                optionD.setOnClickListener(new TabClickListener(questionSolutionFragment, optionD, optionB, optionA, optionC, rejectInput, isOptionSelected, 1));
                // The confirm listener receives the shared flag, the text input and the dialog
                // itself.
                confirmButton.setOnClickListener(new com.tornevo.core.adapter.LiveButtonClickListener(questionSolutionFragment, isOptionSelected, rejectInput, dialog, 7));
                dialog.show();
        }
    }
}
