/*
 * Dispatches a click on a test-series entry: action 0 asks the owning adapter to open the series,
 * and any other action asks the fragment held in owner.buttonText to buy it.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.fragment.TestSeriesListFragment;
import com.tornevo.core.model.QuizTestSeriesDataModel;

public final class TestSeriesClickListener implements View.OnClickListener {

    public final CourseAndTestSeriesAdapter owner;
    public final QuizTestSeriesDataModel dataModel;
    public final int action;


    public TestSeriesClickListener(CourseAndTestSeriesAdapter owner, QuizTestSeriesDataModel dataModel, int action) {
        this.action = action;
        this.owner = owner;
        this.dataModel = dataModel;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                owner.openTestSeries(dataModel);
                return;
            }
            // Any non-zero action casts owner.buttonText, so that field must hold a
            // TestSeriesListFragment for these clicks.
            default: {
                ((TestSeriesListFragment) owner.buttonText).buyTestSeries(dataModel);
                return;
            }
        }
    }
}
