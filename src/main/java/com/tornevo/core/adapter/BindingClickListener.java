/*
 * onClick calls callOnClick on the bound row's actionButton. That runs the button's click listener
 * directly, so both buttons share one handler and need no real touch.
 */
package com.tornevo.core.adapter;

import android.view.View;

import holders.ListRowViews;

/**
 * A row's secondary button hands its click on to the row's action button (kind 1: the details
 * button of AppListAdapter's course rows).
 */
public final class BindingClickListener implements View.OnClickListener {
    public final ListRowViews binding;
    public final int kind;

    public BindingClickListener(ListRowViews binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        binding.actionButton.callOnClick();
    }
}
