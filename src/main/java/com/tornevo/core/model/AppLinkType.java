package com.tornevo.core.model;

import entries.EnumEntryList;

import helpers.ActivityUtils;

/**
 * PreviousYear shares "test-series" with TestSeries, so looking up by value cannot tell the two
 * apart.
 */
public enum AppLinkType {
    Course("courses"),
    FolderCourse("new-courses"),
    TestSeries("test-series"),
    PreviousYear("test-series"),
    Book("books"),
    Pdf("pdf"),
    DailyQuiz("quiz"),
    ExteriorBooks("exterior-books");

    private final String value;

    AppLinkType(final String value) {
        this.value = value;
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }

    private static final EnumEntryList $ENTRIES = ActivityUtils.entriesOf(values());
}
