/*
 * Base for clickable text spans. updateDrawState first lets ClickableSpan apply its link colour
 * and underline, then overrides only the underline with the flag fixed at construction.
 */
package com.tornevo.core.model;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A clickable span whose text is drawn underlined or not as chosen at construction; subclasses
 * say what a click does.
 */
public abstract class MySpannable extends ClickableSpan {

    private final boolean isUnderline;

    public MySpannable(boolean isUnderline) {
        this.isUnderline = isUnderline;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(isUnderline);
    }
}
