package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Deferred removal of a download that came out too small. The type decides which adapter and item classes the stored
 * references are cast to.
 */
public final class CallbackRunnable implements Runnable {
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final Object item;

    public CallbackRunnable(final RecyclerView.Adapter adapter, final Object item, final int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // A type other than 0 must be paired with a DownloadsAdapter and a SelectableItem, or
            // the cast throws.
            default: {
                ((DownloadsAdapter) this.adapter).fragment.removeDownload(((SelectableItem) this.item).label);
                return;
            }
            case 0: {
                ((DownloadAdapter) this.adapter).fragment.removeDownload(((KeyedListItem) this.item).item);
            }
        }
    }
}
