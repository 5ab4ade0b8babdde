/*
 * Loads Zoom recordings for a listener through the shared API and reports problems through
 * handleError with a code. It uses 1001 when offline, 500 on a transport failure, the HTTP code on
 * a non-success response, and 404 after an empty list has been shown.
 */
package com.tornevo.core.viewmodel;

import logging.DebugLog;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tornevo.core.model.ZoomResponseModel;
import com.tornevo.core.utils.AppUtils;

import screencallbacks.ZoomRecordListener;

import network.ApiResponse;
import network.ApiCall;
import network.ApiCallback;

import network.RawResponse;

public class ZoomRecordViewModel extends CustomViewModel {

    public ZoomRecordViewModel(@NonNull Application application) {
        super(application);
    }

    public void fetchZoomRecord(ZoomRecordListener listener) {
        DebugLog.log();
        if (AppUtils.isOnline(getApplication())) {
            getApi().getZoomRecords(0).enqueue(new ApiCallback<ZoomResponseModel>() {
                @Override
                public void onFailure(ApiCall<ZoomResponseModel> zoomResponseModelApiCall, Throwable throwable) {
                    handleError(listener, 500);
                }

                @Override
                public void onResponse(ApiCall<ZoomResponseModel> zoomResponseModelApiCall, ApiResponse<ZoomResponseModel> zoomResponseModelApiResponse) {
                    RawResponse raw = zoomResponseModelApiResponse.raw;
                    DebugLog.log();
                    // Either a false success flag or a code of 300 or more counts as an error, so
                    // 3xx responses go to handleError too.
                    if (!raw.isSuccessful() || raw.code >= 300) {
                        handleError(listener, raw.code);
                        return;
                    }
                    // A success with no body ends here without calling setView or handleError.
                    if (zoomResponseModelApiResponse.body == null) {
                        return;
                    }
                    DebugLog.log();
                    // The list is shown even when it is empty, and the empty case then also gets
                    // handleError with 404, so the listener receives both calls.
                    listener.setView(((ZoomResponseModel)zoomResponseModelApiResponse.body).getZoomRecordModelList());
                    if(((ZoomResponseModel)zoomResponseModelApiResponse.body).getZoomRecordModelList().size() == 0)
                        handleError(listener, 404);
                }
            });
        } else
            handleError(listener, 1001);
    }
}
