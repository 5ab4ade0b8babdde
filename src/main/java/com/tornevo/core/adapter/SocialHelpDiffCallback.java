/*
 * DiffUtil callback that treats equal models as the same item and, to decide whether contents
 * changed, compares only their icons with ==.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.SocialHelpModel;

public final class SocialHelpDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        SocialHelpModel socialHelpModel = (SocialHelpModel) oldItem;
        SocialHelpModel socialHelpModel2 = (SocialHelpModel) newItem;
        // Changes in any other field are ignored here.
        return socialHelpModel.getIcon() == socialHelpModel2.getIcon();
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((SocialHelpModel) oldItem).equals((SocialHelpModel) newItem);
    }
}
