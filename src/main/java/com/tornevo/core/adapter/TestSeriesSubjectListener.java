/*
 * Callback that receives one subject data item through onClick.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.TestSeriesSubjectDataModel;

public interface TestSeriesSubjectListener {
    void onClick(TestSeriesSubjectDataModel data);
}
