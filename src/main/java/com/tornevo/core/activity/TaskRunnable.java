/*
 * Wraps a deferred call in one object, and the type picks what runs. Types 0 and 1 hand a loaded
 * size and a VideoDownloadQuality back to a streaming activity. Type 2 reports a rendered first
 * frame through an ExoPlayer event dispatcher. Any other type updates the Facebook app-events
 * session record. The two extra constructors fix type 1 and type 2, and the general one takes the
 * type directly. The context field holds an activity, a render output or an Android context,
 * depending on type, and payload holds the matching second object.
 */
package com.tornevo.core.activity;

import android.content.Context;

import com.tornevo.core.model.VideoDownloadQuality;
import com.facebook.FacebookSdk;
import com.facebook.appevents.internal.SessionInfo;
import com.facebook.appevents.internal.SessionLogger;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements Runnable {
    public final int type;
    /**
     * Its meaning depends on type, and each branch casts it to what that branch expects.
     */
    public final Object context;
    public final long value;
    public final Object payload;

    public TaskRunnable(long value, Object payload, Context context, int type) {
        this.type = type;
        this.value = value;
        this.payload = payload;
        this.context = context;
    }


    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Type 0 casts context to NewStreamingActivity even though the general constructor
                // takes it as a Context.
                NewStreamingActivity.onQualitySizeLoaded(this.value, (VideoDownloadQuality) this.payload, (NewStreamingActivity) this.context);
                break;
            case 1:
                StreamingActivity.callFileSizeSet((StreamingActivity) this.context, this.value, (VideoDownloadQuality) this.payload);
                break;
            case 2:
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) this.payload;
                // Calling getClass() works as a null check, so a null dispatcher throws here
                // before any frame is reported.
                eventDispatcher.getClass();
                int sdkInt = Util.SDK_INT;
                eventDispatcher.renderedFirstFrame(this.context);
                break;
            default:
                long eventTime = this.value;
                String activityName = (String) this.payload;
                Context appContext = (Context) this.context;
                // Reads the persisted session, and its last event time drives the timeout decision
                // below.
                SessionInfo currentSession = SessionInfo.getStoredSessionInfo();
                Long lastEventTime;
                if (currentSession == null) {
                    lastEventTime = null;
                } else {
                    lastEventTime = currentSession.getSessionLastEventTime();
                }
                // Starts a new record when none exists or the timeout has passed
                if (currentSession == null) {
                    currentSession = new SessionInfo(eventTime, null);
                    String appId = FacebookSdk.getApplicationId();
                    Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
                    SessionLogger.logActivateApp(activityName, null, appId, appContext);
                } else if (lastEventTime != null) {
                    // For example, with no fetched settings the timeout is 60 seconds, so a gap of
                    // 90,000 ms starts a new session, a gap of 5,000 ms only counts an
                    // interruption, and a gap of 800 ms changes nothing except the stored time.
                    long elapsed = eventTime - lastEventTime;
                    FetchedAppSettings settings = FetchedAppSettingsManager.getAppSettingsWithoutQuery(FacebookSdk.getApplicationId());
                    // The timeout is in seconds, so it is scaled by 1000 before being compared
                    // with the millisecond gap.
                    if (elapsed > (settings == null ? 60 : settings.getSessionTimeoutInSeconds()) * 1000) {
                        // The old session is logged as deactivated before the activation is logged
                        // and the record is replaced, so the two stay paired.
                        SessionLogger.logDeactivateApp(activityName, currentSession, FacebookSdk.getApplicationId());
                        String appId = FacebookSdk.getApplicationId();
                        Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
                        SessionLogger.logActivateApp(activityName, null, appId, appContext);
                        currentSession = new SessionInfo(eventTime, null);
                    } else if (elapsed > 1000L) {
                        SessionInfo session = currentSession;
                        if (session != null) {
                            session.incrementInterruptionCount();
                        }
                    }
                }
                // Every path ends by stamping the session with this event time and writing it to
                // disk, so the next run measures its gap from here.
                SessionInfo updatedSession = currentSession;
                if (updatedSession != null) {
                    updatedSession.setSessionLastEventTime(eventTime);
                }
                SessionInfo savedSession = currentSession;
                if (savedSession != null) {
                    savedSession.writeSessionToDisk();
                    break;
                }
                break;
        }
    }

    /**
     * Fixes type 1, which reports a file size to a StreamingActivity.
     */
    public TaskRunnable(StreamingActivity activity, long value, VideoDownloadQuality quality) {
        this.type = 1;
        this.context = activity;
        this.value = value;
        this.payload = quality;
    }

    /**
     * Fixes type 2, and the output becomes context, the object passed to renderedFirstFrame.
     */
    public TaskRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, Object output, long value) {
        this.type = 2;
        this.payload = eventDispatcher;
        this.context = output;
        this.value = value;
    }
}
