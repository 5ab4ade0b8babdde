/*
 * One listener class serves several dialog buttons, told apart by kind. The activity and extra are
 * held as Object and cast per kind, so kind 2 needs a TestActivity and a Dialog.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Clicks of the test screen's dialogs; kind 2 is the button of the "test complete" dialog, which
 * opens the result when the test shows results and leaves the test otherwise.
 */
public final class ReportClickListener implements View.OnClickListener {
    public final int kind;
    public final Object activity;
    public final Object extra;

    public ReportClickListener(int kind, Object activity, Object extra) {
        this.kind = kind;
        this.activity = activity;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        // Other kinds do nothing in this handler.
        if (kind == 2) {
            TestActivity testActivity = (TestActivity) activity;
            ((Dialog) extra).dismiss();
            // Compares against the string "1" on the selected test title; any other value, null
            // included, closes the test.
            if ("1".equals(TestActivity.getTestViewModel(testActivity).getSelectedTestTitle().getShowResult())) {
                testActivity.observeResult();
            } else {
                testActivity.close();
            }
        }
    }
}
