package com.tornevo.core.model;

import enums.EnumEntryList;

import enumsupport.EnumEntriesFactory;

import checks.NullChecks;

/**
 * Each attempt state carries a string code from "1" to "3" in declaration order.
 */
public enum TestOmrAttemptState {
    UNATTEMPTED("1"),
    ATTEMPTED("2"),
    MARKED_FOR_REVIEW("3");
    

    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.entriesOf(values());
    /**
     * Not final, and setValue changes the value for the shared constant everywhere it is used.
     */
    private String value;

    TestOmrAttemptState(String value) {
        this.value = value;
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String value) {
        // Rejects null, so the code is never null.
        NullChecks.requireParameterNotNull(value, "<set-?>");
        this.value = value;
    }
}
