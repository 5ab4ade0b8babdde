/*
 * Click handler for one test title on the test analysis screen, with the action chosen by a type
 * code fixed at construction. Type 0 opens the title's solutions PDF in PdfViewerActivity, passing
 * the title, URL and save flag as extras. Type 1 opens the URL returned by getTelegramLink through
 * AppUtils.openLink. Any other type shares a text that combines the fragment's score overview, the
 * title and a Play Store link for this app.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.OverviewEntity;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtils;

public final class TestTitleClickListener implements View.OnClickListener {
    public final TestTitleModel model;
    public final TestAnalysisFragment fragment;
    public final int type;

    /**
     * The model and fragment are stored as given, so each click reads the title's current fields.
     */
    public TestTitleClickListener(TestAnalysisFragment testAnalysisFragment, TestTitleModel testTitleModel, int type) {
        this.type = type;
        this.fragment = testAnalysisFragment;
        this.model = testTitleModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TestTitleModel testTitleModel = this.model;
        TestAnalysisFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                fragment.getClass();
                Intent intent = new Intent(fragment.context, PdfViewerActivity.class);
                intent.putExtra("title", testTitleModel.getTitle());
                intent.putExtra("url", testTitleModel.getTestSolutionsPdf());
                intent.putExtra("save_flag", testTitleModel.getSaveFlag());
                fragment.startActivity(intent);
                return;
            case 1:
                fragment.getClass();
                String telegramLink = testTitleModel.getTelegramLink();
                AppUtils.openLink(fragment.context, telegramLink);
                return;
            default:
                String title = testTitleModel.getTitle();
                String shareTitle = fragment.getActivity().getResources().getString(2132017816);
                String scoreLabel = fragment.getActivity().getResources().getString(2132018409);
                OverviewEntity overviewEntity = fragment.overviewEntity;
                // overviewEntity must already be set on the fragment, or this line throws. The
                // score appears as score/total, for example 45 and 60 give "45/60". The title is
                // quoted between the score label and a format string. The text ends with a Play
                // Store link built from the app's own package name.
                String message = shareTitle + "\n\n" + scoreLabel + " " + overviewEntity.score + "/" + overviewEntity.total + " " + fragment.getActivity().getResources().getString(2132018410) + " \"" + title + "\" " + fragment.getActivity().getResources().getString(2132018651, "Career Path Classes") + "\n\n" + fragment.getActivity().getResources().getString(2132017518) + " " + fragment.getActivity().getResources().getString(2132017249) + " " + fragment.getActivity().getResources().getString(2132017245) + "\n\nhttps://play.google.com/store/apps/details?id=" + fragment.getActivity().getPackageName();
                AppUtils.shareText(fragment.getActivity(), message);
                return;
        }
    }
}
