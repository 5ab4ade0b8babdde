/*
 * Packs a target, an int and a payload into one Runnable, so that running it later calls one of
 * several static helpers chosen by the type code given at construction. Codes 0-4 update a
 * download-quality size label on a player or download activity. Codes 5 and 6 retry view-model
 * work, code 7 reports an acquired DRM session, and any other code delivers a result to a holder's
 * callback. The target and payload are cast only inside run(), so a mismatched object throws
 * ClassCastException when the action runs, not when it is built.
 */
package com.tornevo.core.activity;

import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import java.io.Serializable;

public final class ActionRunnable implements Runnable {
    /**
     * Receiver of the action; each case casts it to a different type, so it must match the type
     * code.
     */
    public final Object target;
    public final Object payload;
    /**
     * Passed as the int argument in every case: the row position for the label cases, the session
     * state for case 7 and the result code for the default case.
     */
    public final int index;
    public final int type;

    // download quality actions of the player and download activities (cases 0-4)
    public ActionRunnable(int index, VideoDownloadQuality item, CustomAppCompatActivity activity, int type) {
        this.type = type;
        this.index = index;
        this.payload = item;
        this.target = activity;
    }

    // generic: (target, index, payload)
    public ActionRunnable(Object target, int index, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.index = index;
        this.payload = payload;
    }

    // generic: (target, payload, index)
    public ActionRunnable(Object target, Object payload, int index, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public void run() {
        // The type is final, so a given instance takes the same branch every time it runs.
        switch (type) {
            case 0: {   // CoreYoutubePlayer2Activity: updateDownloadSizeLabel(activity, i, item)
                CoreYoutubePlayer2Activity activity = (CoreYoutubePlayer2Activity) target;
                CoreYoutubePlayer2Activity.updateDownloadSizeLabel(activity, index, (VideoDownloadQuality) payload);
                break;
            }
            case 1: {   // PlayerRecordYoutube2Activity: updateFileSizeLabel(i, item, activity)
                PlayerRecordYoutube2Activity activity = (PlayerRecordYoutube2Activity) target;
                PlayerRecordYoutube2Activity.updateFileSizeLabel(index, (VideoDownloadQuality) payload, activity);
                break;
            }
            case 2: {   // VideoDownloadActivity: updateFileSizeLabel(activity, i, item)
                VideoDownloadActivity activity = (VideoDownloadActivity) target;
                VideoDownloadActivity.updateFileSizeLabel(activity, index, (VideoDownloadQuality) payload);
                break;
            }
            case 3: {   // WebViewPlayerActivity: updateFileSizeLabel(i, item, activity)
                WebViewPlayerActivity activity = (WebViewPlayerActivity) target;
                WebViewPlayerActivity.showFileSize(index, (VideoDownloadQuality) payload, activity);
                break;
            }
            case 4: {   // WebViewPlayerActivityNew: applyFileSizeQuality(i, item, activity)
                WebViewPlayerActivityNew activity = (WebViewPlayerActivityNew) target;
                WebViewPlayerActivityNew.applyFileSizeQuality(index, (VideoDownloadQuality) payload, activity);
                break;
            }
            case 5: {
                DashboardViewModel.retryTilesJsonUrl((DashboardViewModel) target, (network.ApiCall) payload, index);
                break;
            }
            case 6: {
                TestViewModel viewModel = (TestViewModel) target;
                TestViewModel.retryFetchTestQuestionsAfterDelay(index, viewModel,
                        (callbacks.TestNavigationCallback) payload);
                break;
            }
            case 7: { // tells the DRM listener that a session was acquired in the given state
                DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) target;
                int windowIndex = dispatcher.windowIndex;
                DrmSessionEventListener listener = (DrmSessionEventListener) payload;
                // getClass() throws NullPointerException on a null payload, so a missing listener
                // fails here before the callback is called.
                listener.getClass();
                listener.onDrmSessionAcquired(
                        windowIndex,
                        dispatcher.mediaPeriodId,
                        index);
                break;
            }
            default: { // hands the code and value to the holder's callback
                // Reached by every code outside 0-7, negative ones included; a payload that is not
                // Serializable throws ClassCastException on the cast, while null passes through.
                results.ResultHolder holder = (results.ResultHolder) target;
                holder.callback.onResult(index, (Serializable) payload);
                break;
            }
        }
    }
}
