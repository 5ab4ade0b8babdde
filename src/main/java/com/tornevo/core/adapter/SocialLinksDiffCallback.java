package com.tornevo.core.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.SocialLinksModel;

/**
 * Diff rules for social links: identity is the position value and content is equals.
 */
public final class SocialLinksDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return ((SocialLinksModel) obj).equals((SocialLinksModel) obj2);
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        SocialLinksModel socialLinksModel = (SocialLinksModel) obj;
        SocialLinksModel socialLinksModel2 = (SocialLinksModel) obj2;
        // Two links with the same position count as the same item even if other fields differ.
        return socialLinksModel.getPosition() == socialLinksModel2.getPosition();
    }
}
