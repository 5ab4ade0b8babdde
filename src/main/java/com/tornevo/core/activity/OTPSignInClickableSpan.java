/*
 * Clickable text span with two roles. Kinds 0 and 1 style a link in the sign-in activity and send
 * its clicks to onLinkSpanClick. Any other kind serves a SeeMoreTextView: it toggles the expanded
 * text and uses the view tag to tell a span click from a preceding long click.
 */
package com.tornevo.core.activity;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;

import com.tornevo.core.utils.SeeMoreTextView;

public final class OTPSignInClickableSpan extends ClickableSpan {
    public final int kind;
    /**
     * Typed as KeyEvent.Callback because both an activity and a view implement that interface; the
     * kind decides which one the code casts to.
     */
    public final KeyEvent.Callback target;
    @Override
    public void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                OTPSignInActivity.onLinkSpanClick((OTPSignInActivity)this.target);
                break;
            }
            case 1: {
                OTPSignInActivity.onLinkSpanClick((OTPSignInActivity)this.target);
                break;
            }
            default: {
                final SeeMoreTextView textView = (SeeMoreTextView)this.target;
                // A long click already tagged the view; consume it instead of toggling
                if (textView.getTag() != null && textView.getTag().equals("textLongClicked")) {
                    textView.setTag("");
                }
                else {
                    textView.toggle();
                    // Set after toggling, so the view's tag records that this span handled the
                    // click.
                    textView.setTag("spanClicked");
                }
                break;
            }
        }
    }
    @Override
    public void updateDrawState(final TextPaint textPaint) {
        switch (this.kind) {
            case 0: {
                // super runs first to give the default link styling, which the next lines override
                // with a fixed color and an underline.
                super.updateDrawState(textPaint);
                textPaint.setColor(((OTPSignInActivity)this.target).getResources().getColor(2131100872));
                textPaint.setUnderlineText(true);
                break;
            }
            case 1: {
                super.updateDrawState(textPaint);
                textPaint.setColor(((OTPSignInActivity)this.target).getResources().getColor(2131100872));
                textPaint.setUnderlineText(true);
                break;
            }
            default: {
                // The see-more link is drawn without an underline, in the color that getColorRes
                // returns for this view.
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                final SeeMoreTextView textView = (SeeMoreTextView)this.target;
                textPaint.setColor(textView.getResources().getColor(SeeMoreTextView.getColorRes(textView).intValue()));
                break;
            }
        }
    }
    public OTPSignInClickableSpan(final KeyEvent.Callback target, final int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }
}
