/*
 * Lists the kinds of navigation drawer entries, each carrying a type string equal to its constant
 * name; HELP_CHAT, for example, has the type "HELP_CHAT".
 */
package com.tornevo.core.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum NavDrawerType {
    HOME("HOME"),
    APP_TUTORIAL("APP_TUTORIAL"),
    DOWNLOADS("DOWNLOADS"),
    JOB_ALERTS("JOB_ALERTS"),
    EXTERNAL_BOOK("EXTERNAL_BOOK"),
    STUDENT_PROGRESS_REPORT("STUDENT_PROGRESS_REPORT"),
    MY_PURCHASES("MY_PURCHASES"),
    MY_DOUBTS("MY_DOUBTS"),
    TIMETABLE("TIMETABLE"),
    TESTIMONIAL("TESTIMONIAL"),
    ELIGIBILITY_CALCULATOR("ELIGIBILITY_CALCULATOR"),
    HELP("HELP"),
    SETTINGS("SETTINGS"),
    MY_BOOKS("MY_BOOKS"),
    RATE("RATE"),
    SHARE("SHARE"),
    TERMS_CONDITIONS("TERMS_CONDITIONS"),
    PRIVACY_POLICY("PRIVACY_POLICY"),
    REFUND_POLICY("REFUND_POLICY"),
    APP_CATEGORY("APP_CATEGORY"),
    REFER_AND_EARN("REFER_AND_EARN"),
    CALL_US("CALL_US"),
    SOCIAL_HELP("SOCIAL_HELP"),
    FEED("FEED"),
    SYLLABUS("SYLLABUS"),
    HELP_CHAT("HELP_CHAT"),
    LOGOUT("LOGOUT");

    /**
     * type is a separate string literal, so renaming a constant without changing its string makes
     * getType() and name() differ.
     */
    private final String type;

    /**
     * Built once at class load from values(), giving an EnumEntries list in declaration order.
     * getEntries returns this shared instance, whereas values() creates a fresh array on every
     * call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    NavDrawerType(final String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
