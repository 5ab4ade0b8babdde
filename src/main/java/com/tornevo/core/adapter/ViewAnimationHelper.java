/*
 * Every entry point only binds the placeholder and returns the binding. None of them starts an
 * animation, so they differ only in the name a caller uses.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.databinding.EmptyItemBinding;

/**
 * Sets up the empty_item placeholder row (layout 2131559088) that adapters create for their
 * loading/empty view types: binds the placeholder so its views are checked and reachable.
 */
public final class ViewAnimationHelper {
    private ViewAnimationHelper() {
    }

    public static EmptyItemBinding bind(View view) {
        // The view passed in must be the placeholder row itself, since EmptyItemBinding.bind looks
        // up that layout's child views.
        return EmptyItemBinding.bind(view);
    }

    public static EmptyItemBinding animate(View view) {
        return bind(view);
    }

    public static EmptyItemBinding animateIn(View view) {
        return bind(view);
    }

    public static EmptyItemBinding start(View view) {
        return bind(view);
    }

    public static EmptyItemBinding apply(View view) {
        return bind(view);
    }

    public static EmptyItemBinding applyAnimation(View view) {
        return bind(view);
    }

    public static EmptyItemBinding attach(View view) {
        return bind(view);
    }
}
