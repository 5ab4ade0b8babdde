package com.tornevo.core.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.tornevo.core.R;
import com.tornevo.core.activity.OTPSignInClickableSpan;

import app.actions.ClickDispatcher;

/**
 * A text view that shows a long text cut short with a "See More" link, which expands it; the
 * expanded text ends with "See Less", which cuts it short again.
 */
public class SeeMoreTextView extends AppCompatTextView {
    /** The state a view starts in: 0, collapsed. */
    public static final int state = 0;

    private static final int COLLAPSED_LENGTH = 250;

    // No initialisers: TextView's constructor already calls setText before they would run.
    private CharSequence fullText;
    private boolean expanded;
    private boolean rendering;

    public SeeMoreTextView(Context context) {
        super(context);
        init();
    }

    public SeeMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setMovementMethod(LinkMovementMethod.getInstance());
        setOnClickListener(new ClickDispatcher(this, 8));
        setOnLongClickListener(new LongClickTagListener(this));
    }

    /** The color of the "See More" / "See Less" link. */
    public static Integer getColorRes(SeeMoreTextView textView) {
        return R.color.colorPrimary;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (rendering) {
            super.setText(text, type);
            return;
        }
        fullText = text == null ? "" : text;
        render();
    }

    /** Expands a collapsed text and collapses an expanded one. */
    public void toggle() {
        expanded = !expanded;
        render();
    }

    private void render() {
        rendering = true;
        if (fullText == null || fullText.length() <= COLLAPSED_LENGTH) {
            super.setText(fullText, BufferType.NORMAL);
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            String link;
            if (!expanded) {
                builder.append(fullText.subSequence(0, COLLAPSED_LENGTH)).append("... ");
                link = "See More";
            } else {
                builder.append(fullText).append(" ");
                link = "See Less";
            }
            int start = builder.length();
            builder.append(link);
            builder.setSpan(new OTPSignInClickableSpan(this, 2), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            super.setText(builder, BufferType.SPANNABLE);
        }
        rendering = false;
    }
}
