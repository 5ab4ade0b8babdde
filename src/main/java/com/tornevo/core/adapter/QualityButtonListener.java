/*
 * Two overloads chosen at compile time by the static type of the second argument; a bare null
 * there would be ambiguous and not compile.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;

/**
 * Told which quality was picked in a video quality list, for a recorded video or a live one.
 */
public interface QualityButtonListener {
    void qualityButtonOnClick(QualityModel qualityModel, AllRecordModel allRecordModel);

    void qualityButtonOnClick(QualityModel qualityModel, LiveVideoModel liveVideoModel);
}
