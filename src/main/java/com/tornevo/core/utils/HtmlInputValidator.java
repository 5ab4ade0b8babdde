/*
 * Shows a short Snackbar on the given view saying the input looks like HTML; a duration of -1 is
 * Snackbar.LENGTH_SHORT.
 */
package com.tornevo.core.utils;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class HtmlInputValidator {

    public static HtmlInputValidator instance;

    public HtmlInputValidator() {
        super();
    }


    public static void showHtmlWarning(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        Snackbar.make(view, "Input contains HTML-like content. Please enter a valid value.", -1).show();
    }
}
