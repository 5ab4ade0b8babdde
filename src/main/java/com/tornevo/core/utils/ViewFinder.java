package com.tornevo.core.utils;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Finds a view by id among the children of a layout's root, as the generated view bindings do;
 * null when the layout has no such view.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static <T extends View> T find(int id, View rootView) {
        return findChildViewById(id, rootView);
    }
}
