/*
 * Click listener that sends each click to one of TestOmrMainActivity's static handlers, chosen by
 * the mode fixed at construction, and passes the activity and the clicked view along.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class TestOmrClickListener implements View.OnClickListener {
    public final int mode;
    public final TestOmrMainActivity activity;


    public TestOmrClickListener(TestOmrMainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 to 4 each have their own handler, and any other value, including a negative one,
        // goes to onOtherViewClick.
        switch (this.mode)
        {
            case 0:
                TestOmrMainActivity.onFirstViewClick(this.activity, view);
                break;
            case 1:
                TestOmrMainActivity.onSecondViewClick(this.activity, view);
                break;
            case 2:
                TestOmrMainActivity.onThirdViewClick(this.activity, view);
                break;
            case 3:
                TestOmrMainActivity.onFourthViewClick(this.activity, view);
                break;
            case 4:
                TestOmrMainActivity.onFifthViewClick(this.activity, view);
                break;
            default:
                TestOmrMainActivity.onOtherViewClick(this.activity, view);
                break;
        }
    }
}
