/*
 * Callback for choosing a test series and for changes to a search query.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.TestSeriesModel;

public interface TestSeriesListener {
    void onTestSeriesSelected(TestSeriesModel testSeries);

    void onQueryChanged(String query);
}
