package com.tornevo.core.activity;

import android.content.Context;

import com.tornevo.core.model.VideoDownloadQuality;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * One Runnable serving several callbacks, chosen by type: 0 and 1 apply a measured file size to a
 * download quality, 2 passes a value to a video renderer listener, and any other type updates the
 * activity session record.
 */
public final class TaskRunnable implements Runnable {
    public final int type;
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
                NewStreamingActivity.applyFileSizeToQuality(this.value, (VideoDownloadQuality) this.payload, (NewStreamingActivity) this.context);
                break;
            case 1:
                StreamingActivity.callFileSizeSet((StreamingActivity) this.context, this.value, (VideoDownloadQuality) this.payload);
                break;
            case 2:
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) this.payload;
                eventDispatcher.getClass();
                int sdkInt = Util.a;
                // The dispatcher's listener receives context, which in this case is the renderer
                // output, together with the value.
                eventDispatcher.b.m(this.context, this.value);
                break;
            default:
                long eventTime = this.value;
                String activityName = (String) this.payload;
                Context appContext = (Context) this.context;
                m2.m_2 currentSession = m2.d_2.f;
                Long lastEventTime;
                if (currentSession == null) {
                    lastEventTime = null;
                } else {
                    lastEventTime = currentSession.b;
                }
                // Starts a new record when none exists or the timeout has passed
                if (m2.d_2.f == null) {
                    m2.d_2.f = new m2.m_2(eventTime, null);
                    String appId = m2.d_2.h;
                    Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
                    m2.n_2.b(appContext, activityName, appId);
                } else if (lastEventTime != null) {
                    // Example: with the default 60-second timeout, a gap of 61000 ms closes the
                    // old record and starts a new one, while a gap of 5000 ms only increments the
                    // counter d; gaps of 1000 ms or less change nothing but the timestamp.
                    long elapsed = eventTime - lastEventTime;
                    String tag = m2.d_2.a;
                    s2.E_2 settingsManager = s2.E_2.a;
                    s2.B_2 settings = s2.E_2.b(d2.x_2.b());
                    if (elapsed > (settings == null ? 60 : settings.d) * 1000) {
                        m2.n_2.d(activityName, m2.d_2.f, m2.d_2.h);
                        String appId = m2.d_2.h;
                        Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
                        m2.n_2.b(appContext, activityName, appId);
                        m2.d_2.f = new m2.m_2(eventTime, null);
                    } else if (elapsed > 1000L) {
                        m2.m_2 session = m2.d_2.f;
                        if (session != null) {
                            session.d++;
                        }
                    }
                }
                // The last-event timestamp is always updated and the record saved, even when no
                // new record was started.
                m2.m_2 updatedSession = m2.d_2.f;
                if (updatedSession != null) {
                    updatedSession.b = eventTime;
                }
                m2.m_2 savedSession = m2.d_2.f;
                if (savedSession != null) {
                    savedSession.a();
                    break;
                }
                break;
        }
    }

    public TaskRunnable(StreamingActivity activity, long value, VideoDownloadQuality quality) {
        this.type = 1;
        this.context = activity;
        this.value = value;
        this.payload = quality;
    }

    public TaskRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, Object output, long value) {
        this.type = 2;
        this.payload = eventDispatcher;
        this.context = output;
        this.value = value;
    }
}
