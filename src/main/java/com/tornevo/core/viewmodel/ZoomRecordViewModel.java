package com.tornevo.core.viewmodel;

import B6.DebugLog;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tornevo.core.model.ZoomResponseModel;
import com.tornevo.core.utils.AppUtils;

import q1.ZoomRecordListener;

import v6.S_2;
import v6.c_2;
import v6.f_2;

import z5.B_2;

public class ZoomRecordViewModel extends CustomViewModel {

    public ZoomRecordViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Offline skips the request and reports code 1001. A transport failure is reported as 500.
     */
    public void fetchZoomRecord(ZoomRecordListener listener) {
        DebugLog.log();
        if (AppUtils.isOnline(getApplication())) {
            getApi().getZoomRecords(0).M0(new f_2<ZoomResponseModel>() {
                @Override
                public void onFailure(c_2<ZoomResponseModel> zoomResponseModelApiCall, Throwable throwable) {
                    handleError(listener, 500);
                }

                @Override
                public void onResponse(c_2<ZoomResponseModel> zoomResponseModelApiCall, S_2<ZoomResponseModel> zoomResponseModelApiResponse) {
                    B_2 raw = zoomResponseModelApiResponse.a;
                    DebugLog.log();
                    // Any status of 300 or more counts as an error, as does a response the raw
                    // object does not flag as successful.
                    if (!raw.c() || raw.d >= 300) {
                        handleError(listener, raw.d);
                        return;
                    }
                    // An empty body ends the call quietly, with no callback.
                    if (zoomResponseModelApiResponse.b == null) {
                        return;
                    }
                    DebugLog.log();
                    // The list is handed over first, even when it is empty. An empty list is then
                    // reported as 404 as well, so the view can get both callbacks.
                    listener.setView(((ZoomResponseModel)zoomResponseModelApiResponse.b).getZoomRecordModelList());
                    if(((ZoomResponseModel)zoomResponseModelApiResponse.b).getZoomRecordModelList().size() == 0)
                        handleError(listener, 404);
                }
            });
        } else
            handleError(listener, 1001);
    }
}
