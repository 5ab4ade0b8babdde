/*
 * Sets a view's typeface by family name in normal style; the family is looked up by name only, so
 * any bold or italic style the view had is replaced.
 */
package app.config;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Shows a question's or option's text in the font family its data names (e.g. a Hindi font).
 * The system falls back to its default family when that font is not on the device.
 */
public final class FontHelper {

    public static void applyFont(String fontFamily, TextView textView, Context context) {
        textView.setTypeface(Typeface.create(fontFamily, Typeface.NORMAL));
    }

    /** The same as applyFont, as the question screens call it. */
    public static void apply(String fontFamily, TextView textView, Context context) {
        applyFont(fontFamily, textView, context);
    }
}
