/*
 * Passes a click on to the root of an empty-state binding with callOnClick, so the root's own
 * listener runs.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.tornevo.core.databinding.EmptyStateBinding;

public final class RelativeClickListener implements View.OnClickListener {
    public final int kind;
    public final EmptyStateBinding binding;

    public RelativeClickListener(EmptyStateBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        // Every kind takes the same action. The root is cast to RelativeLayout, so any other root
        // type throws.
        switch (kind) {
            case 0:
                ((RelativeLayout) binding.root).callOnClick();
                break;
            default:
                ((RelativeLayout) binding.root).callOnClick();
        }
    }
}
