/*
 * Three attempt states, each carrying a string code from "1" to "3".
 */
package com.tornevo.core.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import checks.NullChecks;

public enum TestOmrAttemptState {
    UNATTEMPTED("1"),
    ATTEMPTED("2"),
    MARKED_FOR_REVIEW("3");
    

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private String value;

    TestOmrAttemptState(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Enum constants are shared single instances, so setting a value here changes it for every
     * user of that constant. The new value is passed to NullChecks.requireParameterNotNull before
     * it is stored.
     */
    public final void setValue(String value) {
        NullChecks.requireParameterNotNull(value, "<set-?>");
        this.value = value;
    }
}
