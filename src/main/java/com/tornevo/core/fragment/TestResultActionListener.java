/*
 * Click handler for the test result screen, where the action code picks the behaviour: 0 opens the
 * test's Telegram link, 1 shares a text summary of the score, and any other value opens the
 * solutions PDF.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.OverviewEntity;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtils;

public final class TestResultActionListener implements View.OnClickListener {
    public final TestResultFragment fragment;
    public final TestTitleModel testTitle;
    public final int action;

    /**
     * The action is fixed at 2 here, which falls to the default branch, so listeners built this
     * way always open the PDF.
     */
    public TestResultActionListener(final TestResultFragment fragment, final TestTitleModel testTitle) {
        this.action = 2;
        this.fragment = fragment;
        this.testTitle = testTitle;
    }

    /**
     * Takes the action code explicitly; the argument order differs from the other constructor.
     */
    public TestResultActionListener(final TestTitleModel testTitle, final TestResultFragment fragment, final int action) {
        this.action = action;
        this.testTitle = testTitle;
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        final TestTitleModel model = this.testTitle;
        final TestResultFragment resultFragment = this.fragment;
        switch (this.action) {
            case 0: {
                final String telegramLink = model.getTelegramLink();
                // Uses the fragment's context field, so that field must be set before the click.
                AppUtils.openLink(resultFragment.context, telegramLink);
                break;
            }
            case 1: {
                final String title = model.getTitle();
                final String intro = resultFragment.requireActivity().getResources().getString(2132017816);
                final String scoreLabel = resultFragment.requireActivity().getResources().getString(2132018409);
                final OverviewEntity overview = resultFragment.overview;
                // The fragment's overview must be set before the click. Score is a double, so 37.5
                // out of 50 gives "37.5/50", and 40 gives "40.0/50".
                final double score = overview.score;
                final OverviewEntity totalOverview = resultFragment.overview;
                final int total = totalOverview.total;
                final String resultLabel = resultFragment.requireActivity().getResources().getString(2132018410);
                // The brand line is formatted from a string resource with a fixed name argument.
                final String brandLine = resultFragment.requireActivity().getResources().getString(2132018651, "Career Prep Academy");
                final String promoLine = resultFragment.requireActivity().getResources().getString(2132017518);
                final String appLine = resultFragment.requireActivity().getResources().getString(2132017249);
                final String linkLine = resultFragment.requireActivity().getResources().getString(2132017245);
                final String packageName = resultFragment.requireActivity().getPackageName();
                final StringBuilder builder = new StringBuilder();
                builder.append(intro);
                builder.append(scoreLabel);
                builder.append(" ");
                builder.append(score);
                builder.append('/');
                builder.append(total);
                builder.append(" ");
                builder.append(resultLabel);
                builder.append(" \"").append(title).append("\" ").append(brandLine);
                builder.append(" ").append(promoLine).append(" ").append(appLine);
                // A newline and indentation spaces come before the store address, and they stay in
                // the shared text; the address ends with this app's package name.
                final String text = builder.append(" ").append(linkLine).append("\n                https://play.google.com/store/apps/details?id=").append(packageName).toString();
                // Hands the finished text to the share helper, using the fragment's activity.
                AppUtils.shareText(resultFragment.getActivity(), text);
                break;
            }
            default: {
                // The PDF viewer gets the title, the solutions PDF URL and the save flag as
                // extras.
                final Intent intent = new Intent(resultFragment.context, PdfViewerActivity.class);
                intent.putExtra("title", model.getTitle());
                intent.putExtra("url", model.getTestSolutionsPdf());
                intent.putExtra("save_flag", model.getSaveFlag());
                resultFragment.startActivity(intent);
                break;
            }
        }
    }
}
