/*
 * Tells DiffUtil how to compare SocialLinksModel items: identity uses equals, and content sameness
 * uses only the position value.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.SocialLinksModel;

public final class SocialLinksDiffCallback2 extends DiffUtil.ItemCallback {

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Both casts throw ClassCastException if the list holds anything other than
        // SocialLinksModel.
        SocialLinksModel socialLinksModel = (SocialLinksModel) oldItem;
        SocialLinksModel socialLinksModel2 = (SocialLinksModel) newItem;
        return socialLinksModel.equals(socialLinksModel2);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        SocialLinksModel socialLinksModel = (SocialLinksModel) oldItem;
        SocialLinksModel socialLinksModel2 = (SocialLinksModel) newItem;
        // Two items with equal positions count as unchanged even when other fields differ, so
        // DiffUtil dispatches no change for them.
        return socialLinksModel.getPosition() == socialLinksModel2.getPosition();
    }
}
