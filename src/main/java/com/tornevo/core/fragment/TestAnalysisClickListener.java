/*
 * One click listener class serves TestAnalysisFragment, with action choosing the behaviour. Action
 * 0 starts CustomExoPlayerActivity with the selected test's solutions video and title packed in a
 * "model" extra. Any other action calls refresh on the fragment's testResultActivity.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.model.CustomExoPlayerBundle;

public final class TestAnalysisClickListener implements View.OnClickListener {

    public final TestAnalysisFragment fragment;
    public final int action;

    public TestAnalysisClickListener(TestAnalysisFragment testAnalysisFragment, int action) {
        this.action = action;
        this.fragment = testAnalysisFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TestAnalysisFragment testAnalysisFragment = this.fragment;
                Intent intent = new Intent(testAnalysisFragment.context, CustomExoPlayerActivity.class);
                // The video and the title both come from the view model's selected test title,
                // read at click time.
                intent.putExtra("model", new CustomExoPlayerBundle(testAnalysisFragment.viewModel.getSelectedTestTitle().getTestSolutionsVideo(), testAnalysisFragment.viewModel.getSelectedTestTitle().getTitle()));
                testAnalysisFragment.startActivity(intent);
                return;
            default:
                this.fragment.testResultActivity.refresh();
                return;
        }
    }
}
