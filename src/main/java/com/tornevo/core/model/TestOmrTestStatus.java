/*
 * Three test states in declared order, START, RESUME and ENDED, plus an entries list of them built
 * once at class load.
 */
package com.tornevo.core.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum TestOmrTestStatus {
    START,
    RESUME,
    ENDED;

    private static final EnumEntries entries;

    public static EnumEntries getEntries() {
        return entries;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
