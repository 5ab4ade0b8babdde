/*
 * Hosts the quiz title fragment with the launch extras as its arguments and runs the Razorpay
 * checkout when the fragment asks to buy. Results arrive on the PaymentResultListener methods. On
 * success, the purchase is recorded from the order the payment view model holds as current, and
 * the purchase status is saved. On failure, the message is shown and a lead is recorded for that
 * order.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.fragment.QuizTestSeriesFragment3;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.razorpay.PaymentResultListener;

import app.config.RemoteConfig;
import listener.TestSeriesListener;

/**
 * Quiz titles of one subject of the selected quiz series. The "subjectId", "compulsoryTab" and
 * "type" extras go to the quiz title fragment as its arguments; buying the series from the
 * fragment comes back through selectedQuizTestSeries.
 */
public class QuizTestTitleActivity extends CustomAppCompatActivity implements TestSeriesListener, PaymentResultListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_test_title);
        // Runs only on a first start, so a restore keeps the existing fragment.
        if (savedInstanceState == null) {
            QuizTestSeriesFragment3 fragment = new QuizTestSeriesFragment3();
            // An empty bundle is used when the intent has no extras, so the fragment always
            // receives arguments.
            fragment.setArguments(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    /** Buys the quiz series at its offer price. */
    @Override
    public void selectedQuizTestSeries(QuizTestSeriesDataModel quizTestSeries, int position) {
        // When the remote switch turns buying off, a toast shows and no checkout starts.
        if (RemoteConfig.isDisableBuyButton()) {
            Toast.makeText(this, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }
        // The series id must parse as an integer, or parseInt throws NumberFormatException. The
        // order's price is the series' offer price.
        razorPayCheckout(this, new CustomOrderModel(Integer.parseInt(quizTestSeries.getId()), "0", PurchaseType.TestSeries.getKey(),
                quizTestSeries.getOfferPrice(), "0", "0", quizTestSeries.getTitle()));
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        // The order recorded when the checkout started.
        CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
        // The logged-in user id must be numeric, or parseInt throws.
        customPaymentViewModel.savePurchaseModel(new PurchaseModel(Integer.parseInt(loginManager.getUserId()), orderModel.getItemId(),
                paymentId, orderModel.getItemType(), orderModel.getPrice()));
        customPaymentViewModel.savePurchaseStatus(this, this, paymentId);
    }

    @Override
    public void onPaymentError(int code, String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
        // No lead is recorded when the view model holds no current order.
        if (orderModel != null) {
            // The lead carries the gateway error label together with the order's type and id.
            insertLead("Payment Gateway Error", orderModel.getItemType(), orderModel.getItemId(), true);
        }
    }
}
