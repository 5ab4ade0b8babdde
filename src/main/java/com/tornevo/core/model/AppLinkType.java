/*
 * Maps each link kind to a path-like string, read through getValue, while getEntries gives the
 * constants in declaration order.
 */
package com.tornevo.core.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AppLinkType {
    Course("courses"),
    FolderCourse("new-courses"),
    TestSeries("test-series"),
    /**
     * Shares "test-series" with TestSeries, so the value alone does not tell these two constants
     * apart.
     */
    PreviousYear("test-series"),
    Book("books"),
    Pdf("pdf"),
    DailyQuiz("quiz"),
    ExteriorBooks("exterior-books");

    private final String value;

    AppLinkType(final String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
