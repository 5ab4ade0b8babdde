/*
 * Caches the solution card's views once at construction in a nested Views object: question number,
 * a web view and a math view for the solution, a result indicator and the user's answer.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import android.widget.TextView;
import io.github.kexanie.library.MathView;
import im.delight.android.webview.AdvancedWebView;

/**
 * Card of one OMR test result solution: question number, solution and answer.
 */
public final class TestResultViewHolder extends RecyclerView.ViewHolder {
    public final Views binding;

    public TestResultViewHolder(View view) {
        super(view);
        this.binding = new Views(view);
    }

    /** The row's child views, looked up once when the holder is made. */
    public static final class Views {
        public final View root;
        public final View tagText;
        public final View contentView;
        public final View detailView;
        public final View footerView;
        public final View noteText;

        Views(View view) {
            this.root = view;
            this.tagText = (TextView) view.findViewById(R.id.question_number);
            // Both solution views are cast to their own types during lookup, but the fields are
            // typed View, so callers must cast back to use them.
            this.contentView = (AdvancedWebView) view.findViewById(R.id.solution_web);
            this.detailView = (MathView) view.findViewById(R.id.solution_math);
            // This lookup has no cast, so any view type under that id is accepted.
            this.footerView = view.findViewById(R.id.result_indicator);
            this.noteText = (TextView) view.findViewById(R.id.your_answer);
        }
    }
}
