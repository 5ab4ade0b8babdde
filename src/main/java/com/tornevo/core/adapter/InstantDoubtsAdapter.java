/*
 * Shows a list of MatchedQuestion items in a RecyclerView, holding the list in an AsyncListDiffer
 * that works out row changes with a MatchedQuestionDiffCallback. Item count and binding both read
 * the differ's current list, so new data has to go through the differ and not through a field of
 * this class. Each row shows the OCR text in a MathView, the chapter and the subject, takes a
 * background colour by position parity, and sends clicks to an ItemClickListener holding this
 * adapter and the question.
 */
package com.tornevo.core.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.InstantDoubtsActivity;
import com.tornevo.core.model.MatchedQuestion;

import androidx.core.content.ContextCompat;
import io.github.kexanie.library.MathView;
import kotlin.Lazy;
import strings.StringConcat;

public final class InstantDoubtsAdapter extends RecyclerView.Adapter {
    public final InstantDoubtsActivity activity;
    public final androidx.recyclerview.widget.AsyncListDiffer differ;

    public InstantDoubtsAdapter(InstantDoubtsActivity instantDoubtsActivity) {
        this.activity = instantDoubtsActivity;
        // The diff callback is obtained through a lazily initialised factory
        Lazy lazyValue = kotlin.LazyKt.lazy(new LazyInstanceFactory(4));
        // The cast expects the factory built with argument 4 to yield a
        // MatchedQuestionDiffCallback; the Lazy is local and read at once, so it is resolved once
        // for each adapter.
        this.differ = new androidx.recyclerview.widget.AsyncListDiffer(this, (MatchedQuestionDiffCallback) lazyValue.getValue());
    }

    public final int getItemCount() {
        // Reading the differ's current list keeps this count in step with the list that
        // onBindViewHolder indexes.
        return this.differ.getCurrentList().size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        MatchedQuestion matchedQuestion = (MatchedQuestion) this.differ.getCurrentList().get(i);
        MathContentViewHolder mathContentViewHolder = (MathContentViewHolder) holder;
        // Even positions get one colour and odd positions the other, so positions 0 and 2 match
        // while 1 differs; the colour is set on every bind because a recycled holder may carry the
        // other colour from its previous position.
        if (i % 2 == 0) {
            ((LinearLayout) mathContentViewHolder.binding.container1).setBackgroundColor(ContextCompat.getColor(((LinearLayout) mathContentViewHolder.binding.container1).getContext(), 2131101002));
        } else {
            ((LinearLayout) mathContentViewHolder.binding.container1).setBackgroundColor(ContextCompat.getColor(((LinearLayout) mathContentViewHolder.binding.container1).getContext(), 2131099710));
        }
        ((MathView) mathContentViewHolder.binding.mathView1).setText(matchedQuestion.getOcrText());
        ((TextView) mathContentViewHolder.binding.binding).setText(StringConcat.concat("From ", matchedQuestion.getChapter()));
        ((TextView) mathContentViewHolder.binding.shortname).setText(matchedQuestion.getSubject());
        ((LinearLayout) mathContentViewHolder.binding.container1).setOnClickListener(new ItemClickListener(6, this, matchedQuestion));
    }

    /**
     * Every row uses the same layout, so the view type i is ignored; the view is inflated without
     * attaching it to the parent, which RecyclerView requires.
     */
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MathContentViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131559058, viewGroup, false));
    }
}
