/*
 * Turns an HTML string into styled text with Android's Html parser in legacy mode, where the
 * markup becomes spans.
 */
package html;

import android.text.Html;

/**
 * Text of an HTML fragment with the markup removed, e.g. "<b>Hi</b>" gives "Hi".
 */
public final class HtmlUtils {

    private HtmlUtils() {
    }

    public static CharSequence stripHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
