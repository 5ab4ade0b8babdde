/*
 * Lists the kinds of social or contact links the code handles. Each constant's type string equals
 * its own name, so getType() and name() agree for all ten constants.
 */
package com.tornevo.core.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SocialLinksType {
    FACEBOOK("FACEBOOK"),
    YOUTUBE("YOUTUBE"),
    INSTAGRAM("INSTAGRAM"),
    TELEGRAM("TELEGRAM"),
    TWITTER("TWITTER"),
    PHONE("PHONE"),
    EMAIL("EMAIL"),
    WHATSAPP("WHATSAPP"),
    WEB("WEB"),
    LINKEDIN("LINKEDIN");
    

    /**
     * Built once from values(), so getEntries() returns the same list every time, in declaration
     * order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String type;

    SocialLinksType(String type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return this.type;
    }
}
