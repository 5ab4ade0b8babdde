package com.tornevo.core.model;

import enumsupport.EnumEntryList;

import utils.ActivityUtils;

/**
 * The declaration order of the constants fixes their ordinal values and the order of getEntries.
 */
public enum PaymentType {

    RAZORPAY,
    PAYTM;

    /**
     * This is built once from values(), so it follows declaration order. Adding a constant changes
     * its contents.
     */
    private static final EnumEntryList $ENTRIES = ActivityUtils.enumEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
