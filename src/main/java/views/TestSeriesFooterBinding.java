/*
 * Wraps an included layout's root view; bind rejects null with NullPointerException("rootView"),
 * so a missing include fails at bind time and not at first use.
 */
package views;

import android.view.View;

/**
 * Binding of the layout included at the bottom of the test series home; the screen only checks
 * that it is there.
 */
public final class TestSeriesFooterBinding {
    public final View root;

    private TestSeriesFooterBinding(View root) {
        this.root = root;
    }

    public static TestSeriesFooterBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new TestSeriesFooterBinding(view);
    }
}
