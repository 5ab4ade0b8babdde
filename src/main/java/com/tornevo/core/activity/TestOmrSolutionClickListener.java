/*
 * Each instance keeps the solution activity and an action number fixed at construction. onClick
 * switches on that number and forwards the view to one static handler of TestOmrSolutionActivity,
 * which does the work.
 */
package com.tornevo.core.activity;

import android.view.View;

/**
 * One listener class serves the OMR solution screen's buttons; the action picks the handler.
 */
public final class TestOmrSolutionClickListener implements View.OnClickListener {
    public final TestOmrSolutionActivity activity;

    /**
     * TestOmrSolutionActivity builds six of these, with actions 0 to 5, one for each of its
     * buttons.
     */
    public TestOmrSolutionClickListener(TestOmrSolutionActivity testOmrSolutionActivity, int action) {
        this.action = action;
        this.activity = testOmrSolutionActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                TestOmrSolutionActivity.onBackClick(activity, view);
                return;
            }

            case 1: {
                TestOmrSolutionActivity.onPreviousClick(activity, view);
                return;
            }

            case 2: {
                TestOmrSolutionActivity.onNextClick(activity, view);
                return;
            }
            case 3: {
                TestOmrSolutionActivity.onQuestionsClick(activity, view);
                return;
            }
            case 4: {
                TestOmrSolutionActivity.onZoomInClick(activity, view);
                return;
            }
            // Any action value from 5 upward zooms out.
            default: {
                // Every value not matched above reaches this branch, negative ones included.
                TestOmrSolutionActivity.onZoomOutClick(activity, view);
                return;
            }


        }

    }

    // Selects which handler this listener forwards to
    public final int action;
}
