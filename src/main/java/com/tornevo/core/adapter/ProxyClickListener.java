/*
 * Click handler that forwards a click to the root of the given CardBinding2 by calling
 * performClick, so whatever listener the root has runs instead; every mode does the same.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.databinding.CardBinding2;

public final class ProxyClickListener implements View.OnClickListener{

    public final int mode;
    public final CardBinding2 target;

    public ProxyClickListener(CardBinding2 binding, int mode) {
        this.mode = mode;
        this.target = binding;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case(0) -> {
                this.target.root.performClick();
            }
            default -> {
                this.target.root.performClick();
            }
        }
    }
}
