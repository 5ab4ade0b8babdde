/*
 * Tells DiffUtil that two MatchedQuestion entries are the same item when their question ids match
 * (a null-safe comparison), and that their contents match when equals holds.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.MatchedQuestion;

public final class MatchedQuestionDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(final Object o, final Object o2) {
        return kotlin.jvm.internal.Intrinsics.areEqual((Object)((MatchedQuestion)o).getQuestionId(), (Object)((MatchedQuestion)o2).getQuestionId());
    }
        
    @Override
    public final boolean areContentsTheSame(final Object o, final Object o2) {
        return ((MatchedQuestion)o).equals((MatchedQuestion)o2);
    }
}
