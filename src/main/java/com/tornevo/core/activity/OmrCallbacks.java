/*
 * Forwards spinner progress positions and errors to static handlers on TestOmrMainActivity,
 * passing the stored activity so each handler acts on that instance.
 */
package com.tornevo.core.activity;

import callback.ErrorListener;
import callback.SpinnerPositionListener;

public final class OmrCallbacks implements SpinnerPositionListener, ErrorListener {
    public final TestOmrMainActivity activity;

    public OmrCallbacks(TestOmrMainActivity testOmrMainActivity) {
        this.activity = testOmrMainActivity;
    }

    @Override
    public void onProgress(int position) {
        TestOmrMainActivity.handleProgress(this.activity, position);
    }

    @Override
    public void onError(Throwable error) {
        TestOmrMainActivity.handleError(this.activity, error);
    }
}
