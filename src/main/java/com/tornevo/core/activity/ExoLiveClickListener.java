/*
 * Mode 0 calls reportFirstOption and every other value calls reportSecondOption; each receives the
 * activity, the flags array and the clicked view.
 */
package com.tornevo.core.activity;

import android.view.View;

// Click listener that forwards to one of two ExoLiveActivity handlers, chosen by mode.
public final class ExoLiveClickListener implements View.OnClickListener {
    
    public final int mode;
    public final ExoLiveActivity activity;
    /**
     * Only the array reference is stored, so changes the handlers make are seen by every holder of
     * that array.
     */
    public final Boolean[] flags;
    
    public ExoLiveClickListener(ExoLiveActivity activity, Boolean[] flags, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.flags = flags;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ExoLiveActivity.reportFirstOption(activity, flags, view);
                break;
            default:
                ExoLiveActivity.reportSecondOption(activity, flags, view);
                break;
        }
    }
}
