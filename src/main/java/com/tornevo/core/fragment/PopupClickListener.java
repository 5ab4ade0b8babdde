/*
 * One click listener class serves two screens, picking its branch by kind and casting fragment and
 * extra at tap time. Each kind therefore needs the matching fragment type, and kind 5 also needs a
 * PopUpModel extra. Kind 16 passes the fragment itself as the target of the view model's answer.
 * Any other kind ignores the tap.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.view.View;

import com.tornevo.core.fragment.createTest.FragmentCreateTestQuestion;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.TileType;
import com.tornevo.core.model.createTest.CTGenerateQuesRequestModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.SessionPrefs;

import java.util.ArrayList;

/**
 * Kind 5: the action button of the quiz rank screen's pop-up closes it and opens what the pop-up
 * points at, a tile's screen or else its link (as MainActivity.onPopUpActionClicked does).
 * Kind 16: CREATE TEST of the create-test questions step asks the backend for a test of the
 * question counts typed for each section (CreateTestViewModel.createTestGenerateQuestions, with the
 * user's token); its answer opens the test.
 */
public final class PopupClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseFragment fragment;
    public final Object extra;

    public PopupClickListener(int kind, BaseFragment fragment, Object extra) {
        this.kind = kind;
        this.fragment = fragment;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        if (kind == 16) {
            FragmentCreateTestQuestion createTest = (FragmentCreateTestQuestion) fragment;
            // The request holds a new ArrayList copied from questionList, so later additions to or
            // removals from the fragment's list do not change this request.
            createTest.createTestViewModel.createTestGenerateQuestions(createTest,
                    new CTGenerateQuesRequestModel(new ArrayList<>(createTest.questionList)), SessionPrefs.getInstance().getToken());
            return;
        }
        if (kind != 5) {
            return;
        }
        QuizRankFragment quizRankFragment = (QuizRankFragment) fragment;
        PopUpModel popUpModel = (PopUpModel) extra;
        // The dialog is dismissed only if it exists and is showing, so a tap after it has closed
        // still works.
        if (quizRankFragment.rankDialog != null && quizRankFragment.rankDialog.isShowing()) {
            quizRankFragment.rankDialog.dismiss();
        }
        Context context = quizRankFragment.requireContext();
        // A tile type takes precedence over a URL; when both are null or empty, the tap only
        // closes the dialog.
        if (!AppUtils.isNullOrEmpty(popUpModel.getTileType())) {
            quizRankFragment.startActivity(TileType.INSTANCE.getTileActivity(context, popUpModel.getTileType()));
        } else if (!AppUtils.isNullOrEmpty(popUpModel.getUrl())) {
            AppUtils.openLink(context, popUpModel.getUrl());
        }
    }
}
