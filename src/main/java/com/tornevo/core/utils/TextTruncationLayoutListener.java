/*
 * Runs once after the TextView is laid out, to append a clickable suffix and cut the text at a
 * line limit when needed. It removes itself first, so the later setText calls, which trigger new
 * layouts, do not run it again. When maxLines is positive and reached, the text is cut at the end
 * of that line with room left for the suffix; otherwise all laid-out text is kept. In both cases a
 * space and the suffix are appended and the result is parsed as HTML. AppUtils.addClickableSuffix
 * then handles the suffix, with LinkMovementMethod set so clickable spans respond to taps.
 */
package com.tornevo.core.utils;

import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public final class TextTruncationLayoutListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
    public final TextView textView;
    public final int maxLines;
    public final boolean expandable;
    public final String suffix;

    public TextTruncationLayoutListener(TextView textView, int maxLines, String suffix, boolean expandable) {
        super();
        this.textView = textView;
        this.maxLines = maxLines;
        this.suffix = suffix;
        this.expandable = expandable;
    }

    @Override
    public void onGlobalLayout() {
        textView.getViewTreeObserver().removeOnGlobalLayoutListener((android.view.ViewTreeObserver.OnGlobalLayoutListener)this);

        int i = maxLines;
        // A line count equal to the limit also truncates. A zero or negative maxLines, such as -1,
        // always takes the else branch.
        if (i > 0 && textView.getLineCount() >= i) {
            int lineEnd = textView.getLayout().getLineEnd(i - 1);
            StringBuilder sb = new StringBuilder();
            CharSequence text = textView.getText().subSequence(0, lineEnd - suffix.length() + 1);
            sb.append(text);
            sb.append(" ");
            sb.append(suffix);
            text = sb.toString();
            textView.setText(text);
            android.text.method.MovementMethod movement = LinkMovementMethod.getInstance();
            textView.setMovementMethod(movement);
            // Converting to String first drops any existing spans. Html.fromHtml then interprets
            // tags in the text, so markup is rendered rather than shown as typed.
            Spanned spanned = Html.fromHtml(textView.getText().toString());
            CharSequence spannableBuilder = AppUtils.addClickableSuffix(spanned, textView, suffix, expandable);
            android.widget.TextView.BufferType bufferType = TextView.BufferType.SPANNABLE;
            textView.setText(spannableBuilder, bufferType);
        } else {
            // The end of the last laid-out line, so the whole text as currently displayed is kept.
            int textEnd = textView.getLayout().getLineEnd(textView.getLayout().getLineCount() - 1);
            StringBuilder sb = new StringBuilder();
            CharSequence text = textView.getText().subSequence(0, textEnd);
            sb.append(text);
            sb.append(" ");
            sb.append(suffix);
            text = sb.toString();
            textView.setText(text);
            android.text.method.MovementMethod movement = LinkMovementMethod.getInstance();
            textView.setMovementMethod(movement);
            Spanned spanned = Html.fromHtml(textView.getText().toString());
            CharSequence spannableBuilder = AppUtils.addClickableSuffix(spanned, textView, suffix, expandable);
            android.widget.TextView.BufferType bufferType = TextView.BufferType.SPANNABLE;
            textView.setText(spannableBuilder, bufferType);
        }
    }
}
