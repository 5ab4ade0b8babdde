package com.tornevo.core.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.CardSliderViewPager;

import java.lang.ref.Reference;
import java.util.TimerTask;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.config.ApiVersionHelper;

/**
 * A timer task whose `target` type depends on `type`. Cases 1, 3 and 5 post a follow-up task of
 * type 0, 2 or 4 wrapping this task. That follow-up reads the activity back through `target`. The
 * default case resets stored API versions.
 */
public final class ActivityScreenshotTask extends TimerTask {
    public final int type;
    public final Object target;

    public ActivityScreenshotTask(Object object, int n) {
        this.type = n;
        this.target = object;
    }

    @Override
    public final void run() {
        int n = this.type;
        Object object = this.target;
        switch (n) {
            default: {
                ApiVersionHelper apiVersionHelper = (ApiVersionHelper)object;
                // Resets three cached version keys so the related lists reload on their next
                // request.
                apiVersionHelper.resetApiVersion("NORMAL_COURSE_CATEGORY_API_VERSION");
                apiVersionHelper.resetApiVersion("NORMAL_COURSE_LIST_API_VERSION");
                apiVersionHelper.resetApiVersion("FOLDER_LEVEL_COURSE_LIST_API_VERSION");
                return;
            }
            case 8: {
                // Captures the current activity's view tree and screenshot, guarded by the crash shield.
                h2.j_2 indexer = (h2.j_2)object;
                try {
                    Reference reference = null;
                    // Each guarded access is skipped when `x2.a_2` reports the class as disabled.
                    // In that case the value stays null.
                    if (!x2.a_2.b(h2.j_2.class)) {
                        try {
                            reference = indexer.b;
                        }
                        catch (Throwable throwable) {
                            x2.a_2.a(throwable, h2.j_2.class);
                        }
                    }
                    Activity activity = (Activity)reference.get();
                    View rootView = m2.e_2.b(activity);
                    // Stops when the activity has been collected or has no root view.
                    if (activity == null || rootView == null) {
                        return;
                    }
                    String screenName = activity.getClass().getSimpleName();
                    h2.d_2 manager = h2.d_2.a;
                    boolean enabled = false;
                    if (!x2.a_2.b(h2.d_2.class)) {
                        try {
                            enabled = h2.d_2.g.get();
                        }
                        catch (Throwable throwable) {
                            x2.a_2.a(throwable, h2.d_2.class);
                        }
                    }
                    // Capture only happens while the flag read from `h2.d_2.g` is set.
                    if (!enabled) return;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(null, Boolean.TRUE)) {
                        com.bumptech.glide.c_2.l("CaptureViewHierarchy", "");
                        return;
                    }
                    FutureTask futureTask = new FutureTask<>(new com.android.billingclient.api.n_2(rootView));
                    Handler handler = null;
                    if (!x2.a_2.b(h2.j_2.class)) {
                        try {
                            handler = indexer.a;
                        }
                        catch (Throwable throwable) {
                            x2.a_2.a(throwable, h2.j_2.class);
                        }
                    }
                    // The screenshot is taken on the handler's thread, because view drawing must
                    // run there.
                    handler.post((Runnable)futureTask);
                    String screenshot = "";
                    try {
                        // Waits at most 1 second. On timeout or failure, the screenshot stays an
                        // empty string and the tree is still sent.
                        screenshot = (String)futureTask.get(1L, TimeUnit.SECONDS);
                    }
                    catch (Exception exception) {
                        h2.j_2.a();
                    }
                    JSONObject jSONObject = new JSONObject();
                    try {
                        jSONObject.put("screenname", (Object)screenName);
                        jSONObject.put("screenshot", (Object)screenshot);
                        JSONArray jSONArray = new JSONArray();
                        jSONArray.put(i2.g_2.c(rootView));
                        jSONObject.put("view", (Object)jSONArray);
                    }
                    catch (JSONException jSONException) {
                        h2.j_2.a();
                    }
                    String viewTree = jSONObject.toString();
                    if (x2.a_2.b(h2.j_2.class)) return;
                    try {
                        if (x2.a_2.b(indexer)) {
                            return;
                        }
                        try {
                            // Upload of the serialized tree happens on an executor, off the timer
                            // thread.
                            d2.x_2.d().execute(new com.google.common.util.concurrent.b_2(23, viewTree, indexer));
                        }
                        catch (Throwable throwable) {
                            x2.a_2.a(throwable, indexer);
                        }
                    }
                    catch (Throwable throwable) {
                        x2.a_2.a(throwable, h2.j_2.class);
                    }
                }
                catch (Exception exception) {
                    h2.j_2.a();
                }
                return;
            }
            case 7: {
                CardSliderViewPager cardSliderViewPager = (CardSliderViewPager)object;
                RecyclerView.Adapter adapter = cardSliderViewPager.getAdapter();
                // A pager without an adapter is skipped.
                if (adapter == null) return;
                Handler handler = new Handler(Looper.getMainLooper());
                Object object2 = new E.c_2(20, adapter, this);
                handler.post((Runnable)object2);
                return;
            }
            case 6: {
                WebViewPlayerActivityLiveNew.getBinding((WebViewPlayerActivityLiveNew)object).watermarkLayout.watermark.post(new PlaybackTickTask(this, 8));
                return;
            }
            case 5: {
                StreamingActivity.getBinding((StreamingActivity)object).watermarkLayout.watermark.post(new ActivityScreenshotTask(this, 4));
                return;
            }
            case 4: {
                // Fades from 0 to 1 over 5000 ms. Repeat mode 2 reverses direction each cycle, and
                // a count of -1 repeats forever.
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                alphaAnimation.setDuration(5000L);
                alphaAnimation.setRepeatMode(2);
                alphaAnimation.setRepeatCount(-1);
                StreamingActivity streamingActivity = (StreamingActivity)((ActivityScreenshotTask)object).target;
                // Clears any earlier animation so that repeated ticks do not stack animations.
                StreamingActivity.getBinding(streamingActivity).watermarkLayout.watermark.clearAnimation();
                StreamingActivity.getBinding(streamingActivity).watermarkLayout.watermark.startAnimation((Animation)alphaAnimation);
                StreamingActivity.callSetWatermarkLayout(streamingActivity);
                return;
            }
            case 3: {
                ExoLiveActivity.getBinding((ExoLiveActivity)object).watermarkLayout.watermark.post(new ActivityScreenshotTask(this, 2));
                return;
            }
            case 2: {
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                alphaAnimation.setDuration(5000L);
                alphaAnimation.setRepeatMode(2);
                alphaAnimation.setRepeatCount(-1);
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity)((ActivityScreenshotTask)object).target;
                ExoLiveActivity.getBinding(exoLiveActivity).watermarkLayout.watermark.clearAnimation();
                ExoLiveActivity.getBinding(exoLiveActivity).watermarkLayout.watermark.startAnimation((Animation)alphaAnimation);
                ExoLiveActivity.applyWatermarkLayout(exoLiveActivity);
                return;
            }
            case 1: {
                ExoActivity.getBinding((ExoActivity)object).watermarkLayout.watermark.post(new ActivityScreenshotTask(this, 0));
                return;
            }
            case 0: 
        }
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(5000L);
        alphaAnimation.setRepeatMode(2);
        alphaAnimation.setRepeatCount(-1);
        ExoActivity exoActivity = (ExoActivity)((ActivityScreenshotTask)object).target;
        ExoActivity.getBinding(exoActivity).watermarkLayout.watermark.clearAnimation();
        ExoActivity.getBinding(exoActivity).watermarkLayout.watermark.startAnimation((Animation)alphaAnimation);
        ExoActivity.applyWatermarkLayout(exoActivity);
    }
}
