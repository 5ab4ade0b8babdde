/*
 * Handles keyboard editor actions for two test-series search screens with one listener type. The
 * source and owner fields are untyped, and their meaning depends on kind.
 */
package com.tornevo.core.activity;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.tornevo.core.fragment.TestSeriesCategoriesFragment;

import listeners.TestSectionListener;

public final class TestSeriesEditorActionListener implements TextView.OnEditorActionListener {

    public final int kind;
    public final Object source;
    public final Object owner;

    public TestSeriesEditorActionListener(int kind, Object source, Object owner) {
        this.kind = kind;
        this.source = source;
        this.owner = owner;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Kind 0 expects a TestSectionListener and a TestSeriesWithCategory, and returns whatever
        // their handler decides.
        switch (this.kind) {
            case 0:
                return TestSeriesWithCategory.handleEditorAction((TestSectionListener) this.source, (TestSeriesWithCategory) this.owner, textView, actionId, keyEvent);
            default:
                // 3 is the keyboard's search action
                if (actionId == 3) {
                    // The query is read from the bound search field rather than the textView
                    // argument. Returning true consumes the action, so the keyboard's default
                    // handling does not also run.
                    String query = ((com.tornevo.core.databinding.CardBinding) this.source).searchEditText.getText().toString();
                    ((TestSeriesCategoriesFragment) this.owner).searchTestSeries(query);
                    return true;
                }
                return false;
        }
    }
}
