/*
 * Builds a lookup from a PurchaseType ordinal to a case number from 1 to 5, so code can switch on
 * that number. Ordinals left unassigned stay 0.
 */
package com.tornevo.core.activity;

import com.tornevo.core.model.PurchaseType;

abstract public class PurchaseTypeSwitchMap {
    public static final int[] CASE_BY_ORDINAL;

    static {
        final int[] mapping = new int[PurchaseType.values().length];
        // Each entry sits in its own try, so a constant missing at runtime leaves only its own
        // slot at 0 instead of failing the whole class initializer.
        try {
            mapping[PurchaseType.Course.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PurchaseType.Counselling.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PurchaseType.DynamicNotes.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PurchaseType.TestSeries.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PurchaseType.StudyMaterial.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        CASE_BY_ORDINAL = mapping;
    }
}
