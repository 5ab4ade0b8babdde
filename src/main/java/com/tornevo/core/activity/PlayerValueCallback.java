/*
 * Receives a string result for a web-view video player screen and updates that screen, with
 * classId selecting the handling. With 0 it reveals the player, hides the loading view and may
 * resume playback and load chapter data. With 1 it only reveals the player, and any other value
 * passes the result to VideoJsPlayer. The activity field is cast per branch, so the constructor
 * must receive the matching screen type.
 */
package com.tornevo.core.activity;

import android.webkit.ValueCallback;

import com.tornevo.core.databinding.ActivityWebViewPlayerBinding;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

public final class PlayerValueCallback implements ValueCallback {
    public final int classId;
    /**
     * Held as the common base type and cast to WebViewPlayerActivityNew or VideoJsPlayer in
     * onReceiveValue; a mismatched type throws ClassCastException.
     */
    public final CustomAppCompatActivity activity;

    public PlayerValueCallback(CustomAppCompatActivity customAppCompatActivity, int classId) {
        this.classId = classId;
        this.activity = customAppCompatActivity;
    }

    @Override
    public final void onReceiveValue(Object result) {
        switch (this.classId) {
            case 0:
                String value = (String) result;
                WebViewPlayerActivityNew webViewPlayerActivityNew = (WebViewPlayerActivityNew) this.activity;
                ActivityWebViewPlayerBinding activityWebViewPlayerBinding = webViewPlayerActivityNew.binding;
                // Each read of a late-initialised field on the activity is null-checked and throws
                // UninitializedPropertyAccessException if unset. The binding, the view models and
                // the record must therefore be set up before this callback fires.
                if (activityWebViewPlayerBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the player takes the place
                // of the loading view.
                activityWebViewPlayerBinding.playerWebView.setVisibility(0);
                ActivityWebViewPlayerBinding activityWebViewPlayerBinding2 = webViewPlayerActivityNew.binding;
                if (activityWebViewPlayerBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityWebViewPlayerBinding2.loadingView.setVisibility(8);
                if (webViewPlayerActivityNew.playFromPreviousPosition) {
                    VideoRecordViewModel videoRecordViewModel = webViewPlayerActivityNew.videoRecordViewModel;
                    if (videoRecordViewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
                        throw null;
                    }
                    AllRecordModel allRecordModel = webViewPlayerActivityNew.allRecordModel;
                    if (allRecordModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                        throw null;
                    }
                    // A resume time of 0 means there is no saved position, so no seek is
                    // scheduled. Otherwise the seek is posted to run 500 ms later on the web
                    // view's message queue.
                    long findVideoResumeTime = videoRecordViewModel.findVideoResumeTime(allRecordModel.getId());
                    if (findVideoResumeTime != 0) {
                        ActivityWebViewPlayerBinding activityWebViewPlayerBinding3 = webViewPlayerActivityNew.binding;
                        if (activityWebViewPlayerBinding3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityWebViewPlayerBinding3.playerWebView.postDelayed(new VideoSeekRunnable(findVideoResumeTime, webViewPlayerActivityNew, 1), 500L);
                    }
                }
                if (webViewPlayerActivityNew.videoTimestamp) {
                    CourseViewModel courseViewModel = webViewPlayerActivityNew.courseViewModel;
                    if (courseViewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                        throw null;
                    }
                    AllRecordModel allRecordModel2 = webViewPlayerActivityNew.allRecordModel;
                    if (allRecordModel2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                        throw null;
                    }
                    String courseId = allRecordModel2.getCourseId();
                    // The chapter request sends course type 10 for folder courses and 1 otherwise,
                    // along with the record's course id and id.
                    String courseType = webViewPlayerActivityNew.isFolder ? "10" : "1";
                    AllRecordModel allRecordModel3 = webViewPlayerActivityNew.allRecordModel;
                    if (allRecordModel3 != null) {
                        courseViewModel.fetchChapterData(webViewPlayerActivityNew, courseId, courseType, allRecordModel3.getId());
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                        throw null;
                    }
                }
                return;
            case 1:
                String value2 = (String) result;
                // This is the same reveal as case 0, without resuming playback or loading
                // chapters.
                WebViewPlayerActivityNew webViewPlayerActivityNew2 = (WebViewPlayerActivityNew) this.activity;
                ActivityWebViewPlayerBinding activityWebViewPlayerBinding4 = webViewPlayerActivityNew2.binding;
                if (activityWebViewPlayerBinding4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityWebViewPlayerBinding4.playerWebView.setVisibility(0);
                ActivityWebViewPlayerBinding activityWebViewPlayerBinding5 = webViewPlayerActivityNew2.binding;
                if (activityWebViewPlayerBinding5 != null) {
                    activityWebViewPlayerBinding5.loadingView.setVisibility(8);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                // Any other classId treats the activity as a VideoJsPlayer and passes the raw
                // string result on.
                VideoJsPlayer.onPlayerScriptResult((VideoJsPlayer) this.activity, (String) result);
                return;
        }
    }
}
