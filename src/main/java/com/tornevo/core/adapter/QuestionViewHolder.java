/*
 * Resolves a question row's views once and hooks the two question renderers to one shared touch
 * listener, created with this holder and mode 0. The holder keeps its MultiViewAdapter. Both touch
 * listeners are set in the constructor, so rebinding the row never adds more.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

import im.delight.android.webview.AdvancedWebView;
import io.github.kexanie.library.MathView;

/**
 * Row of one quiz question in MultiViewAdapter: the question as HTML or as math, and its id. A tap
 * that ends on the question text is passed on to the row's option view.
 */
public final class QuestionViewHolder extends RecyclerView.ViewHolder {
    public final MultiViewAdapter adapter;
    public final View optionView;
    public final AdvancedWebView htmlView;
    public final MathView mathView;
    public final TextView idText;

    public QuestionViewHolder(MultiViewAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.optionView = view.findViewById(R.id.question_option);
        this.htmlView = (AdvancedWebView) view.findViewById(R.id.question_html);
        this.mathView = (MathView) view.findViewById(R.id.question_math);
        this.idText = (TextView) view.findViewById(R.id.question_id);
        // One instance serves both views. A layout missing question_html or question_math makes
        // the setter throw NullPointerException while the holder is built.
        TouchClickListener touchListener = new TouchClickListener(this, 0);
        this.htmlView.setOnTouchListener(touchListener);
        this.mathView.setOnTouchListener(touchListener);
    }
}
