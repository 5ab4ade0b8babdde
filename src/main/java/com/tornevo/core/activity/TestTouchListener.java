/*
 * Touch listener for a test screen palette: while the palette is clickable, a touch disables it
 * briefly and shows a short message, and classId chooses which message.
 */
package com.tornevo.core.activity;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.R;

public final class TestTouchListener implements View.OnTouchListener {
    public final int classId;
    public final TestActivity activity;

    public TestTouchListener(TestActivity testActivity, int classId) {
        this.classId = classId;
        this.activity = testActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.classId) {
            case 0:
                TestActivity testActivity = this.activity;
                // Only a touch while the palette is clickable acts. It clears the flag, posts a
                // task to run one second later and shows the toast. Touches that arrive while the
                // flag is off show nothing.
                if (TestActivity.isPaletteClickable(testActivity)) {
                    TestActivity.setPaletteClickable(testActivity, false);
                    new Handler().postDelayed(new DelayedTaskRunnable(this, 6), 1000L);
                    Toast.makeText(TestActivity.getActivityContext(testActivity), testActivity.getResources().getString(R.string.please_wait), 0).show();
                }
                // Returning true consumes every touch, so the view gets no further handling of it.
                return true;
            default:
                TestActivity testActivity2 = this.activity;
                if (TestActivity.isPaletteClickable(testActivity2)) {
                    TestActivity.setPaletteClickable(testActivity2, false);
                    new Handler().postDelayed(new DelayedTaskRunnable(this, 7), 1000L);
                    Toast.makeText(TestActivity.getActivityContext(testActivity2), testActivity2.getResources().getString(R.string.pallet_warning), 0).show();
                }
                return true;
        }
    }
}
