package com.tornevo.core.adapter;

import androidx.recyclerview.widget.d_2;

import com.tornevo.core.model.MatchedQuestion;

/**
 * Diff callback: rows are the same item when their question ids match, and have the same content
 * when the objects are equal.
 */
public final class MatchedQuestionDiffCallback extends d_2 {
    @Override
    public final boolean a(final Object o, final Object o2) {
        return ((MatchedQuestion)o).equals((MatchedQuestion)o2);
    }
        
    @Override
    public final boolean b(final Object o, final Object o2) {
        return f5.j_2.a((Object)((MatchedQuestion)o).getQuestionId(), (Object)((MatchedQuestion)o2).getQuestionId());
    }
}
