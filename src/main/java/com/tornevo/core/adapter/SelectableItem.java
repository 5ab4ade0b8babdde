/*
 * Item keyed by its integer id: equality and hash use id alone, and its text comes from label.
 */
package com.tornevo.core.adapter;

import download.DownloadTask;

public final class SelectableItem {

    public int id;
    public long startTime;
    public long endTime;
    public DownloadTask label;

    @Override
    public boolean equals(Object obj) {
        // startTime, endTime and label are ignored, so two items with id 5 but different times are
        // equal and collapse to one in a HashSet.
        return (obj == this) || ((obj instanceof SelectableItem) && ((SelectableItem) obj).id == this.id);
    }

    @Override
    public int hashCode() {
        return this.id;
    }

    @Override
    public String toString() {
        return this.label == null ? "" : this.label.toString();
    }
}
