package com.tornevo.core.activity;

import android.view.View;

/**
 * Swallows long presses on test questions, options, solutions and cards, so no text selection or
 * copy menu opens there. The kind only tells the places apart (0 to 3 the test screen's question
 * views, 5 the question and option views elsewhere, 6 the test series category card).
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final int kind;

    public LongClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
