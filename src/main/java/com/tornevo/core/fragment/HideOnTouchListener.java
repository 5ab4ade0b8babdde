/*
 * Touch listener that hides the given fragment's rightLayout on every touch of the view it is
 * attached to.
 */
package com.tornevo.core.fragment;

import android.view.MotionEvent;
import android.view.View;

public final class HideOnTouchListener implements View.OnTouchListener {
    public final BytesTabFragment fragment;

    public HideOnTouchListener(BytesTabFragment currentAffairsFragment) {
        this.fragment = currentAffairsFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.fragment.rightLayout.setVisibility(View.GONE);
        // Returning false leaves the touch unconsumed, so the view still receives and handles it.
        return false;
    }
}
