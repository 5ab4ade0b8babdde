/*
 * Passes a tap on a top-loser row to the adapter's listener, cast to TopLooserListener, which is
 * asked to show that item's share detail; action code 0 and every other code make the same call.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.model.TopLooser;

public final class TopLooserClickListener implements View.OnClickListener {
    public final TopLooserAdapter mAdapter;
    public final TopLooser item;
    public final int action;


    public TopLooserClickListener(TopLooserAdapter topLooserAdapter, TopLooser item, int actionType) {
        this.action = actionType;
        this.mAdapter = topLooserAdapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The cast throws ClassCastException when the adapter's listener is not a
                // TopLooserListener.
                TopLooserListener listener = (TopLooserListener) this.mAdapter.listener;
                TopLooser item = this.item;

                listener.viewShareDetail(item);
                break;

            default:
                TopLooserListener listener2 = (TopLooserListener) this.mAdapter.listener;
                TopLooser item2 = this.item;

                listener2.viewShareDetail(item2);
                break;
        }
    }
}
