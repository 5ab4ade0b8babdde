/*
 * Handles a dialog button press by asking a downloads fragment to remove an item, with the type
 * choosing which adapter and item classes are expected.
 */
package com.tornevo.core.adapter;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;


public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final Object item;

    public DialogClickListener(RecyclerView.Adapter adapter, Object item, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Type 0 expects a DownloadAdapter and KeyedListItem and passes its item; any other type
        // expects a DownloadsAdapter and SelectableItem and passes its label, so a mismatched pair
        // throws ClassCastException.
        switch(this.type) {
            case 0: {
                DownloadAdapter downloadAdapter = (DownloadAdapter)this.adapter;
                downloadAdapter.fragment.removeDownload(((KeyedListItem) this.item).item);
                return;
            }
        }

        DownloadsAdapter downloadsAdapter = (DownloadsAdapter)this.adapter;
        downloadsAdapter.fragment.removeDownload(((SelectableItem) this.item).label);
    }
}
