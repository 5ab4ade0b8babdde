/*
 * Forwards clicks on the cart screen's buttons to static CartActivity handlers, chosen by the
 * constructor's mode. Modes 0 to 3 go to the cart, coupon, payment and back handlers, and any
 * other value goes to the empty-cart handler. The clicked view is passed on unchanged.
 */
package com.tornevo.core.activity;

import android.view.View;

final public class CartClickListener implements View.OnClickListener {

    final public int mode;

    final public CartActivity activity;

    public CartClickListener(CartActivity instance, int index) {
        this.mode = index;
        this.activity = instance;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                CartActivity.onCartButtonClick(activity, v);
                break;
            }
            case 1: {
                CartActivity.onCouponButtonClick(activity, v);
                break;
            }
            case 2: {
                CartActivity.onPaymentButtonClick(activity, v);
                break;
            }
            case 3: {
                CartActivity.onBackButtonClick(activity, v);
                break;
            }
            default:
                CartActivity.onEmptyCartButtonClick(activity, v);
        }
    }
}
