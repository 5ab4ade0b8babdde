/*
 * Predicate that compares an item's identifier with a fixed id and returns the Boolean result,
 * reading the section id in mode 0 and the notification id in any other mode.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.createTest.CTSectionResponseModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IdMatchPredicate implements callbacks.ItemClickCallback {
    
    public final String id;
    public final int mode;

    public IdMatchPredicate(String str, int mode){
        this.mode = mode;
        this.id = str;
    }

    @Override 
    public final Object invoke(Object obj) {
        switch (mode){
            // Intrinsics.areEqual treats two nulls as equal, so a null id matches an item whose id
            // is null; the cast throws if obj is not the type the mode expects.
            case 0: return Intrinsics.areEqual(((CTSectionResponseModel.Data) obj).getSectionId(), id);
            default: return Intrinsics.areEqual(((MarketingNotification) obj).getId(), id);
        }
    }
}
