/*
 * Names the destinations a bottom navigation item can stand for. Each constant carries a string
 * value identical to its own name, so getValue and name() return the same text for every entry.
 * getEntries gives the constants in the order they are declared below.
 */
package com.tornevo.core.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum BottomNavType {
    HOME("HOME"),
    SHORTS("SHORTS"),
    FEED("FEED"),
    SPECIAL_CLASS("SPECIAL_CLASS"),
    MY_COURSES("MY_COURSES"),
    MY_PURCHASES("MY_PURCHASES"),
    DOWNLOADS("DOWNLOADS"),
    FREE_COURSE("FREE_COURSE"),
    HELP("HELP"),
    WHATSAPP_HELP("WHATSAPP_HELP"),
    PROFILE("PROFILE"),
    MY_ZONE("MY_ZONE"),
    NOTIFICATIONS("NOTIFICATIONS"),
    SUBSCRIPTIONS("SUBSCRIPTIONS"),
    FOLDER_SUBSCRIPTIONS("FOLDER_SUBSCRIPTIONS"),
    BOTTOM_FOLDER_FILTER_COURSE("BOTTOM_FOLDER_FILTER_COURSE"),
    BOTTOM_FOLDER_LEVEL_COURSE("BOTTOM_FOLDER_LEVEL_COURSE"),
    HELP_CHAT("HELP_CHAT"),
    MARKET("MARKET"),
    TIMETABLE("TIMETABLE"),
    MY_DOUBTS("MY_DOUBTS"),
    CODE_LAB_LINK("CODE_LAB_LINK"),
    CODE_LAB_HELP("CODE_LAB_HELP"),
    BROADCAST("BROADCAST"),
    COURSES("COURSES"),
    JOB_ALERTS("JOB_ALERTS"),
    MY_ATTEMPTS("MY_ATTEMPTS"),
    WEB_VIEW("WEB_VIEW"),
    TEST_SERIES("TEST_SERIES"),
    DOUBT_BUDDY("DOUBT_BUDDY"),
    CREATE_TEST("CREATE_TEST");

    /**
     * The value is stored separately from the constant name, so renaming a constant would not
     * change its value unless the string is edited too.
     */
    private final String value;

    BottomNavType(final String value) {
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
