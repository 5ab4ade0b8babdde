package com.tornevo.core.utils;

import android.widget.Toast;

public final class PaymentCallback implements v6.f_2 {
    public final int mode;
    public final PaymentHelper paymentHelper;

    public PaymentCallback(PaymentHelper helper, int mode) {
        this.mode = mode;
        this.paymentHelper = helper;
    }

    @Override
    public void onResponse(v6.c_2 call, v6.S_2 response) {
        switch (mode) {
            case 0:
                if (response.a.c())
                    Toast.makeText(paymentHelper.context, "Transaction Successful", Toast.LENGTH_LONG).show();
                else
                    paymentHelper.reportFailure("Purchase Table not Updated");

                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(v6.c_2 call, Throwable error) {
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
