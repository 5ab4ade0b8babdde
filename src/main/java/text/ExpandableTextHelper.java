/*
 * Renders HTML into a TextView, either in full or cut short with a clickable toggle. expandText is
 * the entry point: trimmed text goes to showPart, whose link calls showWhole, whose link calls
 * showPart again. Each tap rebuilds the text from the original string, so the toggle can flip any
 * number of times. The LinkMovementMethod that expandText sets once is what lets the appended
 * spans respond to taps.
 */
package text;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Shows an HTML description cut to maxLength characters with a "See More" link; the link shows
 * the whole text with a "See Less" link that cuts it again. Text that was not trimmed is shown
 * whole.
 */
public final class ExpandableTextHelper {

    private ExpandableTextHelper() {
    }

    public static void expandText(TextView textView, String text, int maxLength, boolean isTrimmed, Html.ImageGetter imageGetter) {
        if (!isTrimmed) {
            textView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY, imageGetter, null));
            return;
        }
        // maxLength is a character index into the raw HTML, so it must not exceed text.length() or
        // substring throws; the cut can also fall inside a tag, and fromHtml then gets that
        // partial tag.
        showPart(textView, text, maxLength, imageGetter);
        // A ClickableSpan in a TextView receives clicks only when this movement method is set.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static void showPart(TextView textView, String text, int maxLength, Html.ImageGetter imageGetter) {
        SpannableStringBuilder builder = new SpannableStringBuilder(
                Html.fromHtml(text.substring(0, maxLength), Html.FROM_HTML_MODE_LEGACY, imageGetter, null));
        appendLink(builder, "... See More", new ClickableSpan() {
            @Override
            public void onClick(View view) {
                showWhole(textView, text, maxLength, imageGetter);
            }
        });
        textView.setText(builder);
    }

    private static void showWhole(TextView textView, String text, int maxLength, Html.ImageGetter imageGetter) {
        SpannableStringBuilder builder = new SpannableStringBuilder(
                Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY, imageGetter, null));
        appendLink(builder, " See Less", new ClickableSpan() {
            @Override
            public void onClick(View view) {
                showPart(textView, text, maxLength, imageGetter);
            }
        });
        textView.setText(builder);
    }

    private static void appendLink(SpannableStringBuilder builder, String label, ClickableSpan span) {
        // start is read before appending, so the span covers exactly the label: a 40-character
        // body plus "... See More" (12 characters) gives a span from 40 to 52; EXCLUSIVE_EXCLUSIVE
        // keeps text later inserted at either edge out of the link.
        int start = builder.length();
        builder.append(label);
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
