/*
 * Handles API replies for PaymentHelper's requests, with the mode chosen by the caller. Mode 0
 * follows the purchase-update request, and any other mode follows the failure report.
 */
package com.tornevo.core.utils;

import android.widget.Toast;

public final class PaymentCallback implements network.ApiCallback {
    public final int mode;
    public final PaymentHelper paymentHelper;

    public PaymentCallback(PaymentHelper helper, int mode) {
        this.mode = mode;
        this.paymentHelper = helper;
    }

    @Override
    public void onResponse(network.ApiCall call, network.ApiResponse response) {
        switch (mode) {
            case 0:
                // Only an HTTP success counts; any other status goes back through reportFailure,
                // which sends its own request with mode 1.
                if (response.raw.isSuccessful())
                    Toast.makeText(paymentHelper.context, "Transaction Successful", Toast.LENGTH_LONG).show();
                else
                    paymentHelper.reportFailure("Purchase Table not Updated");

                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(network.ApiCall call, Throwable error) {
        // Mode 0 failures show a fixed notice and also report the failure, while other modes show
        // the error's message.
        switch (mode) {
            case 0:
                Toast.makeText(paymentHelper.context, "Transaction Failed", Toast.LENGTH_LONG).show();
                paymentHelper.reportFailure("Purchase API Call Failed");
                break;
            default:
                Toast.makeText(paymentHelper.context, error.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
