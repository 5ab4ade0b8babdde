/*
 * Every font method ends in applyCustomFont, which looks for a style first and falls back to the
 * mangal_fonts array; getDrawable only forwards to ContextCompat.
 */
package compat;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tornevo.core.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Resource helpers of the test screens: drawables by id, and the typeface for question text
 * written in a Hindi font (Mangal, Kruti Dev ...). The typeface is the font family the text's
 * style names, else the first of the app's mangal_fonts that the text mentions; the system falls
 * back to its default family when that font is not on the device.
 */
public final class ContextDrawableCompat {
    /**
     * Captures the text after font-family:, skipping one opening quote and stopping at a
     * semicolon, quote or angle bracket; style="font-family:'Mangal';" gives Mangal.
     */
    private static final Pattern FONT_FAMILY = Pattern.compile("font-family\\s*:\\s*['\"]?([^;'\"<>]+)");

    private ContextDrawableCompat() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    /** Sets the typeface of the font the (HTML) text is written in, when it names one. */
    public static void applyCustomFont(String text, TextView textView, Context context) {
        // Null text leaves the view untouched.
        if (text == null) {
            return;
        }
        String family = null;
        Matcher matcher = FONT_FAMILY.matcher(text);
        if (matcher.find()) {
            // Only the first match counts, and it wins over the array even when it names a font
            // that is not in mangal_fonts.
            family = matcher.group(1).trim();
        } else {
            for (String font : context.getResources().getStringArray(R.array.mangal_fonts)) {
                // This is a plain case-sensitive substring test in array order, so the first
                // listed name found anywhere in the text wins.
                if (text.contains(font)) {
                    family = font;
                    break;
                }
            }
        }
        // With no family found, the view keeps its current typeface.
        if (family != null) {
            textView.setTypeface(Typeface.create(family, Typeface.NORMAL));
        }
    }

    public static void applyFont(String text, TextView textView, Context context) {
        applyCustomFont(text, textView, context);
    }

    public static void applyStyle(String text, TextView textView, Context context) {
        applyCustomFont(text, textView, context);
    }
}
