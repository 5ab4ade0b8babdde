/*
 * Callbacks a host receives from doubt rows: delete by id, open a doubt's comments, or select a
 * record built from a doubt.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtListDataModel;

public interface DoubtActionListener {
    void deleteDoubt(String doubtId);
    void viewComments(DoubtListDataModel doubt);
    void setSelectedRecord(AllRecordModel record);
}
