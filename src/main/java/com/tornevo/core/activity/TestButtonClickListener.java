/*
 * Forwards a test-screen button click to one of six TestActivity handlers, chosen by the kind
 * given at construction. Kinds 0 to 4 map to next, previous, submit, review and clear. Every other
 * value falls to close, so an out-of-range kind closes the test instead of failing.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class TestButtonClickListener implements View.OnClickListener {
    // Selects which test screen handler the click is forwarded to
    public final int kind;
    public final TestActivity activity;

    public TestButtonClickListener(TestActivity testActivity, int kind) {
        this.kind = kind;
        this.activity = testActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        TestActivity testActivity = this.activity;
        switch (kind) {
            case 0:
                TestActivity.onNextClick(testActivity, view);
                return;
            case 1:
                TestActivity.onPreviousClick(testActivity, view);
                return;
            case 2:
                TestActivity.onSubmitClick(testActivity, view);
                return;
            case 3:
                TestActivity.onReviewClick(testActivity, view);
                return;
            case 4:
                TestActivity.onClearClick(testActivity, view);
                return;
            default:
                TestActivity.onCloseClick(testActivity, view);
                return;
        }
    }
}
