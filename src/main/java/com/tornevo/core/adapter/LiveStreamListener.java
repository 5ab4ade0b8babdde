/*
 * Callback that receives the live stream the user chose together with an AllRecordModel.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;

public interface LiveStreamListener {

    void onStreamSelected(LiveStreamModel liveStream, AllRecordModel record);
}
