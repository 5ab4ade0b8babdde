/*
 * Routes a tap on a cart row's remove control to the cart screen, which it reaches through the
 * adapter's activity field.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.model.DialogPaymentModel;

/**
 * The remove icon of a cart row (kind 1): asks the cart screen to take that item out.
 */
public final class ItemActionClickListener implements View.OnClickListener {
    public final CartAdapter adapter;
    public final int position;
    public final DialogPaymentModel item;
    public final int kind;

    public ItemActionClickListener(CartAdapter adapter, int position, DialogPaymentModel item, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The item object, not the stored position, picks what is removed, so a row whose position
        // has shifted still removes its own entry.
        adapter.activity.removeItem(item);
    }
}
