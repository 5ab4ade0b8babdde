/*
 * Callback for a chosen stream quality, overloaded so the quality can be applied to either a
 * recorded item or a live video.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;

public interface QualityClickListener {
    void qualityButtonOnClick(QualityModel quality, AllRecordModel record);
    void qualityButtonOnClick(QualityModel quality, LiveVideoModel liveVideo);
}
