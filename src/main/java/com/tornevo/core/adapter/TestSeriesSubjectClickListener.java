/*
 * Click listener that passes its subject model to the onClick of its adapter's activity.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.model.TestSeriesSubjectDataModel;

public final class TestSeriesSubjectClickListener implements View.OnClickListener {

    public TestSeriesSubjectClickListener(TestSeriesSubjectAdapter testSeriesSubjectAdapter, TestSeriesSubjectDataModel testSeriesSubjectDataModel, int mode){
        this.mode = mode;
        adapter = testSeriesSubjectAdapter;
        model = testSeriesSubjectDataModel;
    }

    public final int mode;
    public final TestSeriesSubjectAdapter adapter;
    public final TestSeriesSubjectDataModel model;

    @Override
    public final void onClick(final View v) {
        // Mode 0 and every other value make the same call, so the mode does not change the
        // outcome.
        switch (mode){
            case 0: adapter.activity.onClick(model);
             break;
            default: adapter.activity.onClick(model);
             break;
        }

    }
}
