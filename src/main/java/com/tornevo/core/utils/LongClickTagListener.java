/*
 * Sets the tag "textLongClicked" on a SeeMoreTextView on long press and returns false, so the long
 * click is not consumed and other handling still runs.
 */
package com.tornevo.core.utils;

import android.view.View;

public final class LongClickTagListener implements View.OnLongClickListener {
    public final SeeMoreTextView textView;

    public LongClickTagListener(SeeMoreTextView seeMoreTextView) {
        this.textView = seeMoreTextView;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.textView.setTag("textLongClicked");
        return false;
    }
}
