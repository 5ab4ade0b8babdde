/*
 * Hosts OfflineTestFormFragment, which calls showPayment once the form is posted. showPayment
 * starts a Razorpay checkout for the offline test series held by TestSeriesViewModel. The payment
 * callbacks then record a successful purchase and close the screen, or record the failure as a
 * lead.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.razorpay.PaymentResultListener;
import com.tornevo.core.R;
import com.tornevo.core.fragment.OfflineTestFormFragment;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.OfflineTestFormModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

/**
 * The registration form of an offline test series (the series the test lists keep as the offline
 * test series). Once the form is posted, the series is paid for here.
 */
public class OfflineTestFormActivity extends CustomAppCompatActivity implements PaymentResultListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_test_form);
        // On recreation the fragment manager restores the fragment itself, so it is added only on
        // a first start; adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new OfflineTestFormFragment(this)).commit();
        }
    }

    /** The form was posted (OfflineTestFormFragment.postedSuccessfully): the series is paid for. */
    public void showPayment(OfflineTestFormModel formModel) {
        TestSeriesModel testSeries = new ViewModelProvider(this).get(TestSeriesViewModel.class).getOfflineTestSeries();
        // With no offline test series in the view model there is nothing to pay for.
        if (testSeries == null) {
            Toast.makeText(this, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }
        // The series id must be a numeric string, since parseInt throws otherwise; the order is
        // built from the series' offer price and title.
        razorPayCheckout(this, new CustomOrderModel(Integer.parseInt(testSeries.getId()), "0", PurchaseType.TestSeries.getKey(),
                testSeries.getOfferPrice(), "0", "0", testSeries.getTitle()));
    }

    @Override
    public void paymentSuccessful() {
        super.paymentSuccessful();
        // After the base handling, the form screen closes.
        finish();
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
        // The user id must parse as an integer; the purchase is built from the current order, so
        // it matches what showPayment started.
        customPaymentViewModel.savePurchaseModel(new PurchaseModel(Integer.parseInt(loginManager.getUserId()), orderModel.getItemId(),
                paymentId, orderModel.getItemType(), orderModel.getPrice()));
        customPaymentViewModel.savePurchaseStatus(this, this, paymentId);
    }

    @Override
    public void onPaymentError(int errorCode, String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
        if (orderModel != null) {
            // A lead is recorded only when an order is still current; the order is then reset in
            // every case.
            insertLead("Payment Gateway Error", orderModel.getItemType(), orderModel.getItemId(), true);
        }
        customPaymentViewModel.resetOrderModel();
    }
}
