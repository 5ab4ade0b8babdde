/*
 * Builds a table that maps each AttemptType ordinal to a case number from 1 to 4, so callers can
 * switch on an int; any ordinal left unassigned stays 0.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.AttemptType;

public abstract class AttemptTypeMap {
    public static final int[] CASE_BY_ORDINAL;

    static {
        int[] ordinals = new int[AttemptType.values().length];
        // Each entry has its own guard, so a constant missing at run time skips only that entry.
        try {
            ordinals[AttemptType.correct.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AttemptType.wrong.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AttemptType.unattempted.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AttemptType.combined.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        CASE_BY_ORDINAL = ordinals;
    }
}
