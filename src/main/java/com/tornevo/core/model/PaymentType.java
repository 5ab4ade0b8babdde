/*
 * A fixed set of two payment type constants, with getEntries returning a Kotlin EnumEntries list
 * built once from values().
 */
package com.tornevo.core.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PaymentType {

    RAZORPAY,
    PAYTM;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
