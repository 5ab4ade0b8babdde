/*
 * DiffUtil callback for SocialLinksModel lists. Items match through equals, and matched items
 * count as unchanged when their getPosition values are equal, so changes to other fields do not
 * trigger a rebind.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.SocialLinksModel;

public final class SocialLinksDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((SocialLinksModel) oldItem).equals((SocialLinksModel) newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        SocialLinksModel socialLinksModel = (SocialLinksModel) oldItem;
        SocialLinksModel socialLinksModel2 = (SocialLinksModel) newItem;
        return socialLinksModel.getPosition() == socialLinksModel2.getPosition();
    }
}
