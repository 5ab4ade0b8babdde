/*
 * Opens the share detail for one top gainer when its view is clicked, passing the stored item to
 * the adapter's listener cast as TopGainerShareListener.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.model.TopGainerX;

public final class TopGainerClickListener implements View.OnClickListener {
    public final int type;
    public final TopGainersAdapter adapter;
    public final TopGainerX item;

    public TopGainerClickListener(TopGainersAdapter adapter, TopGainerX item, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // Every type value, 0 or otherwise, leads to the same viewShareDetail call.
        switch(this.type) {
            case 0: {
                ((TopGainerShareListener)this.adapter.listener).viewShareDetail(this.item);
                return;
            }
        }

        ((TopGainerShareListener)this.adapter.listener).viewShareDetail(this.item);
    }
}
