package com.tornevo.core.model;

import Y4.a_2;

import e2.n_2;

/**
 * Download quality choices, in declaration order.
 */
public enum VideoDownloadQuality {
    HIGH_QUALITY, LOW_QUALITY;

    /**
     * Built once from values() when the class loads, and shared by every getEntries call.
     */
    private static final a_2 $ENTRIES = n_2.h(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
