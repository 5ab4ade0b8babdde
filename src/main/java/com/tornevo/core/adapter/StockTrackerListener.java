/*
 * Callback contract for stock tracker rows: one call reports a bookmark change with its new state
 * and an update flag, and one reports a plain click on a row's data model.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.StockTrackerDataModel;

public interface StockTrackerListener {
    void bookMark(boolean bookmarked, StockTrackerDataModel model, boolean update);

    void onClick(StockTrackerDataModel dataModel);
}
