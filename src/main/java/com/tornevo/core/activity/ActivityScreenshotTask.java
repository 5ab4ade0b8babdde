/*
 * Runs one of several unrelated jobs, chosen by `type`, with `target` cast to whatever that job
 * needs. Type 8 builds a JSON snapshot of the current activity (its screen name, a Base64
 * screenshot and its view hierarchy) and hands it to ViewIndexer's upload on the SDK executor.
 * Type 7 advances a card slider by one page, wrapping back to the start. Types 1, 3 and 5 post a
 * follow-up instance of type 0, 2 or 4 to a player's watermark view, and that instance starts an
 * endless fade on the watermark. Type 6 posts a PlaybackTickTask instead, and any other type
 * resets three stored API version keys.
 */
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
import com.facebook.FacebookSdk;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexer;
import com.facebook.appevents.codeless.internal.UnityReflection;
import com.facebook.appevents.codeless.internal.ViewHierarchy;
import com.facebook.appevents.internal.AppEventUtility;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import com.tornevo.core.utils.AppUtils;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import logging.AppLogger;

public final class ActivityScreenshotTask extends TimerTask {
    /**
     * Fixed at construction and read on every run; it must match the runtime class of `target`, or
     * the cast in the chosen branch throws ClassCastException when the task runs, not when it is
     * built.
     */
    public final int type;
    public final Object target;

    /**
     * The target comes first and the type second, the reverse of the field order.
     */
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
                // Reached by every type not listed below, including negative values and anything
                // above 8, so `target` must then be an ApiVersionHelper.
                ApiVersionHelper apiVersionHelper = (ApiVersionHelper)object;
                apiVersionHelper.resetApiVersion("NORMAL_COURSE_CATEGORY_API_VERSION");
                apiVersionHelper.resetApiVersion("NORMAL_COURSE_LIST_API_VERSION");
                apiVersionHelper.resetApiVersion("FOLDER_LEVEL_COURSE_LIST_API_VERSION");
                return;
            }
            case 8: {
                // Captures the current activity's view tree and screenshot, guarded by the crash shield.
                ViewIndexer indexer = (ViewIndexer)object;
                try {
                    Reference reference = null;
                    // Each guarded access is skipped when CrashShieldHandler reports the class as disabled.
                    // In that case the value stays null.
                    if (!CrashShieldHandler.isObjectCrashing(ViewIndexer.class)) {
                        try {
                            reference = new WeakReference<>(ActivityLifecycleTracker.getCurrentActivity());
                        }
                        catch (Throwable throwable) {
                            CrashShieldHandler.handleThrowable(throwable, ViewIndexer.class);
                        }
                    }
                    // The root view is looked up before the null check; if either the activity or
                    // its root view is missing, nothing is captured or sent.
                    Activity activity = (Activity)reference.get();
                    View rootView = AppEventUtility.getRootView(activity);
                    if (activity == null || rootView == null) {
                        return;
                    }
                    // Only the simple class name is kept; for example, an activity class
                    // `a.b.MainActivity` is reported as "MainActivity".
                    String screenName = activity.getClass().getSimpleName();
                    CodelessManager manager = CodelessManager.INSTANCE;
                    boolean enabled = false;
                    if (!CrashShieldHandler.isObjectCrashing(CodelessManager.class)) {
                        try {
                            enabled = CodelessManager.getIsAppIndexingEnabled$facebook_core_release();
                        }
                        catch (Throwable throwable) {
                            CrashShieldHandler.handleThrowable(throwable, CodelessManager.class);
                        }
                    }
                    // Capture only happens while CodelessManager reports app indexing as enabled.
                    if (!enabled) return;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(null, Boolean.TRUE)) {
                        UnityReflection.captureViewHierarchy();
                        return;
                    }
                    // The screenshot callable is wrapped in a FutureTask and posted to the main
                    // looper so the view is drawn on the UI thread, while this thread waits for
                    // the result.
                    FutureTask futureTask = new FutureTask<>(screenshotTaker(rootView));
                    Handler handler = null;
                    if (!CrashShieldHandler.isObjectCrashing(ViewIndexer.class)) {
                        try {
                            handler = new Handler(Looper.getMainLooper());
                        }
                        catch (Throwable throwable) {
                            CrashShieldHandler.handleThrowable(throwable, ViewIndexer.class);
                        }
                    }
                    handler.post((Runnable)futureTask);
                    String screenshot = "";
                    try {
                        // The wait is capped at one second. On timeout or failure the exception is
                        // logged, `screenshot` keeps its initial value, and the payload is still
                        // built and sent.
                        screenshot = (String)futureTask.get(1L, TimeUnit.SECONDS);
                    }
                    catch (Exception exception) {
                        AppLogger.e();
                    }
                    // The payload has the shape {"screenname": ..., "screenshot": ..., "view":
                    // [hierarchy of the root view]}. If a put fails, the keys added so far are
                    // kept and the partial object is still serialized.
                    JSONObject jSONObject = new JSONObject();
                    try {
                        jSONObject.put("screenname", (Object)screenName);
                        jSONObject.put("screenshot", (Object)screenshot);
                        JSONArray jSONArray = new JSONArray();
                        jSONArray.put(ViewHierarchy.getDictionaryOfView(rootView));
                        jSONObject.put("view", (Object)jSONArray);
                    }
                    catch (JSONException jSONException) {
                        AppLogger.e();
                    }
                    String viewTree = jSONObject.toString();
                    // Two guards apply before the upload: one for the ViewIndexer class as a
                    // whole, then one for this indexer instance.
                    if (CrashShieldHandler.isObjectCrashing(ViewIndexer.class)) return;
                    try {
                        if (CrashShieldHandler.isObjectCrashing(indexer)) {
                            return;
                        }
                        try {
                            // The upload runs on the SDK executor, so this thread does not wait
                            // for it; `viewTree` is captured by the lambda as it was at this
                            // point.
                            FacebookSdk.getExecutor().execute(() -> ViewIndexer.sendToServerUnityInstance(viewTree));
                        }
                        catch (Throwable throwable) {
                            CrashShieldHandler.handleThrowable(throwable, indexer);
                        }
                    }
                    catch (Throwable throwable) {
                        CrashShieldHandler.handleThrowable(throwable, ViewIndexer.class);
                    }
                }
                catch (Exception exception) {
                    // Any other exception from the capture is logged here, so none leaves `run`.
                    AppLogger.e();
                }
                return;
            }
            case 7: {
                CardSliderViewPager cardSliderViewPager = (CardSliderViewPager)object;
                RecyclerView.Adapter adapter = cardSliderViewPager.getAdapter();
                // Without an adapter there is nothing to scroll, so no work is posted.
                if (adapter == null) return;
                Handler handler = new Handler(Looper.getMainLooper());
                Object object2 = (Runnable) () -> {
                    // The item count is read when the runnable executes on the main thread, not
                    // when it is posted.
                    int count = adapter.getItemCount();
                    if (count == 0) return;
                    // The next position is the first visible one plus one, modulo the count; for
                    // example, with 5 items and item 4 visible, (4 + 1) % 5 = 0 wraps to the first
                    // card. The zero check above avoids division by zero, and the layout manager
                    // must be a LinearLayoutManager for the cast to hold.
                    cardSliderViewPager.smoothScrollToPosition((((androidx.recyclerview.widget.LinearLayoutManager) cardSliderViewPager.getLayoutManager()).findFirstVisibleItemPosition() + 1) % count);
                };
                handler.post((Runnable)object2);
                return;
            }
            case 6: {
                // This task itself becomes the target of a PlaybackTickTask of type 8, which is
                // queued on the watermark view.
                WebViewPlayerActivityLiveNew.getBinding((WebViewPlayerActivityLiveNew)object).watermarkLayout.watermark.post(new PlaybackTickTask(this, 8));
                return;
            }
            case 5: {
                // The follow-up gets this task as its target, so type 4 reads `target.target` to
                // reach the StreamingActivity.
                StreamingActivity.getBinding((StreamingActivity)object).watermarkLayout.watermark.post(new ActivityScreenshotTask(this, 4));
                return;
            }
            case 4: {
                // The fade goes from transparent to opaque over 5000 ms. Repeat mode 2
                // (Animation.REVERSE) with count -1 (Animation.INFINITE) makes it fade in and out,
                // each direction 5 s, with no end.
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                alphaAnimation.setDuration(5000L);
                alphaAnimation.setRepeatMode(2);
                alphaAnimation.setRepeatCount(-1);
                StreamingActivity streamingActivity = (StreamingActivity)((ActivityScreenshotTask)object).target;
                // Any running animation on the watermark is cleared before the new one starts, so
                // repeated posts replace the fade instead of stacking.
                StreamingActivity.getBinding(streamingActivity).watermarkLayout.watermark.clearAnimation();
                StreamingActivity.getBinding(streamingActivity).watermarkLayout.watermark.startAnimation((Animation)alphaAnimation);
                StreamingActivity.callSetWatermarkLayout(streamingActivity);
                return;
            }
            case 3: {
                // Same pattern as type 5: type 2 unwraps this task to reach the ExoLiveActivity.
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
                // Same pattern: the type 0 follow-up unwraps this task to reach the ExoActivity.
                ExoActivity.getBinding((ExoActivity)object).watermarkLayout.watermark.post(new ActivityScreenshotTask(this, 0));
                return;
            }
            // Type 0 leaves the switch and runs the fade code that follows.
            case 0: 
        }
        // Reached only by type 0, with the same 5-second reversing, endless fade applied to the
        // ExoActivity watermark.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(5000L);
        alphaAnimation.setRepeatMode(2);
        alphaAnimation.setRepeatCount(-1);
        ExoActivity exoActivity = (ExoActivity)((ActivityScreenshotTask)object).target;
        ExoActivity.getBinding(exoActivity).watermarkLayout.watermark.clearAnimation();
        ExoActivity.getBinding(exoActivity).watermarkLayout.watermark.startAnimation((Animation)alphaAnimation);
        ExoActivity.applyWatermarkLayout(exoActivity);
    }

    // Case 8 runs one pass of the Facebook SDK's view indexing through its public API: the current
    // activity, a main-thread handler, and the SDK's upload of the tree. The screenshot is the
    // root view drawn into a bitmap, as Base64.
    private static Callable<String> screenshotTaker(View rootView) {
        // The bitmap takes the root view's current width and height. A zero size makes
        // createBitmap throw IllegalArgumentException, which reaches the caller through
        // FutureTask.get and is logged there.
        return () -> {
            Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
            rootView.draw(new Canvas(bitmap));
            return AppUtils.bitmapToBase64(bitmap);
        };
    }
}
