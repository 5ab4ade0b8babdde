// Stand-in for devlomi's record-view (not the real library): written from this app's callers.
// The bar shown while a voice message is being recorded: the running time and a hint to slide
// away to cancel. The RecordButton drives it.
package com.devlomi.record_view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RecordView extends LinearLayout {
    private final TextView timeView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecordPermissionHandler permissionHandler;
    private OnRecordListener listener;
    private long startedAt;
    private boolean recording;

    public RecordView(Context context) {
        this(context, null);
    }

    /**
     * Builds only a time text and a fixed hint, whereas record-view's RecordView also shows an
     * animated microphone and slide-to-cancel arrows and plays sounds when recording starts and
     * ends.
     */
    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        timeView = new TextView(context);
        TextView hint = new TextView(context);
        hint.setText("  < Slide to cancel");
        addView(timeView);
        addView(hint);
        setVisibility(View.GONE);
    }

    public void setRecordPermissionHandler(RecordPermissionHandler handler) {
        this.permissionHandler = handler;
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.listener = listener;
    }

    /** Starts a recording if the permission handler (when there is one) allows it. */
    boolean start() {
        if (permissionHandler != null && !permissionHandler.isPermissionGranted()) return false;
        recording = true;
        startedAt = SystemClock.elapsedRealtime();
        setVisibility(View.VISIBLE);
        handler.post(this::tick);
        if (listener != null) listener.onStart();
        return true;
    }

    void finish() {
        if (!stop()) return;
        long took = SystemClock.elapsedRealtime() - startedAt;
        if (listener == null) return;
        if (took < 1000) listener.onLessThanSecond(); else listener.onFinish(took);
    }

    void cancel() {
        if (stop() && listener != null) listener.onCancel();
    }

    /** The record bar's own click (the name the app's click dispatcher uses): cancels the recording. */
    public static void b(RecordView recordView, View clicked) {
        recordView.cancel();
    }

    private boolean stop() {
        if (!recording) return false;
        recording = false;
        handler.removeCallbacksAndMessages(null);
        setVisibility(View.GONE);
        return true;
    }

    private void tick() {
        if (!recording) return;
        long seconds = (SystemClock.elapsedRealtime() - startedAt) / 1000;
        timeView.setText(String.format("%d:%02d", seconds / 60, seconds % 60));
        handler.postDelayed(this::tick, 500);
    }
}
