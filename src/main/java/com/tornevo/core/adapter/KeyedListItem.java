/*
 * Mutable holder that pairs a DownloadTask with an int id and start and end times. Equality and
 * hash use only id.
 */
package com.tornevo.core.adapter;

import download.DownloadTask;

public final class KeyedListItem {

    public DownloadTask item;
    public int id;

    public long startTime;

    public long endTime;

    public KeyedListItem() {
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof KeyedListItem) && ((KeyedListItem) obj).id == id);
    }

    @Override
    public final int hashCode() {
        return id;
    }

    @Override
    public final String toString() {
        // A null item prints as an empty string.
        return item == null ? "" : item.toString();
    }
}
