package com.tornevo.core.adapter;

import androidx.recyclerview.widget.d_2;

import com.tornevo.core.model.SocialHelpModel;

/**
 * Diff callback for SocialHelpModel lists. The identity check compares icons with ==, and the
 * content check uses equals.
 */
public final class SocialHelpDiffCallback extends d_2 {
    @Override
    public final boolean b(Object obj, Object obj2) {
        SocialHelpModel socialHelpModel = (SocialHelpModel) obj;
        SocialHelpModel socialHelpModel2 = (SocialHelpModel) obj2;
        // == compares references for objects and values for primitives, so two items count as the
        // same only under that rule.
        return socialHelpModel.getIcon() == socialHelpModel2.getIcon();
    }

    @Override
    public final boolean a(Object obj, Object obj2) {
        return ((SocialHelpModel) obj).equals((SocialHelpModel) obj2);
    }
}
