/*
 * Hands double taps on the player over to its activity.
 */
package gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.tornevo.core.activity.StreamingActivity;

/**
 * Double taps on the streaming player (kind 1): a tap on the left half rewinds, on the right half
 * forwards.
 */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final StreamingActivity activity;
    public final int kind;

    public GestureListener(StreamingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        // GestureDetector keeps following a gesture only if onDown returns true; without it no
        // double tap would ever arrive.
        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        // Only the x position is passed on, and the activity picks rewind or forward from it.
        activity.handleDoubleTap(event.getX());
        return true;
    }
}
