/*
 * Pairs each cached data group with the string key it is stored under, read through getKey.
 * getEntries lists all fourteen constants in declaration order, which lets a caller walk every
 * key.
 */
package com.tornevo.core.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ClearCache {
    Course("ALL_COURSE_LIST"),
    FolderCourse("FOLDER_LEVEL_COURSES"),
    FeaturedFolderCourse("FEATURED_FOLDER_COURSES"),
    Categories("ALL_CATEGORIES_LIST"),
    PaidTestSeries("TEST_SERIES_LIST"),
    LiveTestSeries("LIVE_TEST_SERIES_LIST"),
    /**
     * Constant names and keys follow no single pattern: FreeTestSeries holds
     * PREVIOUS_YEAR_TEST_LIST and Books holds STORE_LIST_DATA.
     */
    FreeTestSeries("PREVIOUS_YEAR_TEST_LIST"),
    NotesCategory("NOTES_UNIQUE_CATEGORY"),
    PdfNotesCategory("PDF_DYNAMIC_CATEGORY_LIST"),
    Slider("SLIDER_LIST"),
    Books("STORE_LIST_DATA"),
    PopUpList("POP_UP_LIST"),
    PopUpCount("POP_UP_COUNT"),
    QuizSeries("QUIZ_TEST_SERIES");

    private final String key;

    ClearCache(final String key) {
        this.key = key;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getKey() {
        return key;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
