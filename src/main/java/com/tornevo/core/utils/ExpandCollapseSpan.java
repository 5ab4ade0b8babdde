/*
 * A clickable span that switches a TextView between its full text and a shortened form. On click
 * it restores the full text kept in the view's tag, then calls AppUtils.makeTextViewResizable to
 * lay it out again. When expanded is true it uses no line limit and a "See Less" link; when false
 * it cuts the text to three lines with a link to the full description.
 */
package com.tornevo.core.utils;

import android.view.View;
import android.widget.TextView;

import com.tornevo.core.model.MySpannable;

public final class ExpandCollapseSpan extends MySpannable {
    public final TextView textView;
    public final boolean expanded;


    public ExpandCollapseSpan(boolean expanded, TextView textView) {
        super(false);
        this.expanded = expanded;
        this.textView = textView;
    }

    @Override
    public void onClick(View widget)  {
        if (this.expanded) {
            textView.setLayoutParams(textView.getLayoutParams());
            // The tag must be set and must hold the complete text; a null tag throws here.
            textView.setText(textView.getTag().toString(), TextView.BufferType.SPANNABLE);
            textView.invalidate();
            AppUtils.makeTextViewResizable(textView, -1, "See Less", false);
        } else {
            textView.setLayoutParams(textView.getLayoutParams());
            textView.setText(textView.getTag().toString(), TextView.BufferType.SPANNABLE);
            textView.invalidate();
            AppUtils.makeTextViewResizable(textView, 3, "... View Full Description", true);
        }
    }
}
