/*
 * Routes a tap on a product card by reading the adapter's host activity and item list when the tap
 * happens, not when the listener is made.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.model.ProductDataItem;

/**
 * Clicks on a store product card. With the product given (the buy button) the order screen opens
 * for it; with only the position (the card) the product's details open. In another host than a
 * StoreActivity the product opens in StoreActivity.
 */
public final class StoreItemClickListener implements View.OnClickListener {

    public final ProductAdapter adapter;
    public final ProductDataItem product;
    public final int position;

    public StoreItemClickListener(ProductAdapter adapter, ProductDataItem product, int position) {
        this.adapter = adapter;
        this.product = product;
        this.position = position;
    }

    /**
     * Leaves product null, and that null is what makes onClick read the item from the adapter's
     * list by position.
     */
    public StoreItemClickListener(ProductAdapter adapter, int position) {
        this(adapter, null, position);
    }

    @Override
    public final void onClick(View view) {
        if (!(this.adapter.activity instanceof StoreActivity)) {
            // Other hosts of the store list: the product opens in StoreActivity by its id.
            ProductDataItem item = this.product != null ? this.product : (ProductDataItem) this.adapter.items.get(this.position);
            // The intent carries only the product id under the key "id", not the product object.
            this.adapter.activity.startActivity(new android.content.Intent(this.adapter.activity, StoreActivity.class).putExtra("id", item.getId()));
            return;
        }
        StoreActivity activity = (StoreActivity) this.adapter.activity;
        if (this.product != null) {
            activity.moveToOrderFragment(this.product, this.product);
        } else {
            // The list is read at tap time, so position must still index adapter.items then; a
            // changed list can yield another product or an IndexOutOfBoundsException.
            activity.moveToProductInfoFragment((ProductDataItem) this.adapter.items.get(this.position));
        }
    }
}
