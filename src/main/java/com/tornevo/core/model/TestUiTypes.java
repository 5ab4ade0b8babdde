/*
 * Lists test UI layouts, each carrying a string from getValue.
 */
package com.tornevo.core.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum TestUiTypes {
    CTET("CTET"),
    KVS("KVS"),
    GATE("GATE"),
    DEFAULT("DEFAULT"),
    GPSC("GPSC"),
    RSSMSB("RSSMSB"),
    /**
     * RRB carries "DEFAULT", the same value as DEFAULT, so getValue cannot tell the two apart,
     * though name() can.
     */
    RRB("DEFAULT");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    TestUiTypes(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
