/*
 * Pulls the first font-family value out of an HTML string with a regex and hands that name to
 * FontHelper.
 */
package fonts;

import android.content.Context;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.config.FontHelper;

/**
 * For an option given as styled HTML: shows it in the first font family its styles name
 * ("font-family: X"), through {@link FontHelper}. HTML naming no font keeps the text view's font.
 */
public final class HtmlFontHelper {
    /**
     * The capture stops at a semicolon, quote, comma or closing brace, so "font-family: \"Noto
     * Sans\", serif" yields Noto Sans.
     */
    private static final Pattern FONT_FAMILY = Pattern.compile("font-family\\s*:\\s*['\"]?([^;'\",}]+)");

    private HtmlFontHelper() {
    }

    public static void applyFont(String html, TextView textView, Context context) {
        if (html == null) {
            return;
        }
        Matcher matcher = FONT_FAMILY.matcher(html);
        if (matcher.find()) {
            // trim drops the spaces before a following semicolon, so "Arial ;" yields Arial.
            FontHelper.applyFont(matcher.group(1).trim(), textView, context);
        }
    }
}
