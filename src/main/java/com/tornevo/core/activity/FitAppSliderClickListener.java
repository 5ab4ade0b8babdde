/*
 * Routes a click to one of nine static handlers of FitAppSliderCourseActivity, chosen by the index
 * fixed when the listener is built, and passes the activity and the clicked view.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class FitAppSliderClickListener implements View.OnClickListener {
    public final FitAppSliderCourseActivity activity;
    /**
     * Values 0 to 7 each select a handler in order; any other value, whether negative or 8 and
     * above, selects the ninth.
     */
    public final int index;

    public FitAppSliderClickListener(FitAppSliderCourseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Every branch returns, so exactly one handler runs per click; for example, index 3 calls
        // only onFourthActionClick.
        switch (index) {
            case 0:
                FitAppSliderCourseActivity.onFirstActionClick(this.activity, view);
                return;
            case 1:
                FitAppSliderCourseActivity.onSecondActionClick(this.activity, view);
                return;
            case 2:
                FitAppSliderCourseActivity.onThirdActionClick(this.activity, view);
                return;
            case 3:
                FitAppSliderCourseActivity.onFourthActionClick(this.activity, view);
                return;
            case 4:
                FitAppSliderCourseActivity.onFifthActionClick(this.activity, view);
                return;
            case 5:
                FitAppSliderCourseActivity.onSixthActionClick(this.activity, view);
                return;
            case 6:
                FitAppSliderCourseActivity.onSeventhActionClick(this.activity, view);
                return;
            case 7:
                FitAppSliderCourseActivity.onEighthActionClick(this.activity, view);
                return;
            default:
                FitAppSliderCourseActivity.onNinthActionClick(this.activity, view);
                return;
        }
    }
}
