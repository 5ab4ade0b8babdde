/*
 * Makes the keyboard's search action on the folder-contents search box do what the search button
 * does, by clicking actionLayout. Only kind 0 with the search action is handled; anything else is
 * passed back to the default handling.
 */
package com.tornevo.core.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Kind 0: the keyboard's search key in the folder contents' search box searches, as the search
 * button next to it does.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final FolderCourseFragment3 fragment;
    public final int kind;

    public SearchEditorActionListener(FolderCourseFragment3 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Returning false leaves other editor actions, such as Done or Next, to the system's
        // default behaviour.
        if (kind != 0 || actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        ((FrameLayout) fragment.binding.actionLayout).performClick();
        // Returning true consumes the action, so the keyboard does not also run its default
        // behaviour.
        return true;
    }
}
