/*
 * Maps each AttemptType constant, by ordinal, to a fixed case number: correct to 1, wrong to 2,
 * unattempted to 3. Other constants keep 0, and a constant absent at run time is skipped by its
 * catch.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.AttemptType;

public abstract class AttemptTypeSwitchMap2
{
    public static final int[] CASE_BY_ORDINAL = new int[AttemptType.values().length];

    static {
        try {
            CASE_BY_ORDINAL[AttemptType.correct.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignoredNoSuchFieldError) {}
        try {
            CASE_BY_ORDINAL[AttemptType.wrong.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignoredNoSuchFieldError) {}
        try {
            CASE_BY_ORDINAL[AttemptType.unattempted.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignoredNoSuchFieldError) {}
    }
}
