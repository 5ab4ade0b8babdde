package com.tornevo.core.activity;

/**
 * Forwards both the error and the completion callback to the activity, so one instance can be
 * registered for both roles.
 */
public final class TestOmrSolutionListener implements G2.c_2, G2.b_2 {
    public final TestOmrSolutionActivity activity;

    public TestOmrSolutionListener(TestOmrSolutionActivity testOmrSolutionActivity) {
        this.activity = testOmrSolutionActivity;
    }

    @Override
    public void onError(Throwable th) {
        TestOmrSolutionActivity.onLoadError(this.activity, th);
    }

    @Override
    public void d(int i) {
        TestOmrSolutionActivity.onLoadComplete(this.activity, i);
    }
}
