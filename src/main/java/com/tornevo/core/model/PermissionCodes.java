/*
 * Pairs each permission constant with a fixed integer code, Storage 100 and InAppUpdate 101, and
 * exposes the constants as a Kotlin entries list built once.
 */
package com.tornevo.core.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PermissionCodes {
    Storage(100),
    InAppUpdate(101);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int code;

    PermissionCodes(int code) {
        this.code = code;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public int getCode() {
        return code;
    }
}
