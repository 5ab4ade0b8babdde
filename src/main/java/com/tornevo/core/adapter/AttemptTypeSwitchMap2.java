package com.tornevo.core.adapter;

import com.tornevo.core.model.AttemptType;

/**
 * Maps AttemptType ordinals to stable case numbers 1 to 3 for switch statements.
 */
public abstract class AttemptTypeSwitchMap2
{
    public static final int[] $SwitchMap$com$appx$core$model$AttemptType = new int[AttemptType.values().length];

    static {
        // A constant missing at run time is skipped, leaving its slot at 0, which no case matches.
        try {
            $SwitchMap$com$appx$core$model$AttemptType[AttemptType.correct.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignoredNoSuchFieldError) {}
        try {
            $SwitchMap$com$appx$core$model$AttemptType[AttemptType.wrong.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignoredNoSuchFieldError) {}
        try {
            $SwitchMap$com$appx$core$model$AttemptType[AttemptType.unattempted.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignoredNoSuchFieldError) {}
    }
}
