/*
 * Maps each SocialLinksType ordinal to a small case number: EMAIL to 1, PHONE to 2, and any other
 * constant to 0, the array's default value.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.SocialLinksType;

public abstract class SocialLinksTypeSwitchMap {
    public static final int[] CASE_BY_ORDINAL;

    static {
        int[] map = new int[SocialLinksType.values().length];
        try {
            map[SocialLinksType.EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            map[SocialLinksType.PHONE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        CASE_BY_ORDINAL = map;
    }
}
