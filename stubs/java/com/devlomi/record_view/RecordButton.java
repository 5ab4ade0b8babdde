// Stand-in for devlomi's record-view (not the real library): written from this app's callers.
// The microphone button: holding it records (through its RecordView), letting go finishes, and
// sliding a third of the screen away from it cancels.
package com.devlomi.record_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class RecordButton extends AppCompatImageView {
    private RecordView recordView;
    private float downX;

    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecordView(RecordView recordView) {
        this.recordView = recordView;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recordView == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                return recordView.start();
            case MotionEvent.ACTION_MOVE:
                if (downX - event.getRawX() > getResources().getDisplayMetrics().widthPixels / 3f) recordView.cancel();
                return true;
            case MotionEvent.ACTION_UP:
                recordView.finish();
                return true;
            case MotionEvent.ACTION_CANCEL:
                recordView.cancel();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
