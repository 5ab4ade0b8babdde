/*
 * Sends a click on a test-series row to the home fragment stored in the adapter's extra field,
 * passing the clicked series. Both branches do the same thing, so the kind value does not change
 * the result.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.fragment.HomeFragment3;
import com.tornevo.core.model.TestSeriesModel;

public final class TestSeriesClickListener2 implements View.OnClickListener {

    public final int kind;
    public final MultiViewAdapter owner;
    public final TestSeriesModel testSeries;

    public TestSeriesClickListener2(MultiViewAdapter owner, TestSeriesModel testSeries, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.testSeries = testSeries;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {

            case 0: {
                MultiViewAdapter owner = this.owner;
                TestSeriesModel testSeries = this.testSeries;
                ((HomeFragment3) owner.extra).openTestSeries(testSeries);
                break;
            }

            // Every kind other than 0 lands here and opens the same series.
            default: {
                MultiViewAdapter owner = this.owner;
                TestSeriesModel testSeries = this.testSeries;
                ((HomeFragment3) owner.extra).openTestSeries(testSeries);
                break;
            }
        }
    }
}
