/*
 * Click handler for doubt rows that chooses its action by kind: 0 deletes the doubt by its id, 1
 * opens its comments, and any other value builds an AllRecordModel from the doubt's id, text and
 * audio and selects it. Every case forwards to the DoubtActionListener reached through host.items.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.fragment.BaseFragment;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtListDataModel;

public final class DoubtItemClickListener implements View.OnClickListener {
    public final int kind;
    public final MultiViewAdapter host;
    public final DoubtListDataModel doubt;

    public DoubtItemClickListener(MultiViewAdapter host, DoubtListDataModel doubt, int kind) {
        this.kind = kind;
        this.host = host;
        this.doubt = doubt;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // host.items is cast to BaseFragment and then to DoubtActionListener; if it is
            // neither, each case throws ClassCastException.
            case 0:
                ((DoubtActionListener) (BaseFragment) host.items).deleteDoubt(doubt.getId());
                return;
            case 1:
                ((DoubtActionListener) (BaseFragment) host.items).viewComments(doubt);
                return;
            default:
                // Any kind other than 0 or 1, e.g. 5, also lands here; the record takes id, doubt
                // text and audio in that order.
                AllRecordModel record = new AllRecordModel(doubt.getId(), doubt.getDoubt(), doubt.getAudio());
                ((DoubtActionListener) (BaseFragment) host.items).setSelectedRecord(record);
                return;
        }
    }

    // Kind 2: selects the doubt's recording.
    public DoubtItemClickListener(DoubtListDataModel doubt, MultiViewAdapter host) {
        this.kind = 2;
        this.doubt = doubt;
        this.host = host;
    }
}
