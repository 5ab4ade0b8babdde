/*
 * A clickable text span that passes a click on its text to LinkHandler.handleLink, together with
 * the TextView, the span text, an index and an HtmlImageGetter. It draws its text in a fixed
 * colour from the context, without an underline.
 */
package com.tornevo.core.utils;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import links.LinkHandler;
import kotlin.jvm.internal.Intrinsics;

public final class ClickableLinkSpan extends ClickableSpan {
    public final Context context;
    public final boolean flag;
    public final HtmlImageGetter listener;
    public final int index;
    public final String text;
    public final TextView textView;

    public ClickableLinkSpan(boolean flag, TextView textView, String text, int index, HtmlImageGetter htmlImageGetter, Context context) {
        this.flag = flag;
        this.textView = textView;
        this.text = text;
        this.index = index;
        this.listener = htmlImageGetter;
        this.context = context;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View widget) {
        Intrinsics.checkParameterIsNotNull(widget, "widget");
        // The flag reaches handleLink's fourth argument inverted: a span built with true passes
        // false, and one built with false passes true.
        if (this.flag) {
            LinkHandler.handleLink(this.textView, this.text, this.index, false, this.listener);
        } else {
            LinkHandler.handleLink(this.textView, this.text, this.index, true, this.listener);
        }
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkParameterIsNotNull(textPaint, "textPaint");
        // ClickableSpan's default underline is switched off here. The colour is read from the
        // context each time the span's draw state is updated.
        textPaint.setUnderlineText(false);
        textPaint.setColor(ContextCompat.getColor(this.context, 2131099723));
    }
}
