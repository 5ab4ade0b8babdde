package com.tornevo.core.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Lists two download quality levels, HIGH_QUALITY first; $ENTRIES is built once from values() when
 * the enum loads, so getEntries returns the same Kotlin list on each call.
 */
public enum VideoDownloadQuality {
    HIGH_QUALITY, LOW_QUALITY;

    private static final EnumEntries<VideoDownloadQuality> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<VideoDownloadQuality> getEntries() {
        return $ENTRIES;
    }
}
