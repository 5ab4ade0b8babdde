/*
 * A click listener built with a fixed position. onClick reads that position into a local and does
 * nothing further with it or with the clicked view.
 */
package com.tornevo.core.adapter;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final int position;

    public PositionClickListener(int position) {
        this.position = position;
    }

    private final void onPrimaryClick(View view) {}

    private final void onSecondaryClick(View view) {}

    @Override
    public final void onClick(View view) {
        int position = this.position;
    }
}
