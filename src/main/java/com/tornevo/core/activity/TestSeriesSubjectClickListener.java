/*
 * Handles a click for one TestSeriesModel. Action 0 opens the activity's bottom payment dialog for
 * that model with false as the second argument; any other action starts NewTestTitleActivity for
 * that test.
 */
package com.tornevo.core.activity;

import android.view.View;

import com.tornevo.core.model.TestSeriesModel;

public final class TestSeriesSubjectClickListener implements View.OnClickListener {
    public final TestSeriesSubjectActivity activity;
    public final TestSeriesModel model;

    public TestSeriesSubjectClickListener(TestSeriesSubjectActivity testSeriesSubjectActivity, TestSeriesModel testSeriesModel, int action) {
        this.action = action;
        this.activity = testSeriesSubjectActivity;
        this.model = testSeriesModel;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.showBottomPaymentDialog(model, false);
                return;
            default:
                // The model's id string is parsed to an int for the testid extra, so a non-numeric
                // id throws NumberFormatException. isPurchased carries the model's paid flag.
                activity.startActivity(new android.content.Intent(activity, NewTestTitleActivity.class).putExtra("testid", Integer.parseInt(model.getId())).putExtra("isPurchased", model.getIsPaid()));
                return;

        }
    }

    // Selects which handler this listener forwards to
    public final int action;
}
