/*
 * Editor-action listener that passes a search field's action to the static handleSearchAction of
 * one of five search screens, chosen by kind, and returns its result to the TextView. The stored
 * activity is cast to that screen's class, so kind must match the activity given to the
 * constructor.
 */
package com.tornevo.core.activity;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    /**
     * Typed as the common base class and cast per kind in onEditorAction.
     */
    public final CustomAppCompatActivity activity;

    public SearchActionListener(CustomAppCompatActivity customAppCompatActivity, int kind) {
        this.kind = kind;
        this.activity = customAppCompatActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The returned value tells the TextView whether the action was consumed; it is whatever
        // the chosen screen's handler returns.
        switch (this.kind) {
            case 0:
                return FolderCoursesContentsActivity.handleSearchAction((FolderCoursesContentsActivity) this.activity, textView, actionId, keyEvent);
            case 1:
                return InstructorSearchActivity.handleSearchAction((InstructorSearchActivity) this.activity, textView, actionId, keyEvent);
            case 2:
                return SearchActivity.handleSearchAction((SearchActivity) this.activity, textView, actionId, keyEvent);
            case 3:
                return StockTrackerActivity.handleSearchAction((StockTrackerActivity) this.activity, textView, actionId, keyEvent);
            default:
                return StoreSearchActivity.handleSearchAction((StoreSearchActivity) this.activity, textView, actionId, keyEvent);
        }
    }
}
