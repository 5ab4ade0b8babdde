/*
 * Forwards touch events, together with the stored ScaleGestureDetector, to a static handler: type
 * 0 goes to ExoActivity and any other type to StreamingActivity. The handler's boolean is returned
 * as onTouch's result, so true consumes the event.
 */
package com.tornevo.core.activity;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public final class ScaleTouchListener implements View.OnTouchListener {
    // Selects which activity handles the touch.
    public final int type;
    public final CustomAppCompatActivity activity;
    public final ScaleGestureDetector detector;

    public ScaleTouchListener(CustomAppCompatActivity customAppCompatActivity, ScaleGestureDetector scaleGestureDetector, int type) {
        this.type = type;
        this.activity = customAppCompatActivity;
        this.detector = scaleGestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (type) {
            case 0:
                // The activity is cast according to the type, so pairing type 0 with a
                // non-ExoActivity throws ClassCastException on the first touch.
                return ExoActivity.onVideoTouch((ExoActivity) this.activity, this.detector, view, motionEvent);
            default:
                return StreamingActivity.callOnTouchDetector((StreamingActivity) this.activity, this.detector, view, motionEvent);
        }
    }
}
