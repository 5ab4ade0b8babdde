/*
 * Single callback for removing one DialogPaymentModel item.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.DialogPaymentModel;

public interface PaymentRemoveListener {
    void removeItem(DialogPaymentModel item);
}
